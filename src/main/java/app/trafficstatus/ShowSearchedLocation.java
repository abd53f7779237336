/*
 * Coroutine body that shows a searched position on the traffic map. A non-null position gets a
 * draggable marker, the traffic layer switched on and a camera animation at zoom 16. A null
 * position gets a short toast saying the place was not found. create copies the captured position
 * and fragment into a new instance, and invoke runs that copy's invokeSuspend once with Unit. The
 * body has no suspension point, so it finishes in a single call.
 */
package app.trafficstatus;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowSearchedLocation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * May be null; null selects the not-found toast path.
     */
    public final LatLng location;
    public final TrafficStatusFragment fragment;

    public ShowSearchedLocation(LatLng latLng, TrafficStatusFragment trafficStatusFragment, Continuation continuation) {
        super(2, continuation);
        this.location = latLng;
        this.fragment = trafficStatusFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The work is done by a fresh instance from create, which keeps each run's continuation
        // separate.
        return ((ShowSearchedLocation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LatLng latLng = this.location;
        return new ShowSearchedLocation(latLng, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any map work is
        // done.
        ResultKt.throwOnFailure(obj);
        TrafficStatusFragment trafficStatusFragmentVar = this.fragment;
        LatLng latLng = this.location;
        if (latLng != null) {
            // With no map yet, a found position is dropped without a marker or a toast.
            if (trafficStatusFragmentVar.googleMap != null) {
                // The coordinates are copied into a new LatLng, and both the marker and the camera
                // use this copy.
                LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);
                GoogleMap googleMap = trafficStatusFragmentVar.googleMap;
                if (googleMap != null) {
                    // Each run adds another marker, and earlier markers stay on the map.
                    googleMap.addMarker(new MarkerOptions().position(latLng2).draggable(true).title("Current Location"));
                }
                GoogleMap googleMap2 = trafficStatusFragmentVar.googleMap;
                if (googleMap2 != null) {
                    googleMap2.setTrafficEnabled(true);
                }
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng2).zoom(16.0f).build();
                Intrinsics.checkNotNullExpressionValue(cameraPosition, "build(...)");
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newCameraPosition(...)");
                GoogleMap googleMap3 = trafficStatusFragmentVar.googleMap;
                if (googleMap3 != null) {
                    googleMap3.animateCamera(cameraUpdate);
                }
            }
        } else {
            // Throws if the fragment's activity field was never set; nothing here catches it, so
            // the coroutine fails.
            Activity activity = trafficStatusFragmentVar.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT; the text comes from the fragment's string
            // resources.
            Toast.makeText(activity, trafficStatusFragmentVar.getString(R.string.searched_location_not_exist), 0).show();
        }
        return Unit.INSTANCE;
    }
}
