/*
 * Serves HomeCamFragment in two roles: it is the map's marker click listener and the callback for
 * the location permission result. A granted permission starts GPS updates into the fragment's
 * location listener. A marker click reads the marker's tag as an index into the fragment's camera
 * list and navigates to the player for that camera.
 */
package app.camlist

import android.location.LocationManager
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import locale.LocaleHelper
import telvobex.ToYoutubePlayerAction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerClickListener(private val owner: HomeCamFragment) : GoogleMap.OnMarkerClickListener, ActivityResultCallback<Boolean> {
    /**
     * Asks for updates with no minimum time and a minimum distance of 20 metres; a
     * SecurityException is only logged.
     */
    override fun onActivityResult(permissionResult: Boolean) {
        if (permissionResult) {
            try {
                val locationManager = owner.locationManager
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0L, 20f, owner.locationListener
                )
            } catch (e: SecurityException) {
                Log.d("myTag", "Security Exception, no location available")
            }
        } else {
            Log.d("myTag", "Location permission denied")
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The tag must hold an Int index into owner.camList; any other tag fails the cast, and a
        // null entry fails the !!.
        val camObject = marker.tag as Int
        val getCam = owner.camList[camObject]!!
        owner.navigate(ToYoutubePlayerAction(getCam, null))
        LocaleHelper.logEvent(owner.activity, "EarthCameraVideo")
        // Returning false lets the map also run its default marker behaviour after the navigation.
        return false
    }
}
