/*
 * Runs a satellite map screen where the user picks a location to share, then moves on with its
 * title and coordinates. onAttach stores the host activity. onCreateView applies the saved locale
 * and inflates the binding. onViewCreated gets the location manager, requests the map, registers
 * the permission launcher, wires click and back handling, and observes the shared view model only
 * when no location permission is held. onMapReady stores the map, calls fetchLocation and centers
 * on lastLocation when it is set. handlePendingAction runs whatever key is in pendingAction, and
 * the static fetchGeoNames sends search queries whose results reach GeoNameSearchCallback.
 */
package com.obraro.streetviewmap.ui.fragment.shareAddress

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import base.BaseFragment
import billing.BillingManager
import app.ui.binding.ShareAddressBinding as MultiLayoutBinding
import app.map.callbacks.DialogClickListener
import app.camlist.CamSearchWatcher
import app.camlist.LocationHandler
import app.callbacks.FragmentCallback
import locale.LocaleHelper
import observers.ObserverWrapper
import app.address.share.GeoNameSearchCallback
import app.address.share.ShareAddressCameraListener
import app.address.share.ShareAddressClickListener
import share.ShareAddressDirections
import viewmodel.CamViewModel

import com.applovin.impl.mediation.debugger.d_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import androidx.appcompat.app.AlertDialog

import java.util.ArrayList
import java.util.Locale

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

import app.platform.AppHelpers

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onViewCreated delivers the map to
 * onMapReady.
 */
class ShareAddressFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView; every later read uses ?. so that work
     * after the view is gone is skipped instead of crashing.
     */
    @JvmField var binding: MultiLayoutBinding? = null

    @JvmField var suggestions: ArrayList<String>? = null
    @JvmField var suggestionAdapter: ArrayAdapter<*>? = null
    @JvmField var searchInput: AutoCompleteTextView? = null
    /**
     * Assigned in onAttach, so reading it earlier throws UninitializedPropertyAccessException; the
     * JvmName accessors keep it from clashing with the getActivity and setActivity that Fragment
     * already declares.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity") lateinit var activity: Activity
    @JvmField var lastLocation: Location?=null
    @JvmField var googleMap: GoogleMap?=null
    /**
     * Both coordinates start at 0.0 and are narrowed to Float when passed on, so a value of
     * 51.123456789 travels as about 51.12346.
     */
    @JvmField var longitude = DEFAULT_INT.toDouble()
    @JvmField var latitude = DEFAULT_INT.toDouble()
    @JvmField var selectedLatLng: LatLng?=null
    @JvmField var locationManager: LocationManager?=null
    var pendingLocation: Location?=null
    @JvmField var currentLocation: Location? = null
    val viewModel: CamViewModel by activityViewModels()
    /**
     * The same instance is registered in fetchLocation and removed in onDestroyView; removeUpdates
     * only matches the listener object that was registered.
     */
    @JvmField val locationListener: LocationHandler = LocationHandler(this, 2)

    /**
     * Assigned in onViewCreated; until then fetchLocation's ?. call asks for nothing.
     */
    @JvmField var permissionLauncher: ActivityResultLauncher<String>?=null
    @JvmField val resultRows = "6"
    @JvmField val userName = "YOUR_GEONAMES_USERNAME"
    /**
     * Key read by handlePendingAction; a value that matches no branch does nothing there except
     * get reset.
     */
    @JvmField var pendingAction: String = ""

    /**
     * Navigates only while the fragment is added and visible and the graph still sits on this
     * screen, so a repeated tap after leaving does not try the action from another destination;
     * any exception is printed and dropped.
     */
    fun navigate(directions: NavDirections) {
        if (isAdded && isVisible) {
            try {
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.shareAddressFragment) {
                    view?.let { Navigation.findNavController(it).navigate(directions) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Has three outcomes: GPS provider off shows a snackbar, no location permission launches a
     * request, otherwise location updates start; any other exception is logged and swallowed.
     */
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        try {
            // Checks the GPS provider even though updates below use the provider chosen by
            // AppHelpers.locationProvider.
            val locationEnabled = (activity.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (locationEnabled) {
                // A request is made only when both fine and coarse are denied; holding either one
                // is enough to go on to updates.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permission.ACCESS_FINE_LOCATION
                    )
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        activity, permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No request is launched while an interstitial is showing, so in that case
                    // this call does nothing.
                    if (!AppHelpers.isInterstitialShowing) {
                        Log.d("123654", "requestPermission: ")
                        // Only fine location is requested; the result goes to the
                        // ShareAddressCameraListener registered with the launcher.
                        permissionLauncher?.launch(permission.ACCESS_FINE_LOCATION)
                    }
                } else {
                    try {
                        // No minimum time between updates, but the position must change by at
                        // least 20 meters; locationManager is null until onViewCreated, in which
                        // case nothing is requested.
                        locationManager?.requestLocationUpdates(
                            AppHelpers.locationProvider(activity), 0L, 20f,
                            locationListener
                        )
                    } catch (e: SecurityException) {
                        Log.d("myTag", "Security Exception, no location available")
                    }

                }
            } else {
                try {
                    // If binding is null the cast of null to FrameLayout throws and the catch
                    // below swallows it; duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(binding?.rootView as FrameLayout, activity.getString(R.string.gps_disabled), 0)
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.d("location", "fetchLocation: {" + e.message + "}")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied to the activity resources before inflation, so the inflated views
        // read strings in that language; when no localization is saved, appLocale is null.
        val appLocale = LocaleHelper.getSettings(activity)?.localization?.let { Locale(it) }
        val config = activity.resources.configuration
        config.locale = appLocale
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        binding =
            MultiLayoutBinding.inflate(layoutInflater)
        return binding!!.rootView
    }

    /**
     * Observers and location updates are removed while viewLifecycleOwner is still available, and
     * before binding is cleared, so no callback runs against a dead view.
     */
    override fun onDestroyView() {
        viewModel.locationEvent.removeObservers(viewLifecycleOwner);
        locationManager?.removeUpdates(locationListener)
        binding = null
        super.onDestroyView()
    }

    /**
     * fetchLocation runs before the centering check, and without a lastLocation the camera stays
     * where the map put it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this@ShareAddressFragment.googleMap = googleMap
        this.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        fetchLocation()
        if (this.googleMap != null) {
            if (lastLocation != null) {
                val latLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
                // Zoom 15 is a street-level view.
                val cameraPosition =
                    CameraPosition.Builder().target(latLng).zoom(15f).build()
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                Log.d("shareActivity", "LatLngC$latLng")
            }
            // The idle listener is installed whether or not a last location was known.
            googleMap.setOnCameraIdleListener(ShareAddressCameraListener(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the dashboard screen inactive through its static flag as soon as this screen has a
        // view.
        DashboardFragment.isDashboardActive = false
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val supportMapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.share_address_map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)



        // Registered in onViewCreated, before the fragment reaches STARTED, as the Activity Result
        // API requires; each new view registers a new launcher.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ShareAddressCameraListener(this))

        binding?.let { binding ->
            val sharedAdBinding = binding.searchView
            // Users who have bought the app do not see the in-app purchase button.
            if (BillingManager.getSettings().appPurchased) {
                sharedAdBinding.btnInapp.visibility = View.GONE
            }
            // Each view gets its own listener instance, and the second argument, 0 to 6, tells
            // them apart.
            binding.menuView.setOnClickListener(ShareAddressClickListener(this, 0))
            sharedAdBinding.firstView.text = activity.getString(R.string.share_address)
            sharedAdBinding.btnInapp.setOnClickListener(ShareAddressClickListener(this, 1))
            binding.iconView.setOnClickListener(ShareAddressClickListener(this, 2))
            binding.moreView.setOnClickListener(ShareAddressClickListener(this, 3))
            binding.extraView.setOnClickListener(ShareAddressClickListener(this, 4))
            sharedAdBinding.secondView.setOnClickListener(ShareAddressClickListener(this, 5))
            binding.closeView.setOnClickListener(ShareAddressClickListener(this, 6))
        }


        // Tied to viewLifecycleOwner, so it is removed with the view; it records the key and then
        // navigates up directly without calling handlePendingAction.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    pendingAction = "onBackPressed"
                    findNavController().navigateUp()
                }
            })

        // Observe only while neither location permission is granted
        if (ContextCompat.checkSelfPermission(
                activity, permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                activity, permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) return
        else {
            // The observation is removed again in onDestroyView.
            if (this@ShareAddressFragment.view != null) viewModel.locationEvent.observe(
                viewLifecycleOwner,
                ObserverWrapper(15, FragmentCallback(this, 18))
            )
        }
    }
    /**
     * Runs the action named by pendingAction and then clears it, except on the back path, which
     * returns early.
     */
    fun handlePendingAction() {
        when (pendingAction) {
            "confirm_btn" -> {
                // Stays true unless navigation is attempted, so the toast appears when
                // selectedLatLng is null or the title still shows the waiting text.
                var flag = true
                if (selectedLatLng != null) {
                    if (binding?.titleView?.text.toString() != activity.getString(R.string.waiting_for_location)) {
                        // For example, with selectedLatLng set and title "Main St", this passes
                        // "Main St" with the narrowed latitude and longitude, and no toast follows
                        // even if navigate's own guards skip it.
                        navigate(
                            ShareAddressDirections(
                                binding?.titleView?.text.toString(),
                                java.lang.Float.valueOf(latitude.toFloat()),
                                java.lang.Float.valueOf(longitude.toFloat())
                            )
                        )
                        flag = false
                    }
                }
                if (flag) Toast.makeText(
                    activity,
                    activity.getString(R.string.no_location_found),
                    Toast.LENGTH_LONG
                ).show()
            }
            "currentLocationShow" -> {
                // Runs the same permission and update flow as on map start.
                fetchLocation()
            }
            "onBackPressed" -> {
                // Same guards as navigate, but goes up instead of to a destination.
                if (isAdded && isVisible) {
                    try {
                        val navController = findNavController()
                        if (navController.currentDestination?.id == R.id.shareAddressFragment) {
                            view?.let { Navigation.findNavController(it).navigateUp() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The pending action is left as it is on this path
                return
            }
            "zoom_in" -> {
                // Zooms by one level; when the map is not ready yet, nothing happens.
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            "zoom_out" -> {
                googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            "searchLocation" -> {
                // Each opening of the dialog starts with an empty suggestion list.
                suggestions = ArrayList()
                val alertDialog = AlertDialog.Builder(
                    activity
                )
                alertDialog.setTitle(activity.getString(R.string.search_location_title))
                // A new input is made for every dialog and kept in the field, so code holding the
                // fragment reaches the input of the dialog now shown.
                searchInput = AutoCompleteTextView(activity)
                searchInput!!.setSingleLine(true)
                searchInput?.addTextChangedListener(CamSearchWatcher(this, 4))

                alertDialog.setView(searchInput)
                alertDialog.setPositiveButton(android.R.string.ok, d_2(this, 5))
                alertDialog.setNegativeButton(android.R.string.cancel, DialogClickListener(1))
                alertDialog.create().show()
            }
        }
        // Runs for every key except the back path, including keys that matched no branch.
        pendingAction = "" // Reset after handling
    }

    companion object {
        @JvmStatic
        fun fetchGeoNames(
            fragment: ShareAddressFragment, query: String?, rows: String?,
            automatic: String, addNumber: Int
        ) {
            // A new Retrofit instance and service are built on every call. The catch covers only
            // building and enqueuing; request outcomes reach GeoNameSearchCallback with the same
            // fragment, addNumber and query values.
            try {
                // The host can be changed through a system property and otherwise has a default;
                // if getGeoNamesJSON returns null, nothing is enqueued and the callback never
                // runs.
                Retrofit.Builder()
                    .baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
                    .addConverterFactory(
                        GsonConverterFactory.create()
                    )
                    .build()
                    .create(GeoNameService::class.java)
                    .getGeoNamesJSON(query, rows, automatic)
                    ?.enqueue(GeoNameSearchCallback(fragment, addNumber, query))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Seeds latitude and longitude, so both start at 0.0.
         */
        const val DEFAULT_INT = 0
    }
}
