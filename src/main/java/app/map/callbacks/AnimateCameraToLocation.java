/*
 * A coroutine body that moves the fragment's map camera to a given location, or shows a toast when
 * no location was supplied. As a two-argument SuspendLambda, invoke builds a fresh copy bound to
 * the caller's continuation through create and then runs invokeSuspend once with Unit. The body
 * never suspends, so it finishes within that single call and returns Unit.
 */
package app.map.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the fragment and target location captured when the coroutine is launched; create copies
 * both into each new instance, so every run sees the same pair.
 */
public final class AnimateCameraToLocation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapAndNavigationFragment fragment;
    public final LatLng location;

    public AnimateCameraToLocation(LatLng latLng, MapAndNavigationFragment mapAndNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.location = latLng;
        this.fragment = mapAndNavigationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope but the body never reads it; only the
        // captured location and fragment drive the result.
        return ((AnimateCameraToLocation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateCameraToLocation(this.location, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any map work starts.
        ResultKt.throwOnFailure(result);
        LatLng latLng = this.location;
        MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
        // A null location leads to the toast branch, which tells the user the searched place does
        // not exist.
        if (latLng != null) {
            if (latLng != null) {
                // With no map ready the request is dropped; nothing is queued to run once the map
                // arrives.
                if (mapAndNavigationFragment.googleMap != null) {
                    LatLng location = new LatLng(latLng.latitude, latLng.longitude);
                    // The zoom is fixed at 16 whatever the map's current zoom, so every jump lands
                    // at the same scale.
                    float zoomLevel = (float) 16.0d;
                    CameraPosition.Builder builder = new CameraPosition.Builder().target(location).zoom(zoomLevel);
                    CameraPosition position = builder.build();
                    Intrinsics.checkNotNullExpressionValue(position, "build(...)");
                    // animateCamera returns at once and plays the move as an animation rather than
                    // a jump.
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                    Intrinsics.checkNotNullExpressionValue(update, "newCameraPosition(...)");
                    GoogleMap googleMap = mapAndNavigationFragment.googleMap;
                    if (googleMap != null) {
                        googleMap.animateCamera(update);
                    }
                }
            } else {
                int defaultValue = MapAndNavigationFragment.defaultValue;
            }
        } else {
            // activity is late-initialised, so reading it before it is set throws
            // UninitializedPropertyAccessException instead of showing the toast.
            Context activity = mapAndNavigationFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.searched_location_not_exist), 0).show();
        }
        return Unit.INSTANCE;
    }
}
