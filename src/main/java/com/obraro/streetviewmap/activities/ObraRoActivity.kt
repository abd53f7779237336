/*
 * Hosts a full-screen Google Map that starts in satellite view, centres on the device's best
 * last-known fix and then follows GPS updates. Most toolbar buttons store an action name in
 * pendingAction and pass through one click gate, and onAdClosed then runs the named action.
 * Premium users skip the gate, and every other press bumps the shared AppState.clickCount. At
 * threshold1 the action runs at once; at threshold2 the count resets and PremiumActivity opens,
 * and the action runs when that screen returns. Map type changes come from a lazily built popup
 * and skip the gate.
 */
package com.obraro.streetviewmap.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.AdBaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.obraro.streetviewmap.interfaces.OnAdClosed
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import common.AppState
import databinding.ActivityLiveEarthBinding
import java.util.ArrayList

/**
 * Registers itself as the map-ready callback in onCreate, so googleMap stays null until onMapReady
 * runs; handlers that touch the map either check for null or rely on that having happened.
 */
class ObraRoActivity : AdBaseActivity(), OnMapReadyCallback, OnAdClosed {
    private lateinit var binding: ActivityLiveEarthBinding
    /**
     * Request code shared by the permission request and its result handler; the two must match for
     * onRequestPermissionsResult to react.
     */
    private val permissionRequestCode = 123
    private var googleMap: GoogleMap? = null
    /**
     * Set only inside locationListener, so it is read only after a first GPS fix has arrived.
     */
    private lateinit var currentLocation: Location
    /**
     * Latest known fix, seeded in onMapReady from cached provider fixes and then replaced by each
     * GPS update; the 2D/3D toggle re-centres on it.
     */
    private var lastLocation: Location? = null
    private var is3d = false
    private var locationManager: LocationManager? = null
    private var isNightMode = false
    private var switchViewButton: ImageView? = null
    /**
     * Camera tilt in degrees: 0 for the flat view and 60 for the 3D view, set together with is3d.
     */
    private var tilt = 0.0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with a null parent and binds the root, so the layout is built before
        // setContentView attaches it.
        binding =
            ActivityLiveEarthBinding.bind(layoutInflater.inflate(R.layout.activity_live_earth, null))
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        switchViewButton = findViewById(R.id.switch_view)
        suggestions = java.util.ArrayList()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Map setup is asynchronous; onMapReady receives the map later and starts location
        // tracking.
        supportMapFragment.getMapAsync(this)
        binding.toolbar.apply {
            title.text = getString(R.string.live_earth_map_header)
            // Premium users, as reported by app prefs, get no toolbar back arrow; the system back
            // button still goes through handleBackPressed.
            if (getAppPrefs().isPremiumUser()) {
                back.visibility = View.GONE
            }
            back.setOnClickListener {
                navBackPressed(it)
            }
        }
        // Routes the system back gesture through the same click gate as the toolbar arrow, so
        // leaving the screen can also count toward the thresholds.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {

                handleBackPressed()
            }
        })
    }

    private var searchInput: AutoCompleteTextView? = null
    private var suggestionAdapter: ArrayAdapter<String>? = null
    private var suggestions: ArrayList<String>? = null

    private var mapTypeDialog: Dialog? = null
    /**
     * Raised just before runWithoutAd calls onAdClosed, and lowered again as onAdClosed's first
     * step.
     */
    private var adBypassed = false
    private val defaultCount = "6"
    private val userName = "user123"

    /**
     * Threshold1 path: marks the bypass, then runs the pending action right away.
     */
    private fun runWithoutAd() {
        adBypassed = true
        onAdClosed()
    }

    /**
     * Gate for leaving the screen; the action name is stored first because onAdClosed reads it to
     * decide to call finish().
     */
    private fun handleBackPressed() {
        if (adBypassed) return
        pendingAction = "navBackPressed"
        Log.d("ispremium", "myCalling: " + AppState.isPremium)
        if (AppState.isPremium) {
            onAdClosed()
        } else {
            // The counter lives in AppState, so presses on every gated button add to one shared
            // total, not a count per button.
            AppState.clickCount++
            when (AppState.clickCount) {
                AppState.threshold1 -> runWithoutAd()
                AppState.threshold2 -> {
                    AppState.clickCount = 0
                    openPremiumScreen()
                }
                else -> onAdClosed()
            }
        }
    }

    /**
     * Name of the action to run when onAdClosed fires; each gated handler sets it before
     * dispatching, and onAdClosed clears it afterwards.
     */
    private var pendingAction = ""
    /**
     * Threshold2 path: the pending action is deferred until the premium screen returns with
     * request code 101.
     */
    private fun openPremiumScreen() {
        startActivityForResult(Intent(this, PremiumActivity::class.java), 101)
    }

    /**
     * Any result code from request 101 (purchase, back, or cancel) runs the deferred action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            onAdClosed()
        }
    }

    /**
     * Unregisters the GPS listener before teardown so location updates stop reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        locationManager?.removeUpdates(locationListener)
        super.onDestroy()
    }

    /**
     * GPS callback. Each fix updates both location fields and moves the camera; the provider
     * status callbacks do nothing.
     */
    private val locationListener: LocationListener = object : LocationListener {

        override fun onLocationChanged(location: Location) {
            Log.d("fetchLocation", "fetchLocation: ")
            currentLocation = location
            lastLocation = location
            centerMapOn(currentLocation)
            val latitude = currentLocation.latitude
            val longitude = currentLocation.longitude
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Snaps the camera without animation to zoom 15 with no tilt. A null location skips the move
     * but still installs the idle listener.
     */
    private fun centerMapOn(location: Location?) {
        if (location != null && googleMap != null) {
            val latLngC = LatLng(location.latitude, location.longitude)
            val cameraPositionC = CameraPosition.Builder()
                .target(latLngC)
                .zoom(15f)
                .tilt(0f)
                .build()
            val cameraUpdateC = CameraUpdateFactory.newCameraPosition(cameraPositionC)
            googleMap!!.moveCamera(cameraUpdateC)
            Log.d("shareActivity", "LatLngC" + latLngC)
        }
        // Each time the camera settles, location updates are requested again. A fix moves the
        // camera, the camera goes idle, and the request is renewed; reusing the same listener
        // replaces the earlier registration instead of adding another.
        googleMap!!.setOnCameraIdleListener { startLocationUpdates() }
    }

    /**
     * Starts updates only when the GPS provider is on and fine location is granted. It asks for
     * the permission if missing, and shows a Snackbar if GPS is off.
     */
    private fun startLocationUpdates() {
        try {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Minimum interval 0 ms and minimum distance 20 m, so a fix is delivered once
                    // the device moves at least 20 metres.
                    this.locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0,
                        20f,
                        locationListener
                    )
                } else {
                    // Answered in onRequestPermissionsResult, which calls this method again when
                    // permission is granted.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        permissionRequestCode
                    )
                }
            } else {
                // The Snackbar call is wrapped so that a failure to show it cannot end the method.
                try {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.gps_disabled),
                        Snackbar.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (se: SecurityException) {
            Log.d("myTag", "Security Exception, no location available")
        }

    }

    /**
     * Runs the action named by pendingAction. Gated handlers call it directly, and the
     * premium-screen result calls it later; pendingAction is cleared at the end.
     */
    override fun onAdClosed() {
        adBypassed = false
        when (pendingAction) {
            "navBackPressed" -> {
                finish()
                // Returning here skips the reset at the bottom, so pendingAction stays
                // "navBackPressed" while the activity finishes.
                return
            }
            "switch2d3d" -> {
                Log.d("switchView", "switch2d3d: ")
                // The button icon always shows the mode the next press switches to: icon_2d while
                // 3D is active, icon_3d while flat.
                if (!is3d) {
                    is3d = true
                    tilt = 60f
                    switchViewButton!!.setImageResource(R.drawable.icon_2d)
                } else {
                    is3d = false
                    tilt = 0f
                    switchViewButton!!.setImageResource(R.drawable.icon_3d)
                }
                // The camera moves to zoom 16 with the new tilt only when a fix is known;
                // otherwise only the flag and icon change.
                if (lastLocation != null && googleMap != null) {
                    val latLngC = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
                    val cameraPositionC = CameraPosition.Builder()
                        .target(latLngC)
                        .zoom(16f)
                        .tilt(tilt)
                        .build()
                    val cameraUpdateC = CameraUpdateFactory.newCameraPosition(cameraPositionC)
                    googleMap!!.moveCamera(cameraUpdateC)
                }
            }
            "styleNightMode" -> {
                // Toggles between the night and retro styles, both on the normal map type. The map
                // starts in satellite with isNightMode false, so the first press applies the night
                // style.
                if (!isNightMode) {
                    isNightMode = true
                    googleMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                    googleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
                } else {
                    googleMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                    isNightMode = false
                    googleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_retro))
                }
            }
            "currentLocationShow" -> {
                startLocationUpdates()
            }
            "zoom_in" -> {
                // Each zoom step changes the zoom level by one, with no animation.
                googleMap!!.moveCamera(CameraUpdateFactory.zoomIn())
            }
            "zoom_out" -> {
                googleMap!!.moveCamera(CameraUpdateFactory.zoomOut())
            }
            "searchLocation" -> {
                // A new empty suggestion list is made each time the dialog opens, so nothing
                // carries over from earlier searches.
                suggestions = ArrayList<String>()
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle(getString(R.string.search_location_title))
                searchInput = AutoCompleteTextView(this)
                searchInput!!.isSingleLine = true

                searchInput!!.addTextChangedListener(object : TextWatcher {


                    // A fresh adapter over the suggestions list is built and attached on every
                    // keystroke.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        suggestionAdapter = ArrayAdapter(
                            this@ObraRoActivity,
                            android.R.layout.simple_dropdown_item_1line,
                            suggestions!!
                        )
                        searchInput!!.setAdapter(suggestionAdapter)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                // Adds 32 px of padding on the left and right of the input inside the dialog.
                alertDialog.setView(searchInput, 32, 0, 32, 0)
                alertDialog.setPositiveButton(R.string.dialog_ok) { dialog, which ->
                    if (searchInput!!.text.toString().isEmpty()) return@setPositiveButton
                    dialog.dismiss()
                }
                alertDialog.setNegativeButton(R.string.dialog_cancel) { dialog, which -> dialog.cancel() }
                val dialog = alertDialog.create()
                dialog.show()
            }
        }
        pendingAction = ""
    }

    /**
     * Gated handler for the current-location button; when the action runs, it re-requests GPS
     * updates and the next fix re-centres the map.
     */
    fun currentLocationShow(view: View) {
        if (view.getId() == R.id.current_location) {
            pendingAction = "currentLocationShow"
            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
            // The analytics event is logged after the gate regardless of which branch ran, and a
            // logging failure is caught so the button still works.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            try {
                firebaseAnalytics.logEvent("Maps&NavigationCurrentLocationLE_Cam", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both zoom buttons share this handler and are told apart by view id; it returns early before
     * the map is ready, so those presses do not count.
     */
    fun onZoom(view: View) {
        if (googleMap == null) return
        if (view.getId() == R.id.zoom_in) {
            pendingAction = "zoom_in"
            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
        }

        if (view.getId() == R.id.zoom_out) {
            pendingAction = "zoom_out"

            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
        }
    }

    /**
     * Gated handler that opens the search dialog through onAdClosed and then logs the search
     * analytics event.
     */
    fun searchLocation(view: View) {
        if (view.getId() == R.id.iv_search_location) {
            pendingAction = "searchLocation"
            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            try {
                firebaseAnalytics.logEvent("Maps&NavigationSearchLE_Cam", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns before the map is ready, so no click is counted and the style toggle never runs on a
     * null map.
     */
    fun styleNightMode(view: View) {
        if (googleMap == null) return
        if (view.getId() == R.id.night_mode) {
            pendingAction = "styleNightMode"
            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
        }
    }

    /**
     * Gated 2D/3D toggle. Unlike the zoom and style handlers it has no map-ready check, because
     * onAdClosed checks the map itself before moving the camera.
     */
    fun switch2d3d(view: View) {
        if (view.getId() == R.id.switch_view) {
            pendingAction = "switch2d3d"
            Log.d("ispremium", "myCalling: " + AppState.isPremium)
            if (AppState.isPremium) {
                onAdClosed()
            } else {
                AppState.clickCount++
                when (AppState.clickCount) {
                    AppState.threshold1 -> runWithoutAd()
                    AppState.threshold2 -> {
                        AppState.clickCount = 0
                        openPremiumScreen()
                    }
                    else -> onAdClosed()
                }
            }
        }
    }

    /**
     * Stores the map, switches to satellite, centres on the best cached fix, and starts live GPS
     * updates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only enabled providers are listed; a SecurityException from one provider is swallowed so
        // the others are still checked.
        val locationProviders = manager.getProviders(true)
        var last: Location? = null
        for (provider in locationProviders) {
            try {
                val aLocation = manager.getLastKnownLocation(provider)
                if (aLocation != null) {
                    if (last == null) {
                        last = aLocation // unconditional assignment
                    } else if (aLocation.accuracy < last.accuracy) {
                        last = aLocation // conditional assignment
                    }
                }
            } catch (se: SecurityException) {
            }
        }
        lastLocation = last
        // With no cached fix this passes null, which leaves the camera where it is but still
        // installs the idle listener.
        centerMapOn(last)
        startLocationUpdates()
    }

    /**
     * Changes the map type by view id, with no click gate and no counter increment; it is reached
     * from the popup built in showDialog.
     */
    fun changeMapType(view: View) {
        if (googleMap == null) return
        if (view.getId() == R.id.type_hybrid) {
            googleMap!!.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
        if (view.getId() == R.id.type_satellite) {
            googleMap!!.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        }
        if (view.getId() == R.id.type_terrain) {
            googleMap!!.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
        }
    }

    /**
     * The toolbar arrow only leaves the screen when its id is back_cancel; otherwise the click is
     * ignored.
     */
    fun navBackPressed(view: View) {
        if (view.getId() == R.id.back_cancel) {
            handleBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // A grant restarts the update flow. A denial re-asks for fine and coarse location only
            // while the system still allows a rationale; otherwise nothing happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start location updates
                startLocationUpdates()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    permissionRequestCode
                )

            }
        }
    }

    /**
     * Lazily builds the map-type popup on first use and reuses it afterwards; both paths skip
     * showing while the activity is finishing.
     */
    fun showDialog(view: View) {
        if (view.getId() == R.id.map_type_change) {
            if (mapTypeDialog == null) {
                if (this.isFinishing) {
                } else {
                    mapTypeDialog = Dialog(this)
                    mapTypeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mapTypeDialog!!.setCancelable(true)
                    mapTypeDialog!!.setContentView(R.layout.map_type_popup_show)
                    // Color.alpha(0) yields 0, so the drawable is fully transparent; with the
                    // transparent decor and zero dim, only the popup layout is visible over the
                    // map.
                    mapTypeDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.alpha(0)))
                    mapTypeDialog!!.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                    mapTypeDialog!!.window!!.setDimAmount(0.0f)
                    mapTypeDialog!!.show()
                    val window: Window = mapTypeDialog!!.window!!
                    val wlp = window.attributes
                    // The position is applied after show(), once the window exists: top gravity,
                    // 350 px down from the top, no horizontal offset.
                    wlp.gravity = Gravity.TOP
                    wlp.x = 0
                    wlp.y = 350
                    window.attributes = wlp
                    val hybridImage: ImageView =
                        mapTypeDialog!!.findViewById<ImageView>(R.id.type_hybrid)
                    hybridImage.setOnClickListener {
                        mapTypeDialog!!.dismiss()
                        // A throwaway View carrying the tapped image's id is passed so that
                        // changeMapType's id checks pick the matching type.
                        changeMapType(
                            View(
                                this@ObraRoActivity
                            ).apply { id = hybridImage.id }
                        )
                    }
                    val satellite: ImageView =
                        mapTypeDialog!!.findViewById<ImageView>(R.id.type_satellite)
                    satellite.setOnClickListener {
                        mapTypeDialog!!.dismiss()
                        changeMapType(View(this@ObraRoActivity).apply { id = satellite.id })
                    }
                    val terrain: ImageView =
                        mapTypeDialog!!.findViewById<ImageView>(R.id.type_terrain)
                    terrain.setOnClickListener {
                        mapTypeDialog!!.dismiss()
                        changeMapType(View(this@ObraRoActivity).apply { id = terrain.id })
                    }
                }
            } else {
                // Later taps re-show the same dialog with its listeners from the first build.
                if (this.isFinishing) {
                } else {
                    mapTypeDialog!!.show()
                }
            }
        }
    }
}
