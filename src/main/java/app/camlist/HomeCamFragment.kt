/*
 * Shows a map of live cameras in a fragment: it inflates the cam map layout, loads the camera list
 * from saved records or a bundled JSON asset, and wires the map-type, GPS, search and back-press
 * handlers. onAttach must run first, because every other method reads the activity it stores.
 * onCreateView then applies the saved language and fills binding, and onViewCreated uses binding
 * to set up the views, the listeners and camList. handleAction dispatches on pendingAction and
 * resets it after every action except back press. onDestroyView nulls binding and stops location
 * updates and the location observer.
 */
package app.camlist

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.callbacks.FragmentCallback
import app.ui.binding.AdTextBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.newAdsClasses.AppOpenManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.ObserverWrapper
import base.BaseFragment
import billing.BillingManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import app.ui.binding.TabLayoutBinding
import locale.LocaleHelper
import viewmodel.CamViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray

class HomeCamFragment : BaseFragment(), OnMapReadyCallback {
    val viewModel: CamViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; handleAction dereferences it with !!,
     * so handleAction must not run outside that window.
     */
    @JvmField var binding: TabLayoutBinding? = null
    /**
     * Set in onAttach, and reading it earlier throws UninitializedPropertyAccessException. The
     * JvmName gives the getter the name hostActivity, so it does not clash on the JVM with
     * Fragment's getActivity.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity
    @JvmField var map: GoogleMap? = null
    var camsData: ArrayList<*>? = null
    @JvmField var locationManager: LocationManager? = null
    @JvmField var currentLocation: Location? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null
    @JvmField var markerPerth: Marker? = null
    /**
     * Filled in onViewCreated from parseCams. It keeps its earlier contents if loading or parsing
     * throws, because clear runs only after a successful parse.
     */
    @JvmField val camList = ArrayList<CamDisplayData>()
    @JvmField var stopNames: ArrayList<String>? = null
    /**
     * Key read by handleAction: "mapBtn", "gpsBtn" or "backPress"; any other value, including the
     * empty string, only hides the keyboard.
     */
    @JvmField var pendingAction = ""
    /**
     * One instance is passed both to requestLocationUpdates in handleAction and to removeUpdates
     * in onDestroyView, so the removal unregisters exactly the listener that was added.
     */
    val locationListener = LocationHandler(this, 0)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun parseCams(content: String): ArrayList<CamDisplayData> {
            val cd = ArrayList<CamDisplayData>(0)
            val jsonArray = JSONArray(content)
            val n = jsonArray.length()
            for (i in 0 until n) {
                val item = jsonArray.getJSONObject(i)
                val cd1 = CamDisplayData()
                cd1.camCountry = item.getString("cam_countrie")
                cd1.camUrl = item.getString("cam_link")
                cd1.camName = item.getString("cam_name")
                cd1.camCity = item.getString("cam_city")
                cd1.camLatitude = item.getString("cam_latitude")
                cd1.camLongitude = item.getString("cam_longitude")
                cd1.camId = item.getString("cam_id")
                cd1.camFlag = item.getString("cam_countrie_code")
                cd1.camContinent = item.getString("cam_conti")
                cd.add(cd1)
            }
            return cd
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }

    /**
     * Writes the saved localization into the activity's resources before inflating, so this
     * inflation and later getString calls resolve in that language. When no setting or
     * localization is found, locale stays null and is still assigned to the configuration.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tmp = activity
        var locale: Locale? = null
        LocaleHelper.getSettings(tmp)?.getLocalization()?.let {
            locale = Locale(it)
        }
        val config = tmp.resources.configuration
        config.locale = locale
        tmp.resources.updateConfiguration(config, tmp.resources.displayMetrics)

        // Uses the fragment's layoutInflater rather than the inflater parameter. The view is
        // created unattached, and the framework adds the returned root to container.
        val binding1 = inflateHomeCamBinding(layoutInflater)
        binding = binding1
        return binding1.root
    }

    override fun onDestroyView() {
        // The observer and the location updates are removed while the view lifecycle owner is
        // still valid. binding is cleared before super, and after that any binding!! in
        // handleAction would throw.
        viewModel.locationEvent.removeObservers(getViewLifecycleOwner())
        locationManager?.removeUpdates(locationListener)
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap1: GoogleMap) {
        // A map that gets ready after this fragment was replaced (back from the player) is dropped.
        if (!isAdded) return
        // The coroutine runs on the main dispatcher in a scope that is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
                MapSetupTask(this@HomeCamFragment, googleMap1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DashboardFragment.isDashboardActive = false
        locationManager = activity.getSystemService("location") as LocationManager?
        val mapFragment = getChildFragmentManager().findFragmentById(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.home_cam_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires. handleAction launches it only when neither location permission is held.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MarkerClickListener(this))

        // Hides a keyboard left open from the previous screen, and only when some view holds
        // focus.
        val imm = activity.getSystemService("input_method") as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }

        val b = binding
        if (b != null) {
            val isPurchased = BillingManager.getSettings().getAppPurchased()
            val searchBinding = b.toolbarSearch
            // After a completed purchase the in-app button is hidden, since 8 is View.GONE.
            if (isPurchased) {
                searchBinding.btnInapps.setVisibility(8)
            }

            // 0 is View.VISIBLE, so the progress overlay is shown. HideViewDelay runs in
            // lifecycleScope and is therefore cancelled when the fragment's lifecycle ends.
            b.progressDialog.rootView.setVisibility(0)
            val self = this
            lifecycleScope.launch { HideViewDelay(b) }

            // A failure in loading or parsing is only printed, and camList then keeps what it held
            // before.
            try {
                val json = loadCamsJson()
                val parsed = parseCams(json)
                camList.clear()
                camList.addAll(parsed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            searchBinding.tvTopHeader.setText(activity.getString(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.string.live_earth_cameras))
            searchBinding.btnInapps.setOnClickListener(com.applovin.impl.a.a.c_2(self.parentFragment ?: self, 7))

            // The initial blue tint is the color that handleAction pairs with map type 2.
            tintButton(b.mapBtn, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.color.blue_tint)
            // One flag shared by all three buttons
            val clickFlag = Ref.BooleanRef()
            val initClick = CamButtonClickListener(clickFlag, self, 0)
            b.mapBtn.setOnClickListener(initClick)

            val initClick1 = CamButtonClickListener(clickFlag, self, 1)
            b.gpsBtn.setOnClickListener(initClick1)

            val initClick2 = CamButtonClickListener(clickFlag, self, 2)
            searchBinding.searchIconH.setOnClickListener(initClick2)

            // Starts in header mode: both text inputs are gone, and the search icon and the title
            // are visible.
            searchBinding.autoCompleteTextView.setVisibility(8)
            searchBinding.inputSearchText.setVisibility(8)
            searchBinding.searchIconH.setVisibility(0)
            searchBinding.tvTopHeader.setVisibility(0)

            searchBinding.autoCompleteTextView.setOnEditorActionListener(SearchEditorActionListener(b, self))
            val dispatcher = ClickDispatcher(1, self, b)
            searchBinding.iconView.setOnClickListener(dispatcher)

            // Bound to the view lifecycle owner, so the callback is removed when the view is
            // destroyed, and each onViewCreated adds a new one.
            val callback = BackPressCallback(self, b, 1)
            requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback)
        }

        // 0 is PackageManager.PERMISSION_GRANTED; the same comparison is used for both permission
        // checks below.
        val hasFineLoc = ContextCompat.checkSelfPermission(
                activity, "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
        val hasCoarseLoc = ContextCompat.checkSelfPermission(
                activity, "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0

        // The location event is observed only when neither fine nor coarse permission is held and
        // the view exists.
        if (!hasFineLoc && !hasCoarseLoc && getView() != null) {
            val observer = FragmentCallback(this, 5)
            viewModel.locationEvent.observe(getViewLifecycleOwner(), ObserverWrapper(2, observer))
        }
    }

    /**
     * Runs the action named by pendingAction and then clears it, so one key runs only once.
     * "backPress" returns early and keeps its value.
     */
    fun handleAction() {
        when (pendingAction) {
            "mapBtn" -> {
                val m = map
                if (m != null) {
                    // Toggles between map type 2 (GoogleMap.MAP_TYPE_SATELLITE) and type 1
                    // (MAP_TYPE_NORMAL). Satellite goes to normal and greys the button; any other
                    // type goes to satellite and turns the button blue.
                    if (m.getMapType() == 2) {
                        map?.setMapType(1)
                        tintButton(binding?.mapBtn!!, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.color.grey_tint)
                    } else {
                        tintButton(binding?.mapBtn!!, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.color.blue_tint)
                        map?.setMapType(2)
                    }
                }
            }
            "gpsBtn" -> {
                if (map != null) {
                    try {
                        val locMgr =
                            activity.getSystemService("location") as LocationManager
                        // The GPS provider must be enabled even when only coarse permission is
                        // held. Otherwise a Snackbar reports it and no updates are requested.
                        if (locMgr.isProviderEnabled("gps")) {
                            val hasFine = ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) == 0
                            val hasCoarse = ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) == 0
                            // With neither permission, the request is skipped while an app-open ad
                            // is showing, so no permission dialog appears until the next press.
                            if (!hasFine && !hasCoarse) {
                                if (!AppOpenManager.isShowingAd) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.launch("android.permission.ACCESS_FINE_LOCATION")
                                }
                            } else {
                                try {
                                    // With fine permission the gps provider is used, and with only
                                    // coarse permission the network provider. A minimum time of 0
                                    // ms and a minimum distance of 20 m mean that an update comes
                                    // on any move of at least 20 m.
                                    locationManager?.requestLocationUpdates(if (hasFine) "gps" else "network", 0L, 20.0F, locationListener)
                                } catch (e: SecurityException) {
                                    Log.d("myTag", "Security Exception, no location available")
                                }
                            }
                        } else {
                            try {
                                Snackbar
                                    .make(
                                        binding?.root!!,
                                        activity.getString(
                                            com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.string.gps_disabled
                                        ),
                                        0,
                                    )
                                    .show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        Log.d(
                            "location",
                            "fetchLocation: {" + e.message + "}"
                        )
                    }
                }
            }
            "backPress" -> {
                // Navigates back only while added and visible, and only from telvoBexFragment.
                if (isAdded && isVisible) {
                    try {
                        val navCtrl = NavHostFragment.findNavController(this)
                        val current = navCtrl.currentDestination
                        if (current != null && current.id == com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.telvoBexFragment) {
                            val fragView = getView()
                            if (fragView != null) {
                                Navigation.findNavController(fragView).navigateUp()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The pending action is left as is on back press
                return
            }
            else -> {
                // Any other key, including the empty one, only hides the keyboard, and only when a
                // view holds focus.
                val imm = activity.getSystemService("input_method") as InputMethodManager
                if (imm.isActive && activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                }
            }
        }
        pendingAction = ""
    }

    fun loadCamsJson(): String {
        var data = ""
        // Saved records first, the bundled asset otherwise; "" on any failure
        try {
            data = BillingManager.getSettings().getLiveCamRecords(activity)
            if (data != "") return data

            // The asset is read whole as UTF-8, and use closes the reader and the stream even when
            // reading fails.
            val inp = activity.assets.open("live_cam_records.json")
            data = BufferedReader(InputStreamReader(inp, Charsets.UTF_8), 8192).use {
                it.readText()
            }
        } catch (e: Exception) {}
        return data
    }

    fun tintButton(button: ImageButton, colorRes: Int) {
        // Tints the button's drawable in place with the resolved color. handleAction passes
        // blue_tint for satellite and grey_tint for normal.
        val drawable = button.getDrawable()
        drawable.setTint(ContextCompat.getColor(activity, colorRes))
    }

    fun loadCamsIfAny(placeId: String) {
        try {
            // Starts FilterCamsByCountry with placeId only when camList holds cams; with an empty
            // list, such as after a failed parse, it does nothing.
            if (camList.size > 0) {
                lifecycleScope.launch(block = FilterCamsByCountry(this, placeId, null) as suspend CoroutineScope.() -> Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigate(directions: NavDirections) {
        // Does nothing when the fragment is detached or hidden. Exceptions from navigation are
        // printed and not rethrown.
        if (isAdded && isVisible) {
            try {
                val navCtrl = NavHostFragment.findNavController(this)
                val current = navCtrl.currentDestination
                // Navigates only when the current destination is telvoBexFragment. A repeated
                // call after the destination has changed does nothing.
                if (current != null && current.id == com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.telvoBexFragment) {
                    val fragView = getView()
                    if (fragView != null) {
                        val navController = Navigation.findNavController(fragView)
                        navController.navigate(directions)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** Inflates the cam map layout (fragment_home_cam) into a TabLayoutBinding. */
fun inflateHomeCamBinding(inflater: LayoutInflater): TabLayoutBinding {
    // Inflated with no parent, so the root's layout params are resolved when the framework
    // attaches it. The root must be a LinearLayout, or the cast throws.
    val root = inflater.inflate(R.layout.fragment_home_cam, null, false) as LinearLayout
    return TabLayoutBinding(
        root,
        SharedAdBinding.bindAdText(root.findViewById(R.id.adLoading)),
        root.findViewById(R.id.mapBtn),
        root.findViewById<FragmentContainerView>(R.id.home_cam_map),
        root.findViewById(R.id.mapButtons),
        root.findViewById(R.id.gpsBtn),
        AdTextBinding.bind(root.findViewById(R.id.progressDialog)),
        SearchLayoutBinding.bind(root.findViewById(R.id.toolbarSearch))
    )
}

// The views of the cam map layout under their layout ids.
private val TabLayoutBinding.toolbarSearch: SearchLayoutBinding get() = extraData as SearchLayoutBinding
/**
 * Each getter casts a generic binding field to the concrete view type, so a layout with another
 * view type under that id throws ClassCastException on first access.
 */
private val TabLayoutBinding.progressDialog: AdTextBinding get() = pagerBinding as AdTextBinding
private val TabLayoutBinding.mapBtn: ImageButton get() = buttonView as ImageButton
private val TabLayoutBinding.gpsBtn: ImageButton get() = actionView as ImageButton
private val TabLayoutBinding.root: LinearLayout get() = rootView as LinearLayout

// The views of a search toolbar bound by SearchLayoutBinding.bind, under their layout ids.
val SearchLayoutBinding.btnInapps: AppCompatButton get() = buttonView as AppCompatButton
/**
 * Same casting rule as above: a different view type under the id throws ClassCastException when
 * the property is read.
 */
val SearchLayoutBinding.inputSearchText: AppCompatEditText get() = editView as AppCompatEditText
val SearchLayoutBinding.autoCompleteTextView: AutoCompleteTextView get() = inputView as AutoCompleteTextView
val SearchLayoutBinding.searchIconH: AppCompatImageView get() = searchIconView as AppCompatImageView
val SearchLayoutBinding.tvTopHeader: AppCompatTextView get() = titleView
