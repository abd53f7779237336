/*
 * Checks a resolved LatLng and the fragment's search text in order, then starts a forecast request
 * by city name. The order is: location present, then text non-empty, then an active Wi-Fi or
 * cellular network. Each failed check shows its own short toast. The LatLng serves only as an
 * existence check; the request sends the search text and the API key string resource. The request
 * is enqueued asynchronously, and WeatherLoadCallback receives the response.
 */
package app.weather

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.obraro.streetviewmap.retrofit.ForecastApiResponse
import com.obraro.streetviewmap.retrofit.RetrofitClient
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import retrofit2.Call

class WeatherSearchCoroutine(val location: LatLng?, val fragment: WeatherFragment) {
    operator fun invoke() {
        location?.let {
            // Runs only when a location was found; empty or null search text falls to the "enter
            // text" toast.
            if (!fragment.citySearchView?.text.isNullOrEmpty()) {
                val cm =
                    fragment.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // isConnected is null when there is no active network or no capabilities, and only
                // an explicit true proceeds. A network that has neither transport, for example
                // Ethernet alone, counts as offline.
                val networkInfo = cm.activeNetwork?.let { network -> cm.getNetworkCapabilities(network) }
                val isConnected = networkInfo?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
                if (isConnected == true) {
                    val call: Call<ForecastApiResponse>? =
                        RetrofitClient.INSTANCE.getClient.getWeatherName(
                            fragment.citySearchView?.text.toString(),
                            fragment.activity.getString(R.string.weather_api)
                        )
                    // enqueue returns at once, so the progress bar is shown before any response
                    // arrives. A null call skips the request but still shows the bar.
                    call?.enqueue(WeatherLoadCallback(fragment))
                    (fragment.binding?.dataB as ProgressBar?)?.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.enter_text_continue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: run {
            // A null location from geocoding ends here without checking text or network.
            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.searched_location_not_exist),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
