/*
 * A coroutine body that moves the share-address map to a searched point, or tells the user the
 * point was not found. It finishes in one step without suspending. With a non-null LatLng it
 * animates the fragment's GoogleMap to that point at zoom 16, provided the map exists. With a null
 * LatLng it shows a short toast through the fragment's activity. create and invoke copy the
 * captured point and fragment into a fresh instance for each start.
 */
package app.address.share;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class MoveCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShareAddressFragment fragment;

    public final LatLng latLng;

    public MoveCameraCoroutine(LatLng latLng, ShareAddressFragment shareAddressFragment, Continuation continuation) {
        // The argument 2 declares the arity of Function2, whose arguments are the scope and the
        // continuation.
        super(2, continuation);
        this.fragment = shareAddressFragment;
        this.latLng = latLng;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveCameraCoroutine(this.latLng, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, because the body completes in a single pass.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure result, before any
        // map work runs.
        ResultKt.throwOnFailure(obj);
        ShareAddressFragment shareAddressFragment = this.fragment;
        LatLng latLng = this.latLng;
        if (latLng != null) {
            if (latLng != null) {
                if (shareAddressFragment.googleMap != null) {
                    // The zoom is fixed at 16 whatever the current zoom, and the target is a new
                    // LatLng with the same coordinates.
                    CameraPosition build = new CameraPosition.Builder().target(new LatLng(latLng.latitude, latLng.longitude)).zoom(16.0f).build();
                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(build);
                    Intrinsics.checkNotNullExpressionValue(newCameraPosition, "newCameraPosition(...)");
                    GoogleMap googleMap = shareAddressFragment.googleMap;
                    if (googleMap != null) {
                        // animateCamera moves the view smoothly instead of jumping straight to the
                        // position.
                        googleMap.animateCamera(newCameraPosition);
                    }
                }
            } else {
                int i = ShareAddressFragment.DEFAULT_INT;
                shareAddressFragment.getClass();
            }
        } else {
            Activity activity = shareAddressFragment.activity;
            if (activity != null) {
                // The duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, shareAddressFragment.getString(R.string.searched_location_not_exist), 0).show();
            } else {
                // An activity that was never set ends the coroutine with an exception instead of a
                // toast.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override // ja.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs it once, passing Unit as the initial
        // result.
        return ((MoveCameraCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
