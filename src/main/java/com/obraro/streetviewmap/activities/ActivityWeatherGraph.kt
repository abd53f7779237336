/*
 * Draws four line charts from a forecast list and lets the user buy ad removal from a header
 * button. onCreate inflates the layout and creates bpDashboard, passing this activity twice. When
 * AppConstants.cityId is set, it also queues a forecast request whose ForecastCallback holds this
 * activity. The companion draw functions take the activity, read its weatherList and update its
 * running min and max fields and lastDayLabel, so they share that state with each other. The
 * callbacks s, f and p store the ad-removal flag in appStorage from the first of three product ids
 * that bpDashboard.l accepts, and s also shows a confirmation dialog.
 */
package com.obraro.streetviewmap.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import app.core.common.config.AppConstants
import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener as DismissClickListener
import app.core.common.ui.ForecastCallback
import app.main.core.ui.DismissDialogListener as PurchaseOkClickListener
import com.db.chart.view.LineChartView
import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.model.Weather
import com.obraro.streetviewmap.retrofit.RetrofitClient
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import f.d.a.a.a.c
import f.d.a.a.a.g
import f.f.a.d.e0.d
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_weather_graph.*
import l.w.z
import android.view.Window

class ActivityWeatherGraph : BaseActivity(), c.c_2 {
    /**
     * Assigned in onCreate; every method that reads it assumes onCreate has run, because reading a
     * lateinit var before assignment throws.
     */
    lateinit var bpDashboard: c
    /**
     * Read by the draw functions; it starts empty, so a draw call made before the list is filled
     * adds no points.
     */
    var weatherList: ArrayList<Weather> = arrayListOf()
    lateinit var appStorage: AppStorage
    /**
     * Running extremes for each measure, updated by the matching draw function and never reset, so
     * a second draw of the same graph keeps the extremes of the first. Minimums start at 100000
     * and maximums at 0, and a value replaces one only when it is lower or higher.
     */
    var minTemperature: Float = 100000f
    var maxTemperature: Float = 0f
    var minRain: Float = 100000f
    var maxRain: Float = 0f
    var minPressure: Float = 100000f
    var maxPressure: Float = 0f
    var minWind: Float = 100000f
    var maxWind: Float = 0f
    /**
     * Hex colour strings parsed with Color.parseColor on every draw call; textColor goes to
     * mChart.n.g and gridColor to the dashed grid paint.
     */
    var textColor = "#000000"
    var gridColor = "#333333"
    /**
     * Last day name returned by formatDayLabel; all four draw functions share it, so the label
     * state carries over from one graph to the next.
     */
    var lastDayLabel = ""

    /**
     * Left empty, so location updates do not change this screen.
     */
    override fun onLocationReceived(location: LocationTrack) {
    }

  /**
   * Replaces this activity's own intent with one for ActivityWeatherStatus and sets its
   * intent_weather_gp extra to true before this activity finishes. FLAG_ACTIVITY_CLEAR_TOP closes
   * the activities above that screen when it is already in the task.
   */
  fun navBackPressed(view: View) {
        this.intent = Intent(this, ActivityWeatherStatus::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_weather_gp", true)
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_graph)
        // Hides the status bar for this screen's window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        appStorage = AppStorage(this)
        // The call to bpDashboard.g() comes right after construction, before any click or callback
        // can use bpDashboard.
        bpDashboard = c(this, getString(R.string.billing_inapp), this)
        bpDashboard!!.g()


        d.y(this)

        tv_top_header.text = "Weather Graph"

        // If appStorage already records the ad-removal purchase, this shows an info dialog;
        // otherwise it hands the lifetime product id to bpDashboard.o together with this activity.
        btn_inapp.setOnClickListener {
            if (appStorage.purchasedRemoveAds() ) {
                val dialog = Dialog(this)
                // requestWindowFeature must come before setContentView, or Android throws when the
                // content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialog_in_app_already_purchased)
                // The window is sized to full width and content height after the content is set,
                // and its background is cleared so only the layout's own drawing shows.
                dialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(null)
                dialog.show()
                (dialog.findViewById<View>(R.id.btn_inapp_already_ok) as Button)
                    .setOnClickListener(DismissClickListener(dialog))
            } else {
                bpDashboard!!.o(this, getString(R.string.life_time_remove))
            }
        }



        // No request is sent when cityId is empty. enqueue runs the call asynchronously and hands
        // the result to ForecastCallback with this activity; the !! throws if
        // getForecastDataWithID returns null.
        if (AppConstants.cityId != "") {
            Log.d("CITYID", AppConstants.cityId)
            RetrofitClient.INSTANCE.getClient.getForecastDataWithID(
                AppConstants.cityId,
                "en",
                getString(R.string.weather_api)
            )!!.enqueue(ForecastCallback(this))
        }

    }

    /**
     * productId and details are not read. Instead the three ids are checked in the order monthly,
     * yearly, lifetime, and the first one that bpDashboard.l accepts has l's answer stored in
     * appStorage. If none matches, the stored flag is left as it was, and the purchased dialog is
     * still shown.
     */
    override fun s(productId: String, details: g?) {

        if (bpDashboard!!.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.monthly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.yearly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.life_time_remove)))
        }

        // DismissClickListener and PurchaseOkClickListener are both import aliases of
        // DismissDialogListener; here it also receives the activity, not just the dialog.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_in_app_purchased)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(null)
        dialog.show()

        (dialog.findViewById<View>(R.id.btn_inapp_ok) as Button)
                .setOnClickListener(PurchaseOkClickListener(this, dialog))


    }

    /**
     * The four draw functions differ only in view id, measure read, line colour, axis bounds and
     * the argument to h. Each runs inside with(activity), so fields and formatDayLabel resolve on
     * the passed activity. Each Weather field is read with !!, so a null value throws.
     */
    companion object {
        @JvmStatic
        fun drawTemperatureGraph(weatherGraphActivity: ActivityWeatherGraph) = with(weatherGraphActivity) {
            val mChart: LineChartView =
                weatherGraphActivity.findViewById<View>(R.id.graph_temperature) as LineChartView
            val dataSet = f.e.a.b.c()
            // Adds one point per forecast entry in list order, labelled by formatDayLabel; most
            // points get an empty label.
            for (i in 0 until weatherList.size) {
                // values come in Kelvin and are shown in Celsius
                val temperature: Float =
                    weatherList.get(i).temperature!!.toFloat() - 273.15f
                // Example: 300 K gives 26.85, which becomes the new maximum only if it beats the
                // stored one.
                if (temperature < minTemperature) minTemperature = temperature
                if (temperature > maxTemperature) maxTemperature = temperature
                dataSet.d(formatDayLabel(weatherList.get(i),i), temperature)
            }
            dataSet.g = false
            dataSet.e = Color.parseColor("#FF5722")
            dataSet.f(4.0f)
            mChart.a(dataSet)
            val mPainter = Paint()
            mPainter.style = Paint.Style.STROKE
            mPainter.isAntiAlias = true
            mPainter.color = Color.parseColor(gridColor)
            // Draws dashes and gaps of 10 pixels each, starting at phase 0, for the grid lines.
            mPainter.pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            mPainter.strokeWidth = 1.0f
            mChart.y = f.e.a.c.b.b_2.HORIZONTAL
            mChart.n.d = mPainter
            mChart.g(z.H(10.0f))
            // The axis range is one unit below and one unit above what d.I returns for the
            // extremes seen so far.
            mChart.f(d.I(minTemperature) - 1, d.I(maxTemperature) + 1)
            mChart.h(2)
            mChart.k.o = false
            mChart.l.o = false
            mChart.n.g = Color.parseColor(textColor)
            mChart.i()
        }

        @JvmStatic
        fun drawRainGraph(weatherGraphActivity: ActivityWeatherGraph) = with(weatherGraphActivity) {
            val mChart: LineChartView =
                weatherGraphActivity.findViewById<View>(R.id.graph_rain) as LineChartView
            val dataSet = f.e.a.b.c()
            for (i in 0 until weatherList.size) {
                // Rain is drawn as received, with no unit conversion.
                val rain: Float = weatherList.get(i).rain!!.toFloat()
                if (rain < minRain) minRain = rain
                if (rain > maxRain) maxRain = rain
                dataSet.d(formatDayLabel(weatherList.get(i),i), rain)
            }
            dataSet.g = false
            dataSet.e = Color.parseColor("#2196F3")
            dataSet.f(4.0f)
            mChart.a(dataSet)
            val mPainter = Paint()
            mPainter.style = Paint.Style.STROKE
            mPainter.isAntiAlias = true
            mPainter.color = Color.parseColor(gridColor)
            mPainter.pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            mPainter.strokeWidth = 1.0f
            mChart.y = f.e.a.c.b.b_2.HORIZONTAL
            mChart.n.d = mPainter
            mChart.g(z.H(10.0f))
            // The rain axis always starts at 0, and only its top follows maxRain.
            mChart.f(0, d.I(maxRain) + 1)
            mChart.h(1)
            mChart.k.o = false
            mChart.l.o = false
            mChart.n.g = Color.parseColor(textColor)
            mChart.i()
        }

        @JvmStatic
        fun drawPressureGraph(weatherGraphActivity: ActivityWeatherGraph) = with(weatherGraphActivity) {
            val mChart: LineChartView =
                weatherGraphActivity.findViewById<View>(R.id.graph_pressure) as LineChartView
            val dataSet = f.e.a.b.c()
            for (i in 0 until weatherList.size) {
                val pressure: Float =
                    weatherList.get(i).pressure!!.toFloat()
                if (pressure < minPressure) minPressure = pressure
                if (pressure > maxPressure) maxPressure = pressure
                dataSet.d(formatDayLabel(weatherList.get(i),i), pressure)
            }
            dataSet.g = false
            dataSet.e = Color.parseColor("#4CAF50")
            dataSet.f(4.0f)
            mChart.a(dataSet)
            val mPainter = Paint()
            mPainter.style = Paint.Style.STROKE
            mPainter.isAntiAlias = true
            mPainter.color = Color.parseColor(gridColor)
            mPainter.pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            mPainter.strokeWidth = 1.0f
            mChart.y = f.e.a.c.b.b_2.HORIZONTAL
            mChart.n.d = mPainter
            mChart.g(z.H(10.0f))
            // toInt truncates, so a minPressure of 1009.6 and a maxPressure of 1013.2 give an axis
            // from 1008 to 1014.
            mChart.f(minPressure.toInt() - 1, maxPressure.toInt() + 1)
            mChart.h(2)
            mChart.k.o = false
            mChart.l.o = false
            mChart.n.g = Color.parseColor(textColor)
            mChart.i()
        }

        @JvmStatic
        fun drawWindGraph(weatherGraphActivity: ActivityWeatherGraph) = with(weatherGraphActivity) {
            val mChart: LineChartView =
                weatherGraphActivity.findViewById<View>(R.id.graph_windspeed) as LineChartView
            val dataSet = f.e.a.b.c()
            for (i in 0 until weatherList.size) {
                val wind: Float =
                    weatherList.get(i).wind!!.toFloat()
                if (wind < minWind) minWind = wind
                if (wind > maxWind) maxWind = wind
                dataSet.d(formatDayLabel(weatherList.get(i),i), wind)
            }
            dataSet.g = false
            dataSet.e = Color.parseColor("#efd214")
            dataSet.f(4.0f)
            mChart.a(dataSet)
            val mPainter = Paint()
            mPainter.style = Paint.Style.STROKE
            mPainter.isAntiAlias = true
            mPainter.color = Color.parseColor(gridColor)
            mPainter.pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            mPainter.strokeWidth = 1.0f
            mChart.y = f.e.a.c.b.b_2.HORIZONTAL
            mChart.n.d = mPainter
            mChart.g(z.H(10.0f))
            // Same bounds rule as pressure: wind from 2.4 to 7.9 gives an axis from 1 to 8.
            mChart.f(minWind.toInt() - 1, maxWind.toInt() + 1)
            mChart.h(2)
            mChart.k.o = false
            mChart.l.o = false
            mChart.n.g = Color.parseColor(textColor)
            mChart.i()
        }
    }

    // Only every fourth entry may get a label, and each day name is shown once
    fun formatDayLabel(weatherItem:Weather,index:Int):String{
        // For a non-negative index this equals index % 4 == 0, so entries 0, 4, 8 and so on are
        // candidates. Example: if entries 0 and 4 both fall on Monday, 0 gets the label, 4 gets an
        // empty string, and 8 gets the next day's name if its date has moved on.
        if((index+4)%4 == 0 ){
            // Pattern E gives the abbreviated day-of-week name in the default locale, formatted in
            // the device's default time zone.
            var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("E")
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            var output = simpleDateFormat.format(weatherItem.date)
            // The comparison is against the last label returned by any graph, not only the current
            // one.
            if(!lastDayLabel.equals(output)){
                lastDayLabel = output
                return output
            }
            else
                return ""
        }

        return ""
    }


    /**
     * Runs the same three-id check as s and p, but shows no dialog.
     */
    override fun f() {
        if (bpDashboard!!.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.monthly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.yearly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.life_time_remove)))
        }
    }

    /**
     * Errors reported here are ignored, and no message is shown.
     */
    override fun n(errorCode: Int, error: Throwable?) {
    }

    /**
     * bpDashboard.j gets the result first; the base handling runs only when j returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!bpDashboard!!.j(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finishes without starting ActivityWeatherStatus, unlike navBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // bpDashboard.p() is called only after the base onDestroy has run.
        if (bpDashboard != null) {
            bpDashboard!!.p()
        }
    }

    /**
     * Both lifecycle overrides only defer to the base class.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs the same three-id check as s and f; each branch stores l's answer for the id that
     * selected it.
     */
    override fun p() {
        if (bpDashboard!!.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.monthly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.yearly_in_app_remove)))
        } else if (bpDashboard!!.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(bpDashboard!!.l(getString(
                    R.string.life_time_remove)))
        }




    }


}
