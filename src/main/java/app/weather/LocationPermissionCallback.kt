/*
 * Turns a nullable Boolean signal into a UI action on a WeatherFragment, with `kind` choosing
 * between two behaviours. Kind 0 navigates to the weather screen and calls setAdClosed(false). Any
 * other kind runs only while the fragment is attached and visible. It then checks whether the GPS
 * provider is on, requests the fine-location permission when none is held, or shows a snackbar
 * when GPS is off, and finally calls setIntVisible(false).
 */
package app.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import app.platform.AppHelpers

class LocationPermissionCallback(val fragment : WeatherFragment, val kind: Int) :
    (Boolean?) -> Unit {

    fun handleLocationState(b: Boolean?) {
        when (kind) {
            0 -> {
                // The `!!` throws a NullPointerException on a null signal in this branch, and
                // false does nothing.
                if (b!!) {
                    fragment.navigateToWeather()
                    fragment.viewModel.setAdClosed(false)
                }
            }

            else -> {
                // A null or false signal, or a detached or hidden fragment, skips everything,
                // including the setIntVisible reset.
                if (b == true && fragment.isAdded && fragment.isVisible) {
                    Log.d("123654", "isIntVisible: ")
                    try {
                        val locationManager =
                            fragment.activity
                                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val isGpsEnabled =
                            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if (isGpsEnabled) {
                            // The request is made only when both fine and coarse permissions are
                            // denied; holding either one skips it.
                            if (ContextCompat.checkSelfPermission(
                                    fragment.activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    fragment.activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // While AppHelpers.isInterstitialShowing is true, no request is
                                // launched, and this call does not retry it later.
                                if (!AppHelpers.isInterstitialShowing) {
                                    Log.d("123654", "requestPermission: ")
                                    fragment.permissionLauncher?.launch(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                }
                            }
                        } else {
                            // A null binding or layoutView throws here; the error is caught and
                            // printed, so no snackbar appears.
                            try {
                                Snackbar.make(
                                    fragment.binding!!.layoutView!!,
                                    fragment.activity.getString(R.string.gps_disabled),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("location", "fetchLocation: {${e.message}}")
                    }
                    fragment.viewModel.setIntVisible(false)
                }
            }
        }
    }

    /**
     * Delegating here lets an instance be passed anywhere a (Boolean?) -> Unit function is
     * expected.
     */
    override fun invoke(p1: Boolean?) {
        handleLocationState(p1)
    }
}
