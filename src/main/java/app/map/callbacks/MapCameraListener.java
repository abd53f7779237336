/*
 * One object serves the map fragment both as a camera-idle listener and as the receiver of a
 * location permission result. A granted permission makes the fragment request the current
 * location, while a denial is only logged. When the camera stops moving, its centre is logged, or
 * null if the map or its position is absent.
 */
package app.map.callbacks;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class MapCameraListener implements GoogleMap.OnCameraIdleListener, ActivityResultCallback<Boolean> {
    public final MapAndNavigationFragment fragment;

    public MapCameraListener(MapAndNavigationFragment mapAndNavigationFragment) {
        this.fragment = mapAndNavigationFragment;
    }

    // Result of the location permission request
    @Override
    public final void onActivityResult(Boolean result) {
        // Unboxing throws NullPointerException if a null Boolean is delivered.
        boolean booleanValue = ((Boolean) result).booleanValue();
        int defaultValue = MapAndNavigationFragment.defaultValue;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (booleanValue) {
            this.fragment.requestCurrentLocation();
        } else {
            Log.d("myTag", "Location permission denied");
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        LatLng target;
        CameraPosition cameraPosition;
        int defaultValue = MapAndNavigationFragment.defaultValue;
        MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
        GoogleMap googleMap = mapAndNavigationFragment.googleMap;
        // Covers both a map not yet attached and a missing camera position, so the log shows null
        // instead of throwing.
        if (googleMap == null || (cameraPosition = googleMap.getCameraPosition()) == null) {
            target = null;
        } else {
            target = cameraPosition.target;
        }
        Log.d("shareActivity", "LatLngM" + target);
    }
}
