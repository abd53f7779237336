/*
 * Shows a Google map that starts in satellite view, centres on the device's best known position
 * and lets the user zoom, tilt between 2D and 3D, switch map type, toggle a night or retro style
 * and search places through a GeoNames HTTP service. The order of setup matters: onAttach stores
 * the host activity, onCreateView applies the saved locale before inflating, onViewCreated asks
 * for the map asynchronously and wires the controls, and onMapReady then moves the camera and
 * starts location updates. Each control is handed to a MapClickListener built with this fragment
 * and its own integer code. Deferred work is keyed by the pendingAction string, which
 * performAction dispatches on and then clears.
 */
package com.obraro.streetviewmap.ui.fragment.mapAndNavigation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment
import billing.BillingManager
import app.ui.binding.LayoutBinding
import app.map.callbacks.DialogClickListener
import app.map.callbacks.GeoNamesCallback
import app.map.callbacks.MapCameraListener
import app.map.callbacks.MapClickListener
import app.platform.AppHelpers
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.model.GeoName
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import com.google.android.material.snackbar.Snackbar
import app.callbacks.FragmentCallback
import app.camlist.CamSearchWatcher
import app.camlist.LocationHandler
import locale.LocaleHelper
import observers.ObserverWrapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import viewmodel.CamViewModel
import java.util.Locale

class MapAndNavigationFragment : BaseFragment(), OnMapReadyCallback {

    /* ---------- Binding ---------- */
    var _binding: LayoutBinding? = null
    val binding get() = _binding


    /**
     * The JvmName overrides keep the generated accessors from clashing with Fragment's own
     * getActivity(); the value is assigned in onAttach, so any read before attach throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity") lateinit var activity: Activity

    /* ---------- State ---------- */
    var isNightMode = false
    /**
     * Always toggled together with tiltAngle: true pairs with 60 degrees and false with 0.
     */
    var is3dView = false
    /**
     * The most accurate last-known fix found in onMapReady; the 2D/3D switch uses it as the camera
     * target and does nothing to the camera while it is null.
     */
    @JvmField var lastLocation: Location? = null

    /**
     * Stays null until onMapReady runs, which is why every map call goes through ?. or a null
     * check.
     */
    @JvmField var googleMap: GoogleMap? = null

    var tiltAngle = 0.0f

    var locationManager: LocationManager? = null
    @JvmField var currentLocation: Location? = null

    val viewModel: CamViewModel by activityViewModels()

    var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * The same instance is passed to both requestLocationUpdates and removeUpdates, so the removal
     * in onDestroyView matches the registration.
     */
    val locationListener = LocationHandler(this, 1)

    @JvmField var searchAdapter: ArrayAdapter<*>? = null

    /**
     * Replaced by an empty list on each view creation and each time the search dialog opens.
     */
    @JvmField var searchResults = ArrayList<GeoName>()

    // Query parameters for the GeoNames search
    @JvmField val resultLimit = "6"
    @JvmField val geoNamesUsername = "YOUR_GEONAMES_USERNAME"

    @JvmField var searchInput: AutoCompleteTextView? = null

    @JvmField var mapTypeDialog: Dialog? = null

    /**
     * An empty string means nothing is pending; performAction resets it after most actions.
     */
    @JvmField var pendingAction = ""


    /* ---------- Lifecycle ---------- */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If no locale code is stored, locale is null and the null is still written into the
        // configuration below.
        val currentLocaleCode = LocaleHelper.getSettings(activity)?.getLocalization()
        val locale = currentLocaleCode?.let { Locale(it) }

        // This runs before inflation, so the strings in the inflated layout resolve against the
        // chosen locale.
        activity.resources.configuration.apply {
            this.locale = locale
        }.also {
            activity.resources.updateConfiguration(it, activity.resources.displayMetrics)
        }

        // Inflated with a null parent and attachToRoot false; the fragment container attaches the
        // returned root itself.
        _binding = LayoutBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        // Stops the permission observer and live location callbacks before the binding is cleared,
        // so neither keeps running against a dead view.
        viewModel.locationEvent.removeObservers(viewLifecycleOwner)
        locationManager?.removeUpdates(locationListener)
        _binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DashboardFragment.isDashboardActive = false
        searchResults = ArrayList()
        // The safe cast can yield null, so the later requestLocationUpdates and removeUpdates
        // calls use ?.
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The granted or denied result of the launcher is delivered to this MapCameraListener.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MapCameraListener(this)
        )
        binding?.toolbar?.apply {
            tvTitle.text = activity.getString(R.string.live_earth_map_header)
            // Purchased users get the button hidden, but its click listener is still set below.
            if (BillingManager.getSettings().getAppPurchased()) {
                btnOk.visibility = View.GONE
            }
            btnOk.setOnClickListener(MapClickListener(this@MapAndNavigationFragment, 0))
            ivBack.setOnClickListener(MapClickListener(this@MapAndNavigationFragment, 7))
        }

        binding?.zoomIn?.setOnClickListener(MapClickListener(this, 3))

        binding?.zoomOut?.setOnClickListener(MapClickListener(this, 2))

        binding?.nightMode?.setOnClickListener(MapClickListener(this, 4))

        binding?.mapTypeChange?.setOnClickListener(MapClickListener(this, 6))

        binding?.switchView?.setOnClickListener(MapClickListener(this, 5))

        binding?.currentLocation?.setOnClickListener(MapClickListener(this, 8))

        binding?.ivSearchLocation?.setOnClickListener(MapClickListener(this, 1))


        // Bound to viewLifecycleOwner, so the back callback is removed automatically when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            androidx.fragment.app.s0_2(this, 9)
        )

        // Observe only while neither location permission has been granted
        val hasAnyLocationPermission =
            ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        // The observer is added only when neither fine nor coarse permission is held, and it is
        // removed again in onDestroyView.
        if (!hasAnyLocationPermission && this.view != null) {
            viewModel.locationEvent.observe(
                viewLifecycleOwner, ObserverWrapper(
                    11,
                    FragmentCallback(this, 14)
                )
            )
        }
    }
    /* ---------- Map ---------- */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) returns only enabled providers. The loop keeps the fix with the
        // smallest accuracy radius: with gps at 8 m and network at 40 m, gps wins. Providers with
        // no fix are skipped by continue, and those that throw SecurityException are skipped by
        // the catch.
        val providers = lm.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            try {
                val l = lm.getLastKnownLocation(provider) ?: continue
                if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            } catch (e: SecurityException) {
                // No permission for this provider; skip it
            }
        }
        lastLocation = bestLocation
        // Called even when no fix was found; moveCamera then skips the animation but still
        // installs the camera idle listener.
        moveCamera(lastLocation)
        requestCurrentLocation()
    }
    /**
     * Only the three type ids change the map; any other view id leaves the current type untouched.
     */
    private fun changeMapType(view: View) {
        if (googleMap != null) {
            if (view.id == R.id.type_hybrid) {
                googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            if (view.id == R.id.type_satellite) {
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            if (view.id == R.id.type_terrain) {
                googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }
        }
    }
    /**
     * Builds a new Retrofit client on every call, with the base URL read from a system property or
     * the default. Only country, username and like go into the request; maxRows and country are
     * handed to GeoNamesCallback, which receives the response asynchronously. If the service
     * returns no call, nothing is enqueued.
     */
    fun fetchGeoNames(
        country: String,
        username: String,
        like: String,
        maxRows: Int
    ) {
        val geoNameList = (Retrofit.Builder()
            .baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(GeoNameService::class.java).getGeoNamesJSON(
                country,
                username,
                like
            )) ?: return
        geoNameList.enqueue(GeoNamesCallback(this, maxRows, country))
    }
    /**
     * All three type handlers show a toast, change the type and dismiss the dialog; the terrain
     * handler dismisses first, which has no effect on the result because changeMapType only
     * touches googleMap.
     */
    fun onSatelliteClick(view: View) {
        Toast.makeText(activity, activity.getString(R.string.satellite), Toast.LENGTH_SHORT)
            .show()
        changeMapType(view)
        if (this.mapTypeDialog != null) {
            mapTypeDialog?.dismiss()
        }
    }

    fun onTerrainClick(view: View) {
        Toast.makeText(activity, activity.getString(R.string.terrain), Toast.LENGTH_SHORT).show()
        if (this.mapTypeDialog != null) {
            mapTypeDialog?.dismiss()
        }
        changeMapType(view)
    }

    fun onHybridClick(view: View) {
        Toast.makeText(activity, activity.getString(R.string.hybrid), Toast.LENGTH_SHORT).show()
        changeMapType(view)
        if (this.mapTypeDialog != null) {
            mapTypeDialog?.dismiss()
        }
    }

    /**
     * With a fix and a ready map, the camera animates to that point at zoom 15; for example, a fix
     * at 48.85, 2.35 is centred there. A null fix or map skips the move.
     */
    fun moveCamera(bestLocation: Location?) {
        if (bestLocation != null) {
            if (googleMap != null) {
                val lngC =
                    LatLng(bestLocation.latitude, bestLocation.longitude)

                val locationFrom =
                    CameraPosition.Builder()
                        .target(lngC)
                        .zoom(15.0f)
                        .build()
                googleMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(locationFrom)
                )
                Log.d("shareActivity", "LatLngC$lngC")
            }
        }
        // Called on every moveCamera, so each call replaces the map's single camera idle listener.
        googleMap?.setOnCameraIdleListener(MapCameraListener(this))
    }

    /* ---------- Location ---------- */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation() {
        try {
            val lm =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Live updates are requested only while the GPS provider is enabled; otherwise a
            // snackbar is shown and the method returns.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    // If the view is already gone, binding?.mapLayout!! throws, and the
                    // surrounding catch prints the exception and skips the snackbar.
                    Snackbar.make(
                        binding?.mapLayout!!,
                        activity.getString(R.string.gps_disabled),
                        Snackbar.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            // Live updates need fine or coarse permission (coarse alone uses the network
            // provider). Otherwise only fine is requested through the launcher, and the result
            // goes to MapCameraListener.
            val hasLocationPermissions =
                ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||

                        ContextCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
            if (hasLocationPermissions) {
                Log.d("fetchLocation", "hasLocationPermissions")
                // Uses a minimum time of 0 ms and a minimum distance of 20 m, so updates arrive as
                // often as the provider sends them but only after the device moves 20 m.
                locationManager?.requestLocationUpdates(
                    AppHelpers.locationProvider(activity),
                    0,
                    20f,
                    locationListener
                )
            } else {
                permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } catch (e: SecurityException) {
            // Reached if permission is missing at the moment the updates are requested, for
            // example when it was revoked after the check.
            Log.d("myTag", "Security Exception, no location available")
        }
    }

    fun performAction() {
        // Values that match no branch fall through to the reset at the end.
        when (pendingAction) {
            "currentLocationShow" -> {
                Log.d("fetchLocation", "performAction")
                requestCurrentLocation()
            }

            "zoom_in" -> {
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            }

            "zoom_out" -> {
                googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }

            "switch2d3d" -> {
                Log.d("switchView", "switch2d3d: ")
                // The first call sets tilt 60 and the 2D icon; the next call returns to tilt 0 and
                // the 360 icon.
                if (!is3dView) {
                    is3dView = true
                    tiltAngle = 60f
                    binding?.switchView?.setImageResource(R.drawable.ic_2d_updated)
                } else {
                    is3dView = false
                    tiltAngle = 0f
                    binding?.switchView?.setImageResource(R.drawable.ic_360)
                }

                // Re-centres on lastLocation at zoom 16 with the new tilt; if lastLocation or the
                // map is null, only the flag and the icon change.
                lastLocation?.let { location ->
                    googleMap?.let {
                        val newPos = LatLng(location.latitude, location.longitude)
                        val cameraPosition = CameraPosition.Builder()
                            .target(newPos)
                            .zoom(16f)
                            .tilt(tiltAngle)
                            .build()
                        it.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    }
                }
            }

            "searchLocation" -> {

                searchResults = ArrayList()
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.search_location_title))

                // A new input and text watcher are created for every dialog, so searchResults and
                // the input always belong to the dialog that is currently open.
                searchInput = AutoCompleteTextView(activity)
                searchInput!!.isSingleLine = true
                searchInput!!.addTextChangedListener(CamSearchWatcher(this, 2))

                builder.setView(searchInput)
                builder.setPositiveButton(android.R.string.ok, com.applovin.impl.mediation.debugger.d_2(this, 4))
                builder.setNegativeButton(android.R.string.cancel, DialogClickListener(0))
                builder.create().show()
            }

            "styleNightMode" -> {
                // Both branches set MAP_TYPE_NORMAL because setMapStyle styling shows only on the
                // normal map type; turning night mode off applies the retro style instead of
                // clearing the style.
                if (!isNightMode) {
                    isNightMode = true
                    googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    googleMap?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity,
                            R.raw.mapstyle_night
                        )
                    )
                } else {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    isNightMode = false
                    googleMap?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity,
                            R.raw.mapstyle_retro
                        )
                    )

                }

            }

            "navBackPressed" -> {
                // Acts only while the fragment is attached and visible, and navigates up only when
                // the current destination is this fragment, so no other destination is popped. Any
                // navigation exception is printed and ignored.
                if (isAdded && isVisible) {
                    try {
                        val currentDestination =
                            NavHostFragment.findNavController(
                                this@MapAndNavigationFragment
                            ).currentDestination

                        val isCurrentDestinationSettings = currentDestination?.id == R.id.mapAndNavigationFragment
                        if (isCurrentDestinationSettings) view?.let {
                            Navigation.findNavController(
                                it
                            ).navigateUp()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This early return skips the reset below, so pendingAction keeps the value
                // navBackPressed.
                return
            }
        }
        // Clearing the action means a repeated performAction call does not run the same action
        // twice.
        pendingAction = ""
    }

    companion object {
        const val defaultValue = 0
    }
}
