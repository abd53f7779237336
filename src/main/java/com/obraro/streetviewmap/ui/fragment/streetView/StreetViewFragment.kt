/*
 * Shows a satellite map that starts at a place passed in the arguments, or else at the device's
 * location fix, and labels the map's centre with a reverse-geocoded address. onCreateView builds
 * the LayoutBinding, and onViewCreated wires the buttons and permission launcher and asks for the
 * map. onMapReady then places the camera and installs a camera-idle listener that hands each new
 * centre to fetchAddress. Location fixes reach the map through locationListener, and fetchAddress
 * runs only one Geocoder lookup at a time, guarded by the shared isBackgroundTaskRunning flag.
 * fetchGeoNames separately sends search-suggestion requests through Retrofit to GeoSearchCallback.
 */
package com.obraro.streetviewmap.ui.fragment.streetView

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.Geocoder
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.interfaces.IntVisibilityListener
import com.obraro.streetviewmap.model.GeoNameList
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import base.BaseFragment

import app.platform.AppHelpers

import app.ui.binding.LayoutBinding

import locale.LocaleHelper
import app.streetview.AddressUpdateCoroutine
import app.streetview.GeoSearchCallback
import app.streetview.StreetViewClickListener

import viewmodel.CamViewModel
import app.callbacks.FragmentCallback
import observers.ObserverWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.Locale

/**
 * The SupportMapFragment calls onMapReady once the map exists; most other state is filled in by
 * the lifecycle callbacks in the order onAttach, onCreateView, onViewCreated.
 */
class StreetViewFragment : BaseFragment(), OnMapReadyCallback, IntVisibilityListener {
    /**
     * Set only when every required child view is found; cleared in onDestroyView, so handlers
     * reach it through ?. or !!.
     */
    @JvmField var binding: LayoutBinding? = null
    /**
     * The JvmName accessors keep this property's getter from clashing with Fragment.getActivity();
     * onAttach assigns it, so it can be used from onCreateView onward.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity") lateinit var activity: Activity
    @JvmField var mMap: GoogleMap? = null
    /**
     * The last camera target sent for geocoding; onCameraIdle compares against it to skip repeats,
     * and fetchAddress reads it after each lookup to catch a newer target.
     */
    @JvmField var currentLatLng: LatLng? = null
    @JvmField var currentLocation: Location? = null
    @JvmField var locationManager: LocationManager? = null
    @JvmField var lastLocation: Location? = null
    @JvmField val logTag = "StreetViewActivity"
    lateinit var adapter: ArrayAdapter<String>
    lateinit var suggestions: ArrayList<String>
    /**
     * Kept as a String because fetchGeoNames takes the row count as a String.
     */
    @JvmField val resultLimit = "6"
    @JvmField val geoUserName = "GEONAMES_USERNAME"
    lateinit var searchInput: AutoCompleteTextView
    val viewModel: CamViewModel by activityViewModels()
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * True from the start of a Geocoder lookup until AddressUpdateCoroutine clears it; while true,
     * fetchAddress drops new requests.
     */
    @JvmField var isBackgroundTaskRunning = false

    /**
     * A one-shot listener: it removes itself after the first fix, so each fetchLocation call
     * animates the camera to zoom 15 at most once until fetchLocation registers it again.
     */
    @JvmField val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            lastLocation = location
            currentLocation = location
            val latLng = LatLng(location.latitude, location.longitude)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
            locationManager?.removeUpdates(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the stored app language to the activity's resources before inflating, so strings
        // in the layout resolve in that language.
        val locale = LocaleHelper.getSettings(activity)?.getLocalization()?.let { Locale(it) }
        val configuration = activity.resources.configuration
        configuration.locale = locale
        activity.resources.updateConfiguration(
            configuration, activity.resources.displayMetrics
        )
        val view = layoutInflater.inflate(R.layout.fragment_street_view, null, false)

        // Binding setup; a missing view fails with its resource name
        var missingId = R.id.backButton
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backButton)
        if (backButton != null) {
            missingId = R.id.bottom_visibility
            val bottomVisibility = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottom_visibility)
            if (bottomVisibility != null) {
                missingId = R.id.confirm_btn
                val confirmBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.confirm_btn)
                if (confirmBtn != null) {
                    missingId = R.id.getCity
                    val getCity = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.getCity)
                    if (getCity != null) {
                        missingId = R.id.location_display_text
                        val locationDisplayText =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.location_display_text)
                        if (locationDisplayText != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws.
                            val root = view as RelativeLayout
                            missingId = R.id.s1
                            val s1 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.s1)
                            if (s1 != null) {
                                missingId = R.id.share_current_location_search
                                val shareCurrentLocationSearch =
                                    ViewBindings.findChildViewById<AppCompatImageView>(
                                        view, R.id.share_current_location_search
                                    )
                                if (shareCurrentLocationSearch != null) {
                                    missingId = R.id.to_be_hidden_id
                                    val toBeHidden = ViewBindings.findChildViewById<CardView>(view, R.id.to_be_hidden_id)
                                    if (toBeHidden != null) {
                                        missingId = R.id.toolHolder
                                        val toolHolder =
                                            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolHolder)
                                        if (toolHolder != null) {
                                            // Reached only after all nine child lookups succeed;
                                            // each failed lookup leaves missingId pointing at
                                            // itself.
                                            binding = LayoutBinding(
                                                root, backButton, bottomVisibility,
                                                confirmBtn, getCity, locationDisplayText,
                                                s1, shareCurrentLocationSearch,
                                                toBeHidden, toolHolder
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if getCity is absent, missingId was last set to R.id.getCity, so the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Stops location fixes and observers tied to this view, so no callback touches the map or
        // binding after the view is gone.
        viewModel.locationEvent.removeObservers(viewLifecycleOwner)
        locationManager?.removeUpdates(locationListener)
        binding = null
        super.onDestroyView()
    }

    override fun onIntVisibilityChanged(visible: Boolean) {
        Log.d("123654", "CamHome: $visible")
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        // Opened from famous places or seven wonders: the map starts at that place, not at the fix
        // (the graph's default "0.0", "0.0" means no place).
        val placeLat = arguments?.getString("latitude")?.toDoubleOrNull()
        val placeLng = arguments?.getString("longitude")?.toDoubleOrNull()
        // For example, arguments "48.8" and "2.3" parse and are not both zero, so the camera jumps
        // there and no fix is requested. "0.0"/"0.0", an unparsable value or a missing key falls
        // through to fetchLocation.
        if (placeLat != null && placeLng != null && (placeLat != 0.0 || placeLng != 0.0)) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(placeLat, placeLng), 15F))
        } else fetchLocation()
        if (mMap != null) {
            // Only a fix received before the map became ready is applied here; a later fix is
            // handled by locationListener itself.
            if (currentLocation != null) {
                val point = currentLocation
                val newPoint = LatLng(point!!.getLatitude(), point.getLongitude())
                val cameraPosition = CameraPosition.Builder().target(newPoint).zoom(15F).build()
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                mMap?.animateCamera(cameraUpdate)
                Log.d("shareActivity", "LatLngC" + newPoint)
            }
            // Fires after every pan, zoom or camera animation ends, including the moves made
            // above.
            mMap?.setOnCameraIdleListener {
                val cameraTarget = mMap?.cameraPosition?.target ?: return@setOnCameraIdleListener
                val target = LatLng(cameraTarget.latitude, cameraTarget.longitude)
                // LatLng compares by value, so an idle with an unchanged centre, such as a zoom
                // around it, starts no second lookup.
                if (currentLatLng == target) {
                    Log.d(
                        "street1_view_explore",
                        "onCameraIdle: Same location check"
                    )
                    return@setOnCameraIdleListener
                }
                // Recorded before fetchAddress, so that a target arriving while a lookup runs is
                // still seen by its follow-up check.
                currentLatLng = target
                Log.wtf("street1_view_explore", "onCameraIdle: $target")
                currentLatLng?.let { latLng -> fetchAddress(activity, latLng) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DashboardFragment.isDashboardActive = false
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        val api = childFragmentManager.findFragmentById(R.id.share_address_map) as SupportMapFragment
        api.getMapAsync(this)
        // Registering here happens before the fragment reaches STARTED, as the Activity Result API
        // requires; the launcher asks only for fine location.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted, fetch location
                fetchLocation()
            } else {
                Log.wtf(
                    "StreetViewLocation",
                    "Permission Denied",
                )
            }
        }
        binding?.let { layout ->
            layout.locationDisplayText.setOnClickListener {
                // Re-geocodes the current centre on demand, and does nothing while a lookup is
                // running or before the first camera idle.
                currentLatLng?.let { latLng -> fetchAddress(activity, latLng) }
            }
            layout.confirmBtn.setOnClickListener {
                Log.wtf("StreetViewLocation", "Confirm button clicked")
                // Checks GPS before calling fetchLocation, so a disabled GPS shows the snackbar
                // here instead of there.
                if (isGpsEnabled(activity)) {
                    fetchLocation()
                } else {
                    // Ask the user to turn on GPS
                    Snackbar.make(
                        layout.s1,
                        activity.getString(R.string.gps_disabled),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            layout.backButton.setOnClickListener {
                // Goes through the dispatcher, so the tap reaches the callback registered below,
                // just as the system back gesture does.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            layout.getCity.setOnClickListener {
                fetchLocation()
            }
            layout.shareCurrentLocationSearch.setOnClickListener(StreetViewClickListener(this, 2))
        }
        // Tied to viewLifecycleOwner, so it is removed with the view; back navigates up the nav
        // graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
        // Observes locationEvent only when neither fine nor coarse location is granted; the
        // getView() check guards viewLifecycleOwner, which needs a live view.
        if (!(ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            if (getView() != null) {
                viewModel.locationEvent.observe(viewLifecycleOwner, ObserverWrapper(19, FragmentCallback(this, 21)))
            }
        }
    }

    /**
     * When GPS is on and a permission is held, this registers locationListener; when no permission
     * is held, it asks for one, and when GPS is off, it shows a snackbar. The fix itself arrives
     * asynchronously in locationListener.
     */
    fun fetchLocation() {
        try {
            if (isGpsEnabled(activity)) {
                // Either fine or coarse permission passes this check. With coarse alone, updates
                // come from the network provider, as GPS needs fine.
                if (!((ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED))
                ) {
                    // While an interstitial is showing, no prompt is launched and the call ends
                    // without a location, so the user has to tap again.
                    if (!AppHelpers.isInterstitialShowing) {
                        Log.d("123654", "requestPermission: ")
                        permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                } else {
                    try {
                        // AppHelpers.locationProvider picks the provider; minTime 0 and
                        // minDistance 20 m matter little because the listener removes itself after
                        // the first fix.
                        locationManager?.requestLocationUpdates(
                            AppHelpers.locationProvider(activity), 0L, 20f, locationListener
                        )
                    } catch (e: SecurityException) {
                        Log.d("myTag", "Security Exception, no location available")
                    }
                }
            } else {
                try {
                    // After onDestroyView, binding is null, so the !! throws and the inner catch
                    // swallows it.
                    Snackbar.make(
                        binding?.s1!!,
                        activity.getString(R.string.gps_disabled),
                        Snackbar.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Catches anything else, such as a failure from the permission launcher, and only logs
            // it.
            Log.d("location", "fetchLocation: {${e.message}}")
        }
    }

    fun isGpsEnabled(mContext: Activity): Boolean {
        val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with network location alone counts as
        // disabled.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true
        }
        return false
    }

    fun fetchAddress(c: Context, lng: LatLng) {
        // Example: the camera idles at A and lookup A starts; it then idles at B while A runs, so
        // the request for B is dropped but currentLatLng becomes B; when A finishes, the follow-up
        // below starts lookup B.
        if (!isBackgroundTaskRunning) {
            isBackgroundTaskRunning = true
            // The place name comes from Android's Geocoder (a reverse lookup) off the main thread;
            // AddressUpdateCoroutine writes it into the label and clears isBackgroundTaskRunning.
            lifecycleScope.launch(Dispatchers.IO) {
                Log.d("street1_view_updater", "execute: $lng")
                @Suppress("DEPRECATION")
                val addresses = try {
                    // The synchronous Geocoder call blocks, hence the IO dispatcher; it asks for
                    // at most one result, and any exception, such as no network or no geocoder
                    // backend, becomes null for AddressUpdateCoroutine to handle.
                    Geocoder(c).getFromLocation(lng.latitude, lng.longitude, 1)
                } catch (e: Exception) {
                    null
                }
                withContext(Dispatchers.Main) {
                    // Runs on the main thread so the coroutine can update views.
                    AddressUpdateCoroutine(addresses, this@StreetViewFragment, null).invoke(this, null)
                    // A camera target recorded while this lookup ran gets its own lookup now.
                    val latest = currentLatLng
                    if (latest != null && latest != lng && !isBackgroundTaskRunning) fetchAddress(c, latest)
                }
            }
        }
    }

    /**
     * Fetches geonames using Retrofit: the suggestions of the search dialog.
     *
     * @param query The typed text.
     * @param rows The number of rows asked for.
     * @param userName The GeoNames account name.
     * @param searchCode The code handed to the response callback.
     */
    fun fetchGeoNames(
        query: String, rows: String, userName: String, searchCode: Int
    ) {
        try {
            // A new Retrofit instance is built on every call; the base URL can be overridden
            // through the geonames.base.url system property.
            val retrofit: Retrofit = Retrofit.Builder().baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
                .addConverterFactory(GsonConverterFactory.create()).build()
            val geoService1 = retrofit.create(GeoNameService::class.java)
            val call = geoService1.getGeoNamesJSON(query, rows, userName)
            // The service may return a null Call, in which case nothing is sent; otherwise the
            // request runs asynchronously and GeoSearchCallback receives searchCode and query to
            // match the response.
            call?.enqueue(GeoSearchCallback(this, searchCode, query))
        } catch (e: Exception) {
            // Failures while building the client or the call, such as an invalid base URL, are
            // only printed, and the search dialog gets no callback.
            e.printStackTrace()
        }
    }

    companion object {
        const val DefaultValue = 0
    }

}
