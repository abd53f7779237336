package app.weather

import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LocationUtils

class LocationSearchCoroutine(val fragment: WeatherFragment) {
    suspend operator fun invoke() {
        // Resolve the typed place name, then run the weather search on the main thread.
        val location = LocationUtils.getLocationFromAddress(fragment.activity, fragment.citySearchView?.text.toString())
        // Toasts and view updates in WeatherSearchCoroutine must run on the main thread, hence the
        // switch.
        withContext(Dispatchers.Main) {
            val webServiceCoroutine = WeatherSearchCoroutine(location, fragment)
            webServiceCoroutine.invoke()
        }
    }
}
