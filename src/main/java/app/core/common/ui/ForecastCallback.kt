/*
 * Rebuilds the weather graph's shared weatherList from a forecast reply, then has the activity
 * draw its charts; a failed or empty reply is only logged.
 */
package app.core.common.ui

import android.util.Log
import com.obraro.streetviewmap.activities.ActivityWeatherGraph
import com.obraro.streetviewmap.model.Weather
import com.obraro.streetviewmap.retrofit.ForecastApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

/** Turns the forecast answer into the weather graph's entries and draws its four charts. */
class ForecastCallback(private val activity: ActivityWeatherGraph) : Callback<ForecastApiResponse> {
    override fun onResponse(call: Call<ForecastApiResponse>, response: Response<ForecastApiResponse>) {
        val list = response.body()?.list
        // A non-2xx code or a body without a list leaves the previous entries and charts
        // untouched.
        if (!response.isSuccessful || list == null) {
            Log.d("ForecastCallback", "no forecast: " + response.code())
            return
        }
        // Cleared only once a usable list has arrived, so each reply replaces the old entries
        // instead of adding to them.
        activity.weatherList.clear()
        for (item in list) {
            // dt is in seconds, so dt 3600 becomes 3 600 000 ms; rain text that does not parse as
            // a number also becomes 0.0.
            activity.weatherList.add(
                Weather(
                    Date((item.dt ?: 0) * 1000L),
                    item.main?.temp,
                    // An entry without rain had none.
                    item.rain?.threeHour?.toDoubleOrNull() ?: 0.0,
                    item.main?.pressure,
                    item.wind?.speed,
                )
            )
        }
        // Drawn after the loop, so each chart sees the complete list.
        ActivityWeatherGraph.drawTemperatureGraph(activity)
        ActivityWeatherGraph.drawRainGraph(activity)
        ActivityWeatherGraph.drawPressureGraph(activity)
        ActivityWeatherGraph.drawWindGraph(activity)
    }

    override fun onFailure(call: Call<ForecastApiResponse>, t: Throwable) {
        Log.d("ForecastCallback", "forecast failed: " + t.message)
    }
}
