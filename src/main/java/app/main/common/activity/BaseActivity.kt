package app.main.common.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obraro.streetviewmap.LocationTrack

/**
 * The base of the older screens (permission, weather graph, map and settings, NASA videos). Each
 * time the screen comes to the front with the location permission granted, it is handed the
 * device's location (one LocationTrack per screen); without the permission, it is asked for once.
 */
abstract class BaseActivity : AppCompatActivity() {
    /** Set once the person has allowed the privacy terms. */
    var isPrivacyAllowed = false

    /** Set when the screen is left through its own back button. */
    var isNavBackPressed = false

    private var locationTrack: LocationTrack? = null
    private var locationAsked = false

    abstract fun onLocationReceived(location: LocationTrack)

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val track = locationTrack ?: LocationTrack(this).also { locationTrack = it }
            onLocationReceived(track)
        } else if (!locationAsked) {
            // The screen comes back to the front after the answer, and is handed the location then.
            locationAsked = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_REQUEST
            )
        }
    }

    override fun onDestroy() {
        locationTrack?.let { it.locationManager?.removeUpdates(it) }
        super.onDestroy()
    }

    private companion object {
        const val LOCATION_REQUEST = 7
    }
}
