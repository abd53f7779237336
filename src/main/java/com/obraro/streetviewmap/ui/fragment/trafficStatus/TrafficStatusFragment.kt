/*
 * Shows a Google map with the traffic layer switched on, requests device location updates and
 * looks places up through the GeoNames web service. onCreateView applies the saved app language
 * and builds the view binding. onViewCreated wires the toolbar and map controls, registers the
 * permission request and starts the asynchronous map load. onMapReady then sets up the map and
 * asks for location. handleAction runs one screen action chosen by the pendingAction string, and
 * onDestroyView releases the binding, the location listener and the observers.
 */
package com.obraro.streetviewmap.ui.fragment.trafficStatus

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.s0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.model.GeoNameList
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import com.applovin.impl.mediation.debugger.d_2

import androidx.appcompat.app.AlertDialog

import app.map.callbacks.DialogClickListener
import app.trafficstatus.GeoNameSearchCallback
import app.trafficstatus.LocationUpdateListener
import app.trafficstatus.TrafficStatusClickListener
import app.callbacks.FragmentCallback
import app.camlist.CamSearchWatcher
import databinding.HowToUseBinding
import app.ui.binding.SharedAdBinding
import app.ui.binding.HeaderBarBinding

import locale.LocaleHelper

import observers.ObserverWrapper

import billing.BillingManager

import app.platform.AppHelpers

import viewmodel.CamViewModel

import base.BaseFragment

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficStatusFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Host activity, set in onAttach; the JVM names keep its accessors apart from
     * Fragment.getActivity(). Being lateinit, any read before onAttach throws.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity") lateinit var activity: Activity
    /**
     * Holds views only between onCreateView and onDestroyView; outside that window it is null, so
     * every use goes through a null check.
     */
    var binding: HowToUseBinding? = null

    @JvmField var location: Location? = null
    @JvmField var googleMap: GoogleMap? = null
    var locationManager: LocationManager? = null
    @JvmField var lastLocation: Location? = null

    /**
     * searchResults is replaced by a fresh empty list each time a search starts, in onMapReady and
     * in the searchLocation action.
     */
    @JvmField var suggestionAdapter: ArrayAdapter<*>? = null
    @JvmField var searchResults: ArrayList<String>? = null
    @JvmField val clientId: String = "6"
    @JvmField val accountName: String = "your_geonames_username"
    @JvmField var searchInput: AutoCompleteTextView? = null
    val viewModel: CamViewModel by activityViewModels()
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * One listener instance serves both requestLocationUpdates and removeUpdates; LocationManager
     * only stops updates for the same instance that was registered.
     */
    private val locationListener = LocationUpdateListener(this)
    /**
     * Built on the first map type request and kept afterwards, so later requests only show it
     * again.
     */
    @JvmField var mapTypeDialog: Dialog? = null
    /**
     * Selects the branch handleAction runs; it is reset to an empty string after most branches.
     */
    @JvmField var pendingAction: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the fragment is attached to a context that is
        // not an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The saved language is pushed into the activity's resource configuration before
        // inflation, so strings loaded from the layout and getString resolve in that language.
        val languageApp =
            LocaleHelper.getSettings(activity)?.getLocalization()
                ?.let { Locale(it) }
        val config: Configuration = activity.resources.getConfiguration()
        config.locale = languageApp
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming the resource, so a layout mismatch fails here instead of later at a click.
        val rootView = layoutInflater.inflate(R.layout.fragment_traffic_status, null, false)
        val rootLayout = rootView as FrameLayout

        val adLoading = rootView.findViewById<View>(R.id.adLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.adLoading)
            )
        val sharedAdBinding = SharedAdBinding.bindAdText(adLoading)
        val ivMapType = rootView.findViewById<AppCompatImageView>(R.id.iv_map_type)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_map_type)
            )
        val toolbarLayout = rootView.findViewById<View>(R.id.toolbarLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbarLayout)
            )
        val secondSharedAdBinding = HeaderBarBinding.bind(toolbarLayout)
        val trafficEnableButton = rootView.findViewById<AppCompatImageView>(R.id.traffic_enable)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.traffic_enable)
            )
        val trafficSearchSuggestion =
            rootView.findViewById<AppCompatImageView>(R.id.traffic_search_suggestion)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.traffic_search_suggestion)
                )
        val trafficUpdateCurrent =
            rootView.findViewById<AppCompatImageView>(R.id.traffic_update_current)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.traffic_update_current)
                )
        val zoomInBtn = rootView.findViewById<ImageButton>(R.id.zoom_in)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.zoom_in)
            )
        val zoomOutBtn = rootView.findViewById<ImageButton>(R.id.zoom_out)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.zoom_out)
            )

        // The same root FrameLayout fills two slots of the binding. mainLayout, read in
        // updateLocation as the Snackbar anchor, comes from this object.
        binding =
            HowToUseBinding(
                rootLayout,
                sharedAdBinding,
                ivMapType,
                rootLayout,
                secondSharedAdBinding,
                trafficEnableButton,
                trafficSearchSuggestion,
                trafficUpdateCurrent,
                zoomInBtn,
                zoomOutBtn,
            )

        return rootLayout
    }

    override fun onDestroyView() {
        // Observers, updates and the binding are released before super, while viewLifecycleOwner
        // is still valid.
        viewModel.locationEvent.removeObservers(viewLifecycleOwner)
        locationManager?.removeUpdates(locationListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the dashboard screen it is no longer the active one while this screen is shown.
        DashboardFragment.isDashboardActive = false

        // This field is the manager used to request and remove updates. If it is still null,
        // requestLocationUpdates is skipped without error.
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val trafficMapFragment =
            childFragmentManager.findFragmentById(R.id.traffic_map) as SupportMapFragment
        // The map loads asynchronously; googleMap stays null until onMapReady, and every map
        // action checks for that.
        trafficMapFragment.getMapAsync(this)

        // Registered during view creation, as the Activity Result API requires before the fragment
        // is started. A granted permission triggers a new updateLocation call; a denial does
        // nothing.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    updateLocation()
                }
            }

        binding?.let { binding ->
            val appPreferences = MyApp.appContainer
            // Purchased users do not see the toolbar's third view.
            val inAppStatus = BillingManager.getSettings()
            if (inAppStatus.getAppPurchased()) {
                binding.toolbar.thirdView.visibility = View.GONE
            }
            binding.toolbar.firstView.apply {
                text = activity.getString(R.string.traffic_update_header)
            }
            // Each control gets a listener built from this fragment and its own integer code.
            binding.toolbar.secondView.setOnClickListener(
                TrafficStatusClickListener(
                    this@TrafficStatusFragment,
                    0
                )
            )
            binding.toolbar.thirdView.setOnClickListener(
                TrafficStatusClickListener(
                    this@TrafficStatusFragment,
                    1
                )
            )
            binding.ivMapType.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 2))
            binding.zoomOut.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 3))
            binding.zoomIn.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 4))
            binding.trafficEnable.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 5))
            binding.trafficUpdateCurrent.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 6))
            binding.trafficSearchSuggestion.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment, 7))
        }

        // Tied to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                s0_2(this@TrafficStatusFragment, 18)
            )

        // True when either fine or coarse location is granted; coarse alone is enough to skip the
        // observer below.
        val ivFineLocation =
            (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) || (
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
        // Without a location permission, wait for the shared view model to report back
        if (!ivFineLocation && this.view != null) {
            viewModel.locationEvent.observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    20, FragmentCallback(
                        this@TrafficStatusFragment,
                        22
                    )
                )
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The map starts in hybrid mode with traffic shown, and the built-in my-location button is
        // hidden.
        this.googleMap?.mapType = (GoogleMap.MAP_TYPE_HYBRID)
        this.googleMap?.setTrafficEnabled(true)
        val uiSettings = this.googleMap?.uiSettings
        uiSettings?.isMyLocationButtonEnabled = false

        // Called only once the map exists, so location results have a map to act on.
        updateLocation()
        Log.d("onNewIntent", "333")
        // A place searched before this screen (the activity flow's searchedLocation) goes through
        // the search dialog's own lookups: GeoNames, then the place shown on the map.
        arguments?.getString("searchedLocation")?.let { place ->
            searchResults = ArrayList()
            // A detached text view holds the passed place so code reading searchInput sees it as
            // if it had been typed into the search dialog.
            searchInput = AutoCompleteTextView(activity).apply { setText(place) }
            fetchGeoNames(place, clientId, accountName, 0)
            d_2(this, 7).onClick(null, 0)
        }

    }


    /**
     * The steps run in order: GPS must be enabled, then fine or coarse permission must be granted,
     * and only then are updates requested. With GPS off a Snackbar reports it. Without permission,
     * and only while no interstitial is showing, fine location is requested, and the launcher's
     * result calls this method again.
     */
    fun updateLocation() {
        try {
            val locationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsStatus) {
                val fineLocationCheck =
                    (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                if (!fineLocationCheck) {
                    if (!AppHelpers.isInterstitialShowing) {
                        Log.d("123654", "requestPermission: ")
                        permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                } else {
                    try {
                        // minTime 0 and minDistance 20 deliver an update whenever the device moves
                        // at least 20 metres, with no time throttling.
                        this.locationManager?.requestLocationUpdates(
                            AppHelpers.locationProvider(activity),
                            0L,
                            20f,
                            locationListener
                        )
                    } catch (e: SecurityException) {
                        Log.d("myTag", "Security Exception, no location available")
                    }
                }
            } else {
                try {
                    // If binding is already null, the cast to FrameLayout throws, and the inner
                    // catch only prints it.
                    Snackbar.make(
                        binding?.mainLayout as FrameLayout, activity.getString(R.string.gps_disabled), 0
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.d("location", "fetchLocation: {" + e.message + "}")
        }
    }


    fun handleAction() {
        when (pendingAction) {
            "navBackPressed" -> {
                navigateBack()
                // The pending action is not cleared on this path
                return
            }
            "searchLocation" -> {
                // Each search opens a new dialog with a new input and an empty result list,
                // replacing those of any earlier search.
                searchResults = ArrayList()
                val dBuilder = AlertDialog.Builder(
                    activity
                )
                dBuilder.setTitle(activity.getString(R.string.search_location_title))
                val input = AutoCompleteTextView(activity)
                searchInput = input
                input.setSingleLine(true)
                searchInput?.addTextChangedListener(CamSearchWatcher(this@TrafficStatusFragment, 6))
                dBuilder.setView(input)
                dBuilder.setPositiveButton(
                    android.R.string.ok, DialogInterface.OnClickListener { p0, p1 ->
                        // The typed place is also looked up and shown on the map (ShowSearchedLocation).
                        d_2(this, 7).onClick(p0, p1)
                        // After a 200 ms pause on the main thread the text is read. Text that
                        // trims to empty, such as "   ", sends no GeoNames request.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay((200L * 1.toLong()))
                            if (searchInput != null && searchInput?.getText()
                                    .toString().trim { it <= ' ' } != ""
                            ) {
                                fetchGeoNames(
                                    searchInput?.getText().toString(), clientId, accountName,
                                    0
                                )
                            }
                        }
                    }
                )
                // Every dialog shown here is created anew, so its listeners always refer to the
                // current searchInput.
                dBuilder.setNegativeButton(android.R.string.cancel, DialogClickListener(3))
                val ad = dBuilder.create()
                ad.show()
            }

            "traffic_update_current" -> updateLocation()
            "iv_map_type" -> {
                // The popup is shown with no window background and no dimming. It is pinned to the
                // top edge at x 0, 420 pixels down; the layout attributes are set after show(),
                // when the window exists.
                if (mapTypeDialog == null) {
                    mapTypeDialog = Dialog(activity)
                    mapTypeDialog?.requestWindowFeature(1)
                    mapTypeDialog?.setCancelable(true)
                    mapTypeDialog?.setContentView(R.layout.map_type_popup_show)
                    mapTypeDialog?.window?.setBackgroundDrawable(
                        ColorDrawable(Color.alpha(DEFAULT_INDEX))
                    )
                    mapTypeDialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    mapTypeDialog?.window?.setDimAmount(DEFAULT_INDEX.toFloat())
                    mapTypeDialog?.show()
                    val wlp = mapTypeDialog?.window?.attributes!!
                    wlp.gravity = Gravity.TOP
                    wlp.x = DEFAULT_INDEX
                    wlp.y = 420
                    mapTypeDialog?.window?.attributes = wlp
                    // Each map type entry gets a listener with its own code; they lead to the
                    // onHybridSelected, onSatelliteSelected and onTerrainSelected handlers below.
                    val hybridMap=mapTypeDialog?.findViewById<AppCompatImageView>(R.id.type_hybrid)
                    hybridMap?.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment,8))
                    val satellite= mapTypeDialog?.findViewById<AppCompatImageView>(R.id.type_satellite)
                    satellite?.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment,9))
                    val terrain= mapTypeDialog?.findViewById<AppCompatImageView>(R.id.type_terrain)
                    terrain?.setOnClickListener(TrafficStatusClickListener(this@TrafficStatusFragment,10))
                } else {
                    mapTypeDialog?.show()
                }
            }
            "zoom_in"->googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            "zoom_out"->googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            "traffic_enable"->{
                // Toggles the traffic layer: off becomes on, and on becomes off. Before the map is
                // ready nothing happens.
                if(googleMap!=null){
                    if(googleMap?.isTrafficEnabled!=null && !googleMap?.isTrafficEnabled!!){
                        googleMap?.setTrafficEnabled(true)
                    }else{
                        googleMap?.setTrafficEnabled(false)
                    }
                }
            }
        }

        pendingAction = ""
    }

    /**
     * The pop happens only while this fragment is added and visible and is still the current
     * navigation destination. A repeated back press after leaving therefore cannot pop another
     * screen, and navigation errors are only printed.
     */
    fun navigateBack() {
        if (isAdded && isVisible) {
            try {
                val destination = findNavController().currentDestination
                if (destination != null && destination.id == R.id.trafficStatusFragment) {
                    view?.findNavController()?.popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * A new Retrofit client is built on each call. The base URL may be overridden by the
     * geonames.base.url system property. The request is enqueued, so the answer comes back later
     * in GeoNameSearchCallback with the requestCode and first argument. A failure while building
     * the request is printed, and no callback follows.
     */
    fun fetchGeoNames(clientId: String?, username: String?, query: String?, requestCode: Int) {
        try {
            val builder = Retrofit.Builder()
            builder.baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
            val create = GsonConverterFactory.create()
            builder.addConverterFactory(create)
            val geoNamesName = builder.build().create(GeoNameService::class.java) as GeoNameService?
            geoNamesName?.getGeoNamesJSON(clientId, username, query)?.enqueue(
                GeoNameSearchCallback(
                    this, requestCode, clientId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Handlers for the entries of the map type popup
    fun onSatelliteSelected(view: View) {
        // Each handler shows the chosen type's name, switches the map by the clicked view's id and
        // closes the popup. The order of the last two steps does not change the result.
        Toast.makeText(activity, activity.getString(R.string.satellite), Toast.LENGTH_SHORT).show()
        changeMapType(view)
        mapTypeDialog?.dismiss()
    }

    fun onHybridSelected(view: View) {
        Toast.makeText(activity, activity.getString(R.string.hybrid), Toast.LENGTH_SHORT).show()
        changeMapType(view)
        mapTypeDialog?.dismiss()
    }

    fun onTerrainSelected(view: View) {
        Toast.makeText(activity, activity.getString(R.string.terrain), Toast.LENGTH_SHORT).show()
        mapTypeDialog?.dismiss()
        changeMapType(view)
    }

    /**
     * Picks the map type from the clicked view's id. An unknown id or a map that is not ready
     * leaves the map unchanged.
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
                googleMap?.mapType =GoogleMap.MAP_TYPE_TERRAIN
            }
        }
    }

    companion object {
        /**
         * Used as zero for the popup's background alpha, dim amount and x offset.
         */
        const val DEFAULT_INDEX: Int = 0

    }
}
