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

import ja.p_2;

import y9.v;

import z9.h_2;

/**
 * Coroutine step that moves the map camera to a searched location. When the location is null, it
 * shows a "not found" toast instead.
 */
public final class AnimateCameraToLocation extends da.f_2 implements p_2 {
    public final MapAndNavigationFragment fragment;
    public final LatLng location;

    public AnimateCameraToLocation(LatLng latLng, MapAndNavigationFragment mapAndNavigationFragment, ba.d_2 continuation) {
        super(2, continuation);
        this.location = latLng;
        this.fragment = mapAndNavigationFragment;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        // Each invocation builds a fresh instance through j, carrying the same location and
        // fragment, and runs m on that instance.
        return ((AnimateCameraToLocation) j((ta.w_2) obj, (ba.d_2) continuation)).m(v.a);
    }

    @Override
    public final ba.d_2 j(Object obj, ba.d_2 continuation) {
        return new AnimateCameraToLocation(this.location, this.fragment, continuation);
    }

    @Override
    public final Object m(Object result) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        h_2.p0(result);
        LatLng latLng = this.location;
        MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
        if (latLng != null) {
            if (latLng != null) {
                // When the map is not ready yet, the camera request is dropped rather than queued.
                if (mapAndNavigationFragment.googleMap != null) {
                    LatLng location = new LatLng(latLng.latitude, latLng.longitude);
                    // Zoom 16 on the Google Maps scale, where each level doubles the
                    // magnification. For example, 16 is four times as close as 14.
                    float zoomLevel = (float) 16.0d;
                    CameraPosition.Builder builder = new CameraPosition.Builder().target(location).zoom(zoomLevel);
                    CameraPosition position = builder.build();
                    z9.w_2.m(position, "build(...)");
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                    z9.w_2.m(update, "newCameraPosition(...)");
                    GoogleMap googleMap = mapAndNavigationFragment.googleMap;
                    if (googleMap != null) {
                        googleMap.animateCamera(update);
                    }
                }
            } else {
                int defaultValue = MapAndNavigationFragment.defaultValue;
            }
        } else {
            // The toast needs the activity as context. A null activity ends in an exception before
            // any message is shown.
            Context activity = mapAndNavigationFragment.activity;
            if (activity == null) {
                z9.w_2.i0("activity");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.searched_location_not_exist), 0).show();
        }
        return v.a;
    }
}
