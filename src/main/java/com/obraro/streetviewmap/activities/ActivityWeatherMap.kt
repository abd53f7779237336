/*
 * Shows a weather map in a WebView that loads a bundled HTML page centred on the device location,
 * and lets the user switch between rain, wind and temperature layers. A location update from
 * BaseActivity stores the position and reloads the page, and each finished page load resets the
 * view to the rain layer. The three bottom tabs and the purchase button share one click listener
 * class that calls back into this activity by kind number. JavaScript on the page reports the map
 * centre and zoom through JsBridge. A billing object c, created in onCreate, drives the callbacks
 * s, f and p, which record ad-removal status in AppStorage.
 */
package com.obraro.streetviewmap.activities

import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener as DismissDialogListener2
import app.main.core.ui.DismissDialogListener as PurchaseDialogListener
import f.d.a.a.a.c
import f.d.a.a.a.g
import app.shared.tools.helpers.utils.Utils

class ActivityWeatherMap : BaseActivity(), c.c_2 {

    var location: Location? = null
    @Volatile var zoom: Int = 7
    /**
     * Set only from the page through JsBridge.transferLatLon; loadMap builds its URL from location
     * instead.
     */
    var latitude : Double? = null
    var longitude : Double? = null
    /**
     * Holds the rain, wind and temperature icons in that order, so index i matches normalIcons[i]
     * and pressedIcons[i] in highlightIcon.
     */
    var iconViews = ArrayList<ImageView>()

    lateinit var billingProcessor: c
    lateinit var appStorage: AppStorage


    val normalIcons: ArrayList<Int> = arrayListOf(
        R.drawable.icon_rain,
        R.drawable.icon_wind,
        R.drawable.icon_temp
    )

    val pressedIcons: ArrayList<Int> = arrayListOf(
        R.drawable.icon_rain2,
        R.drawable.icon_wind2,
        R.drawable.icon_temp2
    )

    /**
     * Each new location triggers a full page reload, which in turn fires onPageFinished and resets
     * the layer to rain.
     */
    override fun onLocationReceived(track: LocationTrack) {
        location = track.currentLocation
        loadMap()
    }

    /**
     * Registered under the name NativeInterface, so page scripts call
     * NativeInterface.transferLatLon and NativeInterface.transferZoom to push map state back into
     * the activity.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun transferLatLon(lat: Double, lon: Double) {
            latitude = lat
            longitude = lon
        }

        @JavascriptInterface
        fun transferZoom(z: Int) {
            zoom = z
        }
    }


    /**
     * Builds the intent, stores it as this activity's own intent, and adds CLEAR_TOP and the
     * intent_weather_gp extra before starting ActivityWeatherStatus and finishing this screen.
     */
    fun navBackPressed(view: View) {
        val intent = Intent(this, ActivityWeatherStatus::class.java)
        this.intent = intent
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.intent.putExtra("intent_weather_gp", true)
        this.startActivity(this.intent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_map)

        // appStorage is assigned before the billing object is built and g is called, so if f, p or
        // s run they find it set; reading a lateinit property earlier throws
        // UninitializedPropertyAccessException.
        appStorage = AppStorage(this)
        billingProcessor = c(this, getString(R.string.billing_inapp), this)
        billingProcessor.g()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        Utils.full(this)


        iconViews = ArrayList()
        iconViews.add(findViewById(R.id.iv_rain))
        iconViews.add(findViewById(R.id.iv_wind))
        iconViews.add(findViewById(R.id.iv_temperature))
        val txtHeader = findViewById<TextView>(R.id.tv_top_header)
       txtHeader.text = "Weather Map"

        val button = findViewById<Button>(R.id.btn_inapp)
        button.setOnClickListener(ButtonClickListener(0, this))

        val webView = findViewById<WebView>(R.id.webView_map)
        webView.settings.javaScriptEnabled = true

        // Loads only if a location has already arrived; otherwise onLocationReceived performs the
        // first load.
        loadMap()

        findViewById<WebView>(R.id.webView_map).addJavascriptInterface(JsBridge(), "NativeInterface")
        findViewById<WebView>(R.id.webView_map).webViewClient = object : WebViewClient() {
            // Runs after every load, including reloads from new locations, so a wind or
            // temperature choice returns to rain each time the position changes.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Toast.makeText(
                    applicationContext,
                    "Rain map available" ,
                    Toast.LENGTH_SHORT
                ).show()
                switchLayer( 0)
                highlightIcon(0)
            }
        }
        // Marks the rain tab before the page finishes loading, matching the layer onPageFinished
        // will select.
        highlightIcon(0)

        val ll_rain = findViewById<LinearLayout>(R.id.ll_rain)
        ll_rain.setOnClickListener(ButtonClickListener(1, this))
        val ll_wind = findViewById<LinearLayout>(R.id.ll_wind)
        ll_wind.setOnClickListener(ButtonClickListener(2, this))
        val ll_temperature = findViewById<LinearLayout>(R.id.ll_temperature)
        ll_temperature.setOnClickListener(ButtonClickListener(3, this))
    }

    override fun s(productId: String, details: g?) {
        // Checks monthly, then yearly, then lifetime product ids and stores the result of a second
        // l call for the first id whose l returns true; when none does, the stored flag is left
        // unchanged rather than cleared.
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
        } else if (billingProcessor.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(
                    billingProcessor.l(getString(R.string.yearly_in_app_remove))
            )
        } else if (billingProcessor.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(
                    billingProcessor.l(getString(R.string.life_time_remove))
            )
        }


        // The purchased dialog is shown for every call to s, whichever id matched; its OK button
        // gets PurchaseDialogListener, an import alias of the same DismissDialogListener class.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_in_app_purchased)
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(null)
        dialog.show()
        val btn_inapp_ok = dialog.findViewById<View>(R.id.btn_inapp_ok) as Button
        btn_inapp_ok.setOnClickListener(PurchaseDialogListener(this, dialog))
    }

    override fun n(errorCode: Int, error: Throwable?) {
    }

    /**
     * Applies the same monthly, yearly, lifetime check as s without showing a dialog.
     */
    override fun f() {
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
        } else if (billingProcessor.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(
                billingProcessor.l(getString(R.string.yearly_in_app_remove)))
        } else if (billingProcessor.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(
                billingProcessor.l(getString(R.string.life_time_remove)))
        }
    }

    /**
     * Same check as f and s, so stored ad-removal status is updated from whichever of these
     * callbacks runs.
     */
    override fun p() {
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
        } else if (billingProcessor.l(getString(R.string.yearly_in_app_remove))) {
            appStorage.setPurchasedRemoveAds(
                billingProcessor.l(getString(R.string.yearly_in_app_remove)))
        } else if (billingProcessor.l(getString(R.string.life_time_remove))) {
            appStorage.setPurchasedRemoveAds(
                billingProcessor.l(getString(R.string.life_time_remove)))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only when j returns false does the result go on to BaseActivity's handling.
        if (!billingProcessor.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Unlike navBackPressed, system Back just closes this screen without starting
     * ActivityWeatherStatus.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (billingProcessor != null) {
            billingProcessor.p()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    // Kind 0 handles the purchase button, kinds 1-3 switch to the rain, wind and temperature layers
    class ButtonClickListener
    (val kind: Int, val host: Any) : View.OnClickListener {
        // The host cast inside each branch lets Kotlin smart-cast host for the following lines, so
        // later calls in the branch use it without casting again.
        override fun onClick(btn: View) {
            when (kind) {
                0 -> {
                    val appStorage = (host as ActivityWeatherMap).appStorage
                    // A stored purchase shows the already-purchased dialog; otherwise the activity
                    // and the lifetime product id are passed to the billing object's o.
                    if (appStorage.purchasedRemoveAds()) {
                        val dialog = Dialog(host)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_in_app_already_purchased)
                        dialog.window!!.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        dialog.window!!.setBackgroundDrawable(null)

                        dialog.show()

                        (dialog.findViewById<View>(R.id.btn_inapp_already_ok) as Button).setOnClickListener(
                                DismissDialogListener2(dialog)
                        )
                    } else {
                        host.billingProcessor.o(
                                host, host
                                .getString(R.string.life_time_remove)
                        )
                    }
                }
                // Kinds 1 to 3 map to layer and icon index kind minus one, e.g. kind 2 gives
                // switchLayer(1) and highlightIcon(1) for wind.
                1 -> {

                    (host as ActivityWeatherMap).switchLayer( 0)
                    host.highlightIcon(0)
                    Toast.makeText(
                        host,
                        "Rain map available" ,
                        Toast.LENGTH_SHORT
                    ).show()


                }
                2 -> {
                    (host as ActivityWeatherMap).switchLayer(1)
                    host.highlightIcon(1)
                    Toast.makeText(
                        host,
                        "Wind map available" ,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                3 -> {
                    Toast.makeText(
                        host as ActivityWeatherMap,
                        "Temperature map available" ,
                        Toast.LENGTH_SHORT
                    ).show()
                    host.highlightIcon( 2)
                    host.switchLayer( 2)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Gives the pressed drawable to the icon at position and the normal one to the rest; e.g.
     * position 1 makes wind icon_wind2 and rain and temperature normal, while a position outside
     * 0..2 leaves all three normal.
     */
    fun highlightIcon(position: Int) {
        for (i in iconViews.indices) {
            if (position == i) {
                iconViews[i].setBackgroundResource(pressedIcons[i])
            } else {
                iconViews[i].setBackgroundResource(normalIcons[i])
            }
        }
    }

    fun loadMap() {
        if (location != null && findViewById<WebView>(R.id.webView_map) != null) {
            val url = "file:///android_asset/map.html?" +
                    "lat=" + location!!.latitude +
                    "&lon=" + location!!.longitude +
                    "&appid=" + "YOUR_WEATHER_APP_ID" + "&zoom=" + zoom
            findViewById<WebView>(R.id.webView_map).loadUrl(url)
        }
    }

    /**
     * Each script removes the other two layers and adds the chosen one on the page globals map,
     * rainLayer, windLayer and tempLayer, which is why onPageFinished calls it only once a page
     * has loaded; index 0 is rain, 1 wind, 2 temperature, and other values only log a warning.
     */
    fun switchLayer(i: Int) {
        when (i) {
            0 -> findViewById<WebView>(
                R.id.webView_map
            ).loadUrl("javascript:map.removeLayer(windLayer);map.removeLayer(tempLayer);map.addLayer(rainLayer);")
            1 -> findViewById<WebView>(
                R.id.webView_map
            ).loadUrl("javascript:map.removeLayer(rainLayer);map.removeLayer(tempLayer);map.addLayer(windLayer);")
            2 -> findViewById<WebView>(
                R.id.webView_map
            ).loadUrl("javascript:map.removeLayer(windLayer);map.removeLayer(rainLayer);map.addLayer(tempLayer);")
            else -> Log.w("WeatherMap", "Layer not configured")
        }
    }



}
