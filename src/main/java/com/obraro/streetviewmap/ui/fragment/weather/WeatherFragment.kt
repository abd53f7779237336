/*
 * Shows the current weather and forecasts for the device location, with a city search and a back
 * path gated by an interstitial ad. onCreateView applies the saved language, inflates the layout
 * and binds every required view into `binding`. onViewCreated checks the network and location
 * permission, starts location updates through `locationListener`, wires the toolbar clicks and the
 * back key, and observes the shared `CamViewModel`. Location fixes go to LocationHandler, and
 * updateWeatherUi renders whatever the public `dailyItems` and `hourlyItems` lists hold.
 * onDestroyView removes the observers and location updates before it releases `binding`.
 */
package com.obraro.streetviewmap.ui.fragment.weather

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.OnBackPressedCallback
import com.google.android.material.snackbar.Snackbar as MessageBar
import com.bumptech.glide.Glide
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.model.GeoNameList
import com.obraro.streetviewmap.model.WeatherForecast
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat as PermissionCompat
import locale.LocaleHelper
import billing.BillingManager
import app.adapter.WeatherAdapter
import app.platform.AppHelpers
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.camlist.LocationHandler
import app.weather.LocationPermissionCallback
import app.weather.WeatherClickListener
import observers.ObserverWrapper
import app.ui.binding.ContentWeatherBinding
import app.ui.binding.RelativeLayoutBinding
import app.ui.binding.SharedAdBinding
import app.weather.WeatherSearchCallback
import app.ads2.InterstitialCallback
import viewmodel.CamViewModel
import base.BaseFragment
import retrofit2.Call as ApiCall
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.viewbinding.ViewBindings
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements InterstitialCallback so BillingManager.showInterstitial, called from showNativeAd,
 * can report back through onAdNotReady and onAdClosed.
 */
class WeatherFragment : BaseFragment(), InterstitialCallback {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's life and
     * most reads go through ?. or a caught !!. The code reads dataA as the ContentWeatherBinding,
     * dataB as the ProgressBar, dataTag as the SharedAdBinding and layoutView as the Snackbar
     * anchor.
     */
    @JvmField var binding: RelativeLayoutBinding? = null
    /**
     * The JVM accessor names are changed so this property does not clash with
     * Fragment.getActivity(). It is assigned in onAttach and read before any view work, so it is
     * set whenever onCreateView or onViewCreated runs.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity") lateinit var activity: Activity

    /**
     * Both adapters are rebuilt on each updateWeatherUi call. Reading them before the first
     * successful call throws UninitializedPropertyAccessException.
     */
    lateinit var weatherDailyAdapter: WeatherAdapter
    lateinit var weatherHourlyAdapter: WeatherAdapter


    lateinit var lastLocation: Location
    /**
     * Filled in onViewCreated. The same manager registers locationListener and removes it in
     * onDestroyView.
     */
    private var locationManager: LocationManager? = null
    lateinit var currentLocation: Location

    /**
     * Registered in onViewCreated. It is launched only when neither location grant is held and no
     * interstitial is showing.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null

    @JvmField var cityAdapter: ArrayAdapter<String>? = null
    @JvmField var suggestions: ArrayList<String>? = null
    @JvmField var citySearchView: AutoCompleteTextView? = null

    /**
     * Scoped to the activity, so adClosed and locationEvent are shared with other fragments of the
     * same activity.
     */
    val viewModel: CamViewModel by activityViewModels()

    /**
     * Navigates up only while this fragment is added and visible and the NavController still sits
     * on weatherFragment. An ad callback that arrives after the user has already moved on
     * therefore does not pop some other screen. Any exception, such as a missing NavController, is
     * printed and swallowed.
     */
    fun navigateToWeather() {
        if (isAdded && isVisible) {
            try {
                val currentDestination = NavHostFragment.findNavController(this).currentDestination
                if (currentDestination != null && currentDestination.id == R.id.weatherFragment) {
                    view?.let { Navigation.findNavController(it).navigateUp() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into the short weekday, a line break, then two-digit
     * day/month, using the default locale. A null or non-matching input makes parse throw, so
     * callers must pass well-formed text.
     */
    fun formatDayDate(s: String?): String {
        @SuppressLint("SimpleDateFormat") val formatter: Format =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = (formatter as SimpleDateFormat).parse(s)!!
        val formatDate: Format = SimpleDateFormat("E" + "\n" + "dd/MM")
        return (formatDate as SimpleDateFormat).format(date)
    }

    /**
     * Same parsing as formatDayDate, but the output is a 12-hour clock with an AM/PM marker. For
     * example, a time part of 15:05:00 becomes "3:05 PM" under an English locale.
     */
    fun formatHourTime(s: String?): String {
        @SuppressLint("SimpleDateFormat") val formatter: Format =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = (formatter as SimpleDateFormat).parse(s)!!
        val formatDate: Format = SimpleDateFormat("h:mm a")
        return (formatDate as SimpleDateFormat).format(date)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a non-Activity context.
        this.activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The saved language is applied to the activity's resources before inflation, so the
        // layout strings resolve in that language. The change affects the whole host activity, not
        // only this fragment.
        val appUtils = LocaleHelper.getSettings(activity)
        val lang = appUtils?.localization
        var locale: Locale? = null
        if (appUtils != null && lang != null)
            locale = Locale(lang)
        val config: Configuration = activity.resources.configuration
        config.locale = locale
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)

        // Every required view is looked up in turn; the first missing one is reported by its resource name
        val rootView = layoutInflater.inflate(R.layout.fragment_weather, null, false)
        // Names the view to report if the lookup fails at the top level. It stays adLoading until
        // the ad view is found, then switches to new_weather.
        var missingId = R.id.adLoading
        val adLoading = CommonUtils.findChildView(R.id.adLoading, rootView)
        if (adLoading != null) {
            val adBinding = SharedAdBinding.bindAdText(adLoading)
            val layout = rootView as RelativeLayout
            val content = CommonUtils.findChildView(R.id.new_weather, rootView)
            if (content != null) {
                var contentMissingId = R.id.backButton
                // Each return@lookup leaves this block with contentMissingId naming the view that
                // was not found, and control falls through to the throw below the block. Views
                // that are checked but not kept are still required.
                run lookup@{
                    val backButton = CommonUtils.findChildView(R.id.backButton, content) as AppCompatImageView?
                        ?: return@lookup
                    contentMissingId = R.id.cityName
                    val cityName = CommonUtils.findChildView(R.id.cityName, content) as AppCompatTextView?
                        ?: return@lookup
                    contentMissingId = R.id.countryName
                    val countryName = CommonUtils.findChildView(R.id.countryName, content) as AppCompatTextView?
                        ?: return@lookup
                    contentMissingId = R.id.dailyForecast
                    CommonUtils.findChildView(R.id.dailyForecast, content) as AppCompatTextView? ?: return@lookup
                    contentMissingId = R.id.dailyHolder
                    CommonUtils.findChildView(R.id.dailyHolder, content) as ConstraintLayout? ?: return@lookup
                    contentMissingId = R.id.dailyText
                    CommonUtils.findChildView(R.id.dailyText, content) as AppCompatTextView? ?: return@lookup
                    contentMissingId = R.id.dayToday
                    val dayToday = CommonUtils.findChildView(R.id.dayToday, content) as AppCompatTextView?
                        ?: return@lookup
                    contentMissingId = R.id.getCity
                    val getCity = CommonUtils.findChildView(R.id.getCity, content) as AppCompatImageView?
                        ?: return@lookup
                    contentMissingId = R.id.hourlyForecast
                    CommonUtils.findChildView(R.id.hourlyForecast, content) as AppCompatTextView? ?: return@lookup
                    contentMissingId = R.id.hourlyHolder
                    CommonUtils.findChildView(R.id.hourlyHolder, content) as ConstraintLayout? ?: return@lookup
                    contentMissingId = R.id.lineView
                    val lineView = CommonUtils.findChildView(R.id.lineView, content) ?: return@lookup
                    contentMissingId = R.id.lineView2
                    val lineView2 = CommonUtils.findChildView(R.id.lineView2, content) ?: return@lookup
                    contentMissingId = R.id.rainText
                    val rainText = CommonUtils.findChildView(R.id.rainText, content) as AppCompatTextView?
                        ?: return@lookup
                    contentMissingId = R.id.recyclerDaily
                    val recyclerDaily = CommonUtils.findChildView(R.id.recyclerDaily, content) as RecyclerView?
                        ?: return@lookup
                    contentMissingId = R.id.recyclerHourly
                    val recyclerHourly = CommonUtils.findChildView(R.id.recyclerHourly, content) as RecyclerView?
                        ?: return@lookup
                    contentMissingId = R.id.tempDegree
                    CommonUtils.findChildView(R.id.tempDegree, content) as AppCompatTextView? ?: return@lookup
                    contentMissingId = R.id.tempIcon
                    val tempIcon = CommonUtils.findChildView(R.id.tempIcon, content) as AppCompatImageView?
                        ?: return@lookup
                    contentMissingId = R.id.textView
                    CommonUtils.findChildView(R.id.textView, content) as AppCompatTextView? ?: return@lookup
                    contentMissingId = R.id.toolHolder
                    CommonUtils.findChildView(R.id.toolHolder, content) as ConstraintLayout? ?: return@lookup
                    contentMissingId = R.id.toolbar_remove_ad
                    val toolbarRemoveAd = CommonUtils.findChildView(R.id.toolbar_remove_ad, content) as AppCompatImageView?
                        ?: return@lookup
                    contentMissingId = R.id.weatherCondition
                    val weatherCondition = CommonUtils.findChildView(R.id.weatherCondition, content) as AppCompatTextView?
                        ?: return@lookup
                    contentMissingId = R.id.weatherTemp
                    val weatherTemp = CommonUtils.findChildView(R.id.weatherTemp, content) as AppCompatTextView?
                        ?: return@lookup
                    // Only the views the fragment later reads are passed to the content binding;
                    // the rest were only checked to exist.
                    val contentBinding = ContentWeatherBinding(
                        content as ConstraintLayout,
                        backButton, cityName, countryName, dayToday, getCity,
                        lineView, lineView2, rainText, recyclerDaily, recyclerHourly,
                        tempIcon, toolbarRemoveAd, weatherCondition, weatherTemp
                    )
                    // The progress bar is looked up under the root, not the content, and only
                    // after all content views are found.
                    val progressBar = CommonUtils.findChildView(R.id.weather_progress, rootView) as ProgressBar?
                    if (progressBar != null) {
                        binding = RelativeLayoutBinding(layout, adBinding, layout, contentBinding, progressBar, 2)
                        // The inflated root is returned only when every required view exists.
                        // Every other path ends in a NullPointerException that names the missing
                        // resource.
                        return layout
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.weather_progress)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(contentMissingId)
                )
            }
            missingId = R.id.new_weather
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onAdNotReady(value: String) {
        // The interstitial could not be shown, so the fragment leaves at once instead of waiting
        // for onAdClosed.
        navigateToWeather()
    }

    override fun onAdClosed(value: String?) {
        // This only raises the shared flag; the adClosed observer registered in onViewCreated
        // reacts to it.
        viewModel.setAdClosed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    // After a runtime grant, updates are asked from the GPS provider directly,
                    // with no minimum interval and a 20-metre minimum distance. A
                    // SecurityException is logged and otherwise ignored.
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 20f, locationListener)
                } catch (ex: SecurityException) {
                    Log.d("myTag", "Security Exception, no location available")
                }
            }
        }
        lastLocation = Location("")

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // The device counts as online only when the active network has Wi-Fi or cellular
        // transport. When offline, no location request or permission prompt happens at all.
        val internet = network != null && capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

        if (internet) {
            try {
                val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Permission is checked only when the GPS provider is on. When it is off, the user
                // sees a message instead of a prompt.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Either a fine or a coarse grant is accepted. With coarse alone, updates
                    // come from the network provider.
                    val hasGps = PermissionCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            PermissionCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    if (hasGps)
                        try {
                            this.locationManager?.requestLocationUpdates(AppHelpers.locationProvider(activity), 0, 20f, locationListener)
                        } catch (ex: SecurityException) {
                            Log.d("myTag", "Security Exception, no location available")
                        }
                    else if (!AppHelpers.isInterstitialShowing) {
                        Log.d("123654", "requestPermission: ")
                        permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                } else {
                    try {
                        // A duration of 0 equals Snackbar.LENGTH_LONG. If binding is null, the !!
                        // throws and the catch only prints the trace.
                        MessageBar.make(binding?.layoutView!!, activity.getString(R.string.gps_disabled), 0).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the system service lookups and provider check, and only
                // logs them, so the view still finishes setting up.
                Log.d("location", "fetchLocation: {" + e.message + "}")
            }
        }

        binding?.let {
            // Buyers only lose the remove-ads icon; the click listeners below are attached in
            // either case.
            val purchased = BillingManager.getSettings().appPurchased
            if (purchased) {
                (it.dataA as ContentWeatherBinding).toolbarRemoveAd.visibility = View.GONE
            }
            // Remove ads → premium (WeatherToPremiumAction), the city search dialog, and back
            // through the interstitial gate, as on the back key.
            (it.dataA as ContentWeatherBinding).toolbarRemoveAd.setOnClickListener(WeatherClickListener(this, 0))

            (it.dataA as ContentWeatherBinding).getCity.setOnClickListener(WeatherClickListener(this, 1))

            (it.dataA as ContentWeatherBinding).backButton.setOnClickListener(WeatherClickListener(this, 2))
        }

        // The callback is enabled from the start and tied to viewLifecycleOwner, so it is dropped
        // with the view. Every back press goes through showNativeAd rather than popping directly.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showNativeAd()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        if (this.view != null) {
            viewModel.adClosed.observe(viewLifecycleOwner, ObserverWrapper(0, LocationPermissionCallback(this, 0)))

            // The locationEvent observer is added only when neither fine nor coarse location was
            // granted at view creation.
            if (!(PermissionCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            ) {
                viewModel.locationEvent.observe(viewLifecycleOwner, ObserverWrapper(1, LocationPermissionCallback(this, 1)))
            }
        }


    }

    @JvmField val geoNamesMaxRows = "6"
    @JvmField val geoNamesUser = "YOUR_GEONAMES_USERNAME"

    /**
     * Builds a new Retrofit client on every call. The base URL comes from the "geonames.base.url"
     * system property when set, with Gson conversion. The request is enqueued asynchronously, and
     * the result goes to WeatherSearchCallback together with requestCode and query so the callback
     * can tell searches apart. A null Call is skipped, and setup errors are printed.
     */
    fun fetchGeoNames(
        urlString: String?,
        android_id: String?,
        query: String?,
        requestCode: Int
    ) {
        try {
            val builder = Retrofit.Builder()
            builder.baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
            builder.addConverterFactory(GsonConverterFactory.create())
            val retrofit = builder.build()
            val service: GeoNameService = retrofit.create(GeoNameService::class.java)
            val getGeoNamesJSONCall: ApiCall<GeoNameList>? =
                service.getGeoNamesJSON(urlString, android_id, query)
            getGeoNamesJSONCall?.enqueue(WeatherSearchCallback(this, requestCode, query))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The outcome of the ad arrives later through onAdNotReady or onAdClosed. Any exception here,
     * including a null binding at the rootView!!, navigates up at once so the back action is never
     * lost.
     */
    fun showNativeAd() {
        try {
            val hostActivity = activity
            val dashInt = BillingManager.getSettings().dashInt.toString()
            val dashLoad = BillingManager.getSettings().dashIntLoad
            val rootView = (binding?.dataTag as SharedAdBinding?)?.constraintRoot
            BillingManager.showInterstitial(hostActivity, dashInt, dashLoad, this, "other", rootView!!)

        } catch (e: Exception) {
            navigateToWeather()
            e.printStackTrace()
        }

    }

    /**
     * Treats hourlyItems[0] as the current conditions. The day label is set and the progress bar
     * hidden before that element is read, so with an empty list the screen is left partly filled
     * and the IndexOutOfBoundsException is only logged. Temperature and cloud use decimalStr:
     * 21.46 shows as "21.5", 20.0 as "20" and a cloud value of 75.0 as "75%". The icon URL is
     * built from the item's icon code.
     */
    fun updateWeatherUi() {
        try {
            val calendar = Calendar.getInstance()
            @SuppressLint("SimpleDateFormat") val formatter: Format =
                SimpleDateFormat("E HH:mm")
            (binding?.dataA as ContentWeatherBinding?)?.dayToday?.text =
                (formatter as SimpleDateFormat).format(calendar.time)
            (binding?.dataB as ProgressBar?)?.visibility = View.INVISIBLE
            (binding?.dataA as ContentWeatherBinding?)?.weatherTemp?.text =
                DecimalFormat(
                    decimalStr
                ).format(hourlyItems[0].temp)
            (binding?.dataA as ContentWeatherBinding?)?.weatherCondition?.text = hourlyItems[0].description
            (binding?.dataA as ContentWeatherBinding?)?.rainText?.text =
                DecimalFormat(decimalStr).format(hourlyItems[0].cloud) + "%"
            // Glide.with(this) ties the image request to the fragment's lifecycle. The !! on
            // tempIcon throws if binding is null, and the catch handles it.
            Glide.with(this)
                .load("http://openweathermap.org/img/w/" + hourlyItems[0].icon + ".png")
                .into((binding?.dataA as ContentWeatherBinding?)?.tempIcon!!)

            // The adapters are given the list instances themselves, not copies.
            weatherDailyAdapter = WeatherAdapter(activity, 0, dailyItems)
            weatherHourlyAdapter = WeatherAdapter(activity, 1, hourlyItems)

            (binding?.dataA as ContentWeatherBinding?)?.recyclerDaily?.adapter = weatherDailyAdapter
            (binding?.dataA as ContentWeatherBinding?)?.recyclerHourly?.adapter = weatherHourlyAdapter
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("weatherApi", "onResponse: " + e.message)
        }
    }

    /**
     * Formats with at most one fraction digit and no trailing zero. It is initialised during
     * construction, so its later declaration still sets it before any call to updateWeatherUi.
     */
    private val decimalStr = "0.#"

    companion object {
        const val defaultCode = 0
    }

    /** Child view lookup of the view binding: the view with the id, or null. */
    private object CommonUtils {
        fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
    }

    @JvmField var isActive = true

    /**
     * The same instance must be passed to requestLocationUpdates and removeUpdates. A new listener
     * object would never be removed in onDestroyView.
     */
    val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // This is the only assignment of currentLocation; reading it before the first fix
            // throws UninitializedPropertyAccessException.
            // LocationHandler stores it and asks for the forecast of the first fix
            // (WeatherForecastCallback).
            LocationHandler(this@WeatherFragment, 3).onLocationChanged(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {
            // Only loss of the GPS provider is reported. After the view is destroyed, binding!!
            // throws, and the catch only prints the trace.
            if (provider == LocationManager.GPS_PROVIDER) {
                try {
                    MessageBar.make(binding!!.layoutView, "GPS disabled", 0).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Final list instances exposed as public fields. updateWeatherUi renders their contents at the
     * time of the call and gives them to the adapters.
     */
    @JvmField val dailyItems = ArrayList<WeatherForecast>()
    @JvmField val hourlyItems = ArrayList<WeatherForecast>()

    override fun onDestroyView() {
        // Observers and location updates are removed while viewLifecycleOwner is still valid and
        // before binding is cleared. This keeps a late callback from reaching a released binding.
        // super runs last.
        viewModel.adClosed.removeObservers(viewLifecycleOwner)
        viewModel.locationEvent.removeObservers(viewLifecycleOwner)
        locationManager?.removeUpdates(locationListener)
        binding = null
        super.onDestroyView()
    }
}
