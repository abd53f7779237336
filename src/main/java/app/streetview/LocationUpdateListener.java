/*
 * Follows device location fixes on the map. Each fix is stored as both currentLocation and
 * lastLocation, and the camera is animated to it at zoom 15. A CameraIdleListener with kind 3 is
 * then installed, so the address of that point is fetched when the camera stops. Provider enable,
 * disable and status callbacks do nothing beyond checking their arguments for null.
 */
package app.streetview;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final StreetViewFragment fragment;

    public LocationUpdateListener(StreetViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Log.d("location", "fetchLocation: ");
        StreetViewFragment fragment = this.fragment;
        fragment.getClass();
        // Both fields refer to the same Location object, so later reads through either see this
        // fix.
        fragment.currentLocation = location;
        fragment.lastLocation = location;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(15.0F).build();
        Intrinsics.checkNotNullExpressionValue(position, "build(...)");
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        Intrinsics.checkNotNullExpressionValue(update, "newCameraPosition(...)");
        GoogleMap map = fragment.mMap;
        // Without a map, the fix is still stored, but no camera move or idle listener follows.
        if (map != null) {
            map.animateCamera(update);
        }
        Log.d("shareActivity", "LatLngC" + latLng);
        GoogleMap idleMap = fragment.mMap;
        if (idleMap != null) {
            // GoogleMap keeps one idle listener, so this replaces any earlier one, such as the
            // kind 2 listener from a search.
            idleMap.setOnCameraIdleListener(new CameraIdleListener(fragment, 3));
        }
        Location currentLocation = fragment.currentLocation;
        // currentLocation was set from a non-null argument above, so this unassigned check does
        // not fire here.
        if (currentLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
            throw null;
        }
        currentLocation.getLatitude();
        Location currentLocation2 = fragment.currentLocation;
        if (currentLocation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
            throw null;
        }
        currentLocation2.getLongitude();
        Log.d("location", "fetchLocation: ");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // extras must be non-null, or this check throws.
        Intrinsics.checkNotNullParameter(extras, "extras");
    }
}
