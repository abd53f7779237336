/*
 * Moves the traffic map to each new device fix reported by the Android location service. Every
 * update is stored into the fragment's lastLocation and location fields and then drives the camera
 * of the fragment's googleMap. When the map is not ready yet, only the stored location changes.
 * The provider and status callbacks do nothing beyond null checks on their arguments.
 */
package app.trafficstatus;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final TrafficStatusFragment fragment;

    public LocationUpdateListener(TrafficStatusFragment trafficStatusFragment) {
        this.fragment = trafficStatusFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Log.d("location", "fetchLocation: ");
        TrafficStatusFragment trafficStatusFragmentVar = this.fragment;
        // Both fragment fields are set to the same non-null fix, so the 0.0 fallbacks just below
        // never apply during this call.
        trafficStatusFragmentVar.lastLocation = location;
        trafficStatusFragmentVar.location = location;
        Location location2 = trafficStatusFragmentVar.location;
        double latitude = location2 != null ? location2.getLatitude() : 0.0d;
        Location location3 = trafficStatusFragmentVar.location;
        double longitude = location3 != null ? location3.getLongitude() : 0.0d;
        LatLng latLng = new LatLng(latitude, longitude);
        // The first animation targets the fix at zoom 16.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16.0f).build();
        Intrinsics.checkNotNullExpressionValue(cameraPosition, "build(...)");
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newCameraPosition(...)");
        GoogleMap googleMap = trafficStatusFragmentVar.googleMap;
        if (googleMap != null) {
            googleMap.animateCamera(cameraUpdate);
        }
        GoogleMap googleMap2 = trafficStatusFragmentVar.googleMap;
        if (googleMap2 != null) {
            Location location4 = trafficStatusFragmentVar.lastLocation;
            // lastLocation was just assigned the non-null fix, so these uninitialized-property
            // checks cannot fire during this call.
            if (location4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                throw null;
            }
            double latitude2 = location4.getLatitude();
            Location location5 = trafficStatusFragmentVar.lastLocation;
            if (location5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                throw null;
            }
            // This zoom-12 animation to the same point is started right after the zoom-16 one, and
            // a new animateCamera call cancels a running animation, so the camera settles at zoom
            // 12.
            googleMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude2, location5.getLongitude()), 12.0f));
        }
        TrafficStatusFragment trafficStatusFragmentVar2 = this.fragment;
        Location location6 = trafficStatusFragmentVar2.lastLocation;
        if (location6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
            throw null;
        }
        location6.getLatitude();
        Location location7 = trafficStatusFragmentVar2.lastLocation;
        if (location7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
            throw null;
        }
        location7.getLongitude();
        Log.d("location", "fetchLocation: ");
    }

    /**
     * Enabling or disabling a provider neither pauses nor resumes the map updates here.
     */
    @Override
    public final void onProviderDisabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    @Override
    public final void onProviderEnabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "provider");
        // A null extras bundle makes this check throw, so callers must pass a non-null Bundle.
        Intrinsics.checkNotNullParameter(bundle, "extras");
    }
}
