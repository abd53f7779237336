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
import androidx.fragment.app.x1_2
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
import localization.LocaleHelper
import viewmodel.CamViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray

/**
 * Hosts the cam map and its toolbar. The map, GPS and search buttons share one click flag and set
 * pendingAction, which handleAction then acts on.
 */
class HomeCamFragment : BaseFragment(), OnMapReadyCallback {
    private val viewModel: CamViewModel by k6.b_2.h(
            this,
            CamViewModel::class,
            x1_2(this, 3),
            ViewModelExtrasProvider(this, 1),
            x1_2(this, 4),
    )

    var binding: TabLayoutBinding? = null
    private lateinit var activity: Activity
    var map: GoogleMap? = null
    var camsData: ArrayList<*>? = null
    var locationManager: LocationManager? = null
    var lastLocation: Location? = null
    var permissionLauncher: d.d_2<String>? = null
    var marker: Marker? = null
    val camList = ArrayList<CamDisplayData>()
    var pendingAction = ""
    val locationListener = LocationHandler(this, 0)

    companion object {
        const val DEFAULT_VALUE = 0

        // Any missing key makes getString throw, which aborts the whole parse. Malformed or empty
        // text throws from JSONArray. Latitude and longitude are kept as the raw strings.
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
        // The fragment must be attached to an Activity, otherwise this cast throws
        // ClassCastException.
        activity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tmp = activity
        var locale: Locale? = null
        // With no stored language code, locale stays null and null is still written into the
        // configuration.
        LocaleHelper.getSettingsStore(tmp)?.getLanguageCode()?.let {
            locale = Locale(it)
        }
        val config = tmp.resources.configuration
        config.locale = locale
        // This changes the resources of the whole host activity, not just this fragment.
        tmp.resources.updateConfiguration(config, tmp.resources.displayMetrics)

        val binding1 = TabLayoutBinding.inflate(layoutInflater)
        binding = binding1
        return binding1.root
    }

    override fun onDestroyView() {
        // Observers of locationEvent are removed before the binding is released.
        viewModel.locationEvent.f(getViewLifecycleOwner())
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap1: GoogleMap) {
        x6.g_2.x(
                com.bumptech.glide.d_2.a(ya.o_2.a),
                null,
                MapSetupTask(this, googleMap1, null),
                3,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dashboard flag is cleared as soon as this view exists.
        DashboardFragment.isDashboardActive = false
        locationManager = activity.getSystemService("location") as LocationManager?
        val mapFragment = getChildFragmentManager().C(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.home_cam_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The launcher must be registered here, during view creation, before any location request
        // can use it.
        permissionLauncher = registerForActivityResult(e.c_2(0), MarkerClickListener(this))

        val imm = activity.getSystemService("input_method") as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }

        val b = binding
        if (b != null) {
            val isPurchased = BillingManager.getSettings().getAppPurchased()
            val searchBinding = b.toolbarSearch
            if (isPurchased) {
                // 8 is View.GONE, so the in-app button is hidden once the purchase is recorded.
                searchBinding.btnInapps.setVisibility(8)
            }

            // 0 is View.VISIBLE. The progress view is shown before HideViewDelay is launched on
            // the lifecycle scope.
            b.progressDialog.root.setVisibility(0)
            val self = this
            x6.g_2.x(ta.x_2.s(self), null, HideViewDelay(b, null), 3)

            // If loading or parsing fails, camList is left unchanged, so an empty source leaves it
            // empty.
            try {
                val json = loadCamsJson()
                camList.addAll(parseCams(json))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            searchBinding.tvTopHeader.setText(activity.getString(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.string.live_earth_cameras))
            searchBinding.btnInapps.setOnClickListener(com.applovin.impl.a.a.c_2(self, 7))

            tintButton(b.mapBtn, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.color.blue_tint)
            // One flag shared by all three buttons
            val clickFlag = ka.n_2()
            val initClick = CamButtonClickListener(clickFlag, self, 0)
            b.mapBtn.setOnClickListener(initClick)

            val initClick1 = CamButtonClickListener(clickFlag, self, 1)
            b.gpsBtn.setOnClickListener(initClick1)

            val initClick2 = CamButtonClickListener(clickFlag, self, 2)
            searchBinding.searchIconH.setOnClickListener(initClick2)

            // The search field starts hidden, and the search icon and header start shown.
            searchBinding.autoCompleteTextView.setVisibility(8)
            searchBinding.inputSearchText.setVisibility(8)
            searchBinding.searchIconH.setVisibility(0)
            searchBinding.tvTopHeader.setVisibility(0)

            searchBinding.autoCompleteTextView.setOnEditorActionListener(SearchEditorActionListener(b, self))
            val dispatcher = ClickDispatcher(1, self, b)
            searchBinding.iconView.setOnClickListener(dispatcher)

            val callback = BackPressCallback(self, b, 1)
            // Tied to the view lifecycle, so the callback goes away with the view.
            requireActivity().a().a(getViewLifecycleOwner(), callback)
        }

        // 0 is PERMISSION_GRANTED.
        val hasFineLoc = e0.b_2.checkSelfPermission(
                activity, "android.permission.ACCESS_FINE_LOCATION"
        ) == 0
        val hasCoarseLoc = e0.b_2.checkSelfPermission(
                activity, "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0

        // Location events are observed only when neither location permission is granted and the
        // view still exists.
        if (!hasFineLoc && !hasCoarseLoc && getView() != null) {
            val observer = t0.r_2(this, 5)
            viewModel.locationEvent.d(getViewLifecycleOwner(), n1.k_2(2, observer))
        }
    }

    fun handleAction() {
        when (pendingAction) {
            "mapBtn" -> {
                val m = map
                if (m != null) {
                    // Map type 2 is satellite and 1 is normal. Satellite switches to normal with a
                    // grey tint, and any other type switches to satellite with a blue tint.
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
                        if (locMgr.isProviderEnabled("gps")) {
                            val hasFine = e0.b_2.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) == 0
                            val hasCoarse = e0.b_2.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) == 0
                            // The fine-location request is sent only while z9.w_2.i is false.
                            if (!hasFine && !hasCoarse) {
                                if (!z9.w_2.i) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.a("android.permission.ACCESS_FINE_LOCATION")
                                }
                            } else {
                                try {
                                    // minTime 0 ms, minDistance 20 m: an update follows every 20 m
                                    // move, with no time limit.
                                    locationManager?.requestLocationUpdates("gps", 0L, 20.0F, locationListener)
                                } catch (e: SecurityException) {
                                    Log.d("myTag", "Security Exception, no location available")
                                }
                            }
                        } else {
                            // GPS provider off: only the gps_disabled message is shown, and no
                            // updates are requested.
                            try {
                                b6.l_2
                                    .f(
                                        binding?.root!!,
                                        activity.getString(
                                            com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.string.gps_disabled
                                        ),
                                        0,
                                    )
                                    .g()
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
                        val navCtrl = pb.d_2.s(this)
                        val current = navCtrl.g()
                        if (current != null && current.h == com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.telvoBexFragment) {
                            val fragView = getView()
                            if (fragView != null) {
                                pb.l_2.n(fragView).m()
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
                // Any other value, including "", only hides the keyboard.
                val imm = activity.getSystemService("input_method") as InputMethodManager
                if (imm.isActive && activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                }
            }
        }
        // Every handled action except backPress resets the action to "".
        pendingAction = ""
    }

    fun loadCamsJson(): String {
        var data = ""
        // Saved records first, the bundled asset otherwise; "" on any failure
        try {
            data = BillingManager.getSettings().loadLiveCamRecords(activity)
            if (data != "") return data

            val inp = activity.assets.open("live_cam_records.json")
            // The whole asset is read into memory as UTF-8, and use closes the stream even on
            // failure.
            data = BufferedReader(InputStreamReader(inp, Charsets.UTF_8), 8192).use {
                it.readText()
            }
        } catch (e: Exception) {}
        return data
    }

    fun tintButton(button: ImageButton, colorRes: Int) {
        val drawable = button.getDrawable()
        drawable.setTint(e0.b_2.getColor(activity, colorRes))
    }

    fun loadCamsIfAny(placeId: String) {
        try {
            // Nothing is launched while camList is empty.
            if (camList.size > 0) {
                x6.g_2.x(
                    ta.x_2.s(this),
                    null,
                    Handshake(this, placeId, null),
                    3
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigate(directions: l1.h0_2) {
        if (isAdded && isVisible) {
            try {
                val navCtrl = pb.d_2.s(this)
                val current = navCtrl.g()
                // Navigates only when the current destination is telvoBexFragment. A repeated
                // call after the destination has changed does nothing.
                if (current != null && current.h == com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.telvoBexFragment) {
                    val fragView = getView()
                    if (fragView != null) {
                        val navController = pb.l_2.n(fragView)
                        navController.l(directions)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
