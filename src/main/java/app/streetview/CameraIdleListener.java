/*
 * Serves two callbacks for the street view fragment. As a permission-result callback, it starts
 * GPS updates into fragment.locationListener when permission is granted and only logs otherwise.
 * As a map camera-idle listener, it reads the camera's centre, stores it in fragment.currentLatLng
 * and hands it to fetchAddress. The kind value given at construction leads to that same block for
 * every value.
 */
package app.streetview;

import android.app.Activity;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener, ActivityResultCallback<Boolean> {
    /**
     * Chosen by the creator, such as 2 after a search move or 3 after a location fix. onCameraIdle
     * treats each value alike.
     */
    public final int kind;
    public final StreetViewFragment fragment;

    public CameraIdleListener(StreetViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        boolean isGranted = (Boolean) granted;
        int defaultValue = StreetViewFragment.DefaultValue;
        StreetViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isGranted) {
            try {
                LocationManager locationManager = fragment.locationManager;
                // Without a location manager, nothing is requested and nothing is logged.
                if (locationManager != null) {
                    // Provider "gps", minimum interval 0 ms and minimum distance 20 m: fixes
                    // arrive as often as the provider gives them, once the device has moved at
                    // least 20 metres.
                    locationManager.requestLocationUpdates("gps", 0L, 20.0F, fragment.locationListener);
                }
            } catch (SecurityException e) {
                Log.d("myTag", "Security Exception, no location available");
            }
        } else {
            Log.d("myTag", "Location permission denied");
        }
    }

    @Override
    public void onCameraIdle() {
        int kind = this.kind;
        StreetViewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 2:
            default:
                {
                    // Takes the map centre and looks up the address for it.
                    int defaultValue = StreetViewFragment.DefaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    GoogleMap map = fragment.mMap;
                    CameraPosition cameraPosition;
                    LatLng target;
                    // A null map or camera position leaves target null. That null is still stored,
                    // and checkNotNull then throws before any address lookup.
                    if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
                        target = cameraPosition.target;
                    } else {
                        target = null;
                    }
                    fragment.currentLatLng = target;
                    Double lat;
                    if (target != null) {
                        lat = target.latitude;
                    } else {
                        lat = null;
                    }
                    Intrinsics.checkNotNull(lat);
                    lat.doubleValue();
                    LatLng latLng = fragment.currentLatLng;
                    Double lng;
                    if (latLng != null) {
                        lng = latLng.longitude;
                    } else {
                        lng = null;
                    }
                    Intrinsics.checkNotNull(lng);
                    lng.doubleValue();
                    Log.d("shareActivity", "LatLngM" + fragment.currentLatLng);
                    Activity activity = fragment.activity;
                    // An unassigned activity throws, so fetchAddress is not reached.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LatLng current = fragment.currentLatLng;
                    Intrinsics.checkNotNull(current);
                    // The lookup receives the centre just stored, so currentLatLng and the
                    // requested address refer to the same point.
                    fragment.fetchAddress(activity, current);
                    return;
                }
        }
    }
}
