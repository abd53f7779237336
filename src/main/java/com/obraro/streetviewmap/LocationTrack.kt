/*
 * Tracks the device location through the platform LocationManager, acting as its own
 * LocationListener. Construction reads which of the GPS and network providers are on and, when
 * either is, calls startLocationUpdates, which seeds latitude, longitude and currentLocation from
 * a last known fix and registers for updates. Later fixes arrive in onLocationChanged, which
 * replaces only currentLocation. Callers read the public fields, and nothing here unregisters the
 * listener.
 */
package com.obraro.streetviewmap

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
class LocationTrack(val context: Context) :
    Service(), LocationListener {
    /**
     * Null until a fix is read or delivered; while it is null, startLocationUpdates registers
     * providers, and once it is set that method skips them.
     */
    var currentLocation: Location? = null
    var locationManager: LocationManager? = null
    /**
     * Stays 0.0 until startLocationUpdates finds a last known location.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * True once at least one provider was enabled at construction, and set before updates start.
     */
    var locationAvailable = false
    var gpsEnabled = false
    var networkEnabled = false
    override fun onBind(arg0: Intent): IBinder? {
        return null
    }

    /**
     * Only currentLocation changes here; latitude and longitude keep the values taken from the
     * last known fix.
     */
    override fun onLocationChanged(location: Location) {
        currentLocation = location
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
        //This is when provider is enabled
    }

    override fun onProviderDisabled(provider: String) {
        //This is when provider is disabled
    }

    /**
     * Needs ACCESS_FINE_LOCATION, and without it nothing happens. Network is tried first, so a
     * cached network fix leaves currentLocation set and the GPS block is skipped: with both
     * providers on and a network fix available, only network updates are requested. Updates come
     * at most every updateInterval ms or every 10 m of movement.
     */
    fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (networkEnabled) {
                if (currentLocation == null) {
                    // locationManager must already be set here; the init block assigns it before
                    // calling this method.
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        updateInterval,
                        10f,
                        this
                    )
                    Log.d("Network", "Network")
                    if (locationManager != null) {
                        currentLocation =
                            locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        if (currentLocation != null) {
                            latitude = currentLocation!!.latitude
                            longitude = currentLocation!!.longitude
                        }
                    }
                }
            }
            if (gpsEnabled) {
                if (currentLocation == null) {
                    Log.d("GPS Enabled", "GPS Enabled")
                    if (locationManager != null) {
                        currentLocation =
                            locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        if (currentLocation != null) {
                            latitude = currentLocation!!.latitude
                            longitude = currentLocation!!.longitude
                        }
                    }
                    locationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        updateInterval,
                        10f,
                        this
                    )
                }
            }
        }
    }

    companion object {
        // The minimum time between updates in milliseconds
        @JvmField
        var updateInterval = (1000 * 60).toLong() //1 MINUTE
    }

    /**
     * Runs after the field initializers above because it is declared after them. If it were placed
     * earlier, those initializers would run afterwards and reset gpsEnabled, networkEnabled and
     * locationAvailable.
     */
    init {
        try {
            locationManager =
                context.getSystemService(LOCATION_SERVICE) as LocationManager
            gpsEnabled = locationManager!!
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = locationManager!!
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gpsEnabled || networkEnabled) {
                locationAvailable = true
                startLocationUpdates()
            }
        } catch (e: Exception) {
            // Any exception, such as a failed cast or a provider query error, is only printed, and
            // locationAvailable stays false if the exception came before the flag was set.
            e.printStackTrace()
        }
    }
}
