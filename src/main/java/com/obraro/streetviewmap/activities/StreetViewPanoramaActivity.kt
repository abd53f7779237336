/*
 * Shows a satellite map centred on a target point while tracking the device location in the
 * background. onCreate binds the layout and picks the target from the "lat"/"long" extras or from
 * the companion default. It then asks for the map asynchronously and starts fetchLocation. When
 * the map arrives, onMapReady stores it and moveCameraToLocation jumps to the target at zoom 15.
 * fetchLocation needs GPS enabled and a location permission, asking through permissionLauncher,
 * whose grant re-enters fetchLocation; fixes then land in locationListener until onDestroy
 * unregisters it.
 */
package com.obraro.streetviewmap.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.platform.AppHelpers
import c5.ViewBindingHelper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import na.AdBaseActivity
import ra.ActivityStreetViewBinding

class StreetViewPanoramaActivity : AdBaseActivity(), OnMapReadyCallback {

    /**
     * Assigned only by locationListener, so reading it before the first fix throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentLocation: Location
    /**
     * Point the camera is moved to; stays null when both extras exist but getStringExtra gives
     * null for either, and then moveCameraToLocation leaves the camera alone.
     */
    private var targetLocation: Location? = null
    /**
     * Set in onCreate; fetchLocation requests updates through this field and onDestroy removes
     * them through it, so both reach the same manager.
     */
    private var locationManager: LocationManager? = null
    private var isLocationRequested = false
    /**
     * onRequestPermissionsResult checks for this code; fetchLocation requests through
     * permissionLauncher instead.
     */
    private val permissionRequestCode = 123
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; a grant loops back into fetchLocation, while a denial only shows a
     * snackbar.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                fetchLocation()
            } else {
                showSnackBar(getString(R.string.location_permission_denied))
            }
        }
    /**
     * Null until onMapReady; the two button handlers and moveCameraToLocation do nothing while it
     * is null.
     */
    private var googleMap: GoogleMap? = null
    private var latLng: LatLng? = null
    private lateinit var binding: ActivityStreetViewBinding
    private val logTag = "StreetViewActivity"

    companion object {
        /**
         * Fallback target whenever either extra is absent; as a mutable companion var it is shared
         * by every instance of this activity.
         */
        var defaultLocation: LatLng = LatLng(-33.87365, 151.20689)
    }

    private val locationListener = object : LocationListener {
        // Stores each fix in both currentLocation and targetLocation without moving the camera, so
        // only a fix arriving before onMapReady changes where the camera first jumps.
        override fun onLocationChanged(location: Location) {
            Log.d("location", "fetchLocation: ")
            currentLocation = location
            targetLocation = location
            val lat = currentLocation.latitude
            val long = currentLocation.longitude
            Log.d("location", "fetchLocation: ")
        }

        // Provider status and enable/disable events are ignored.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root itself can be cast to RelativeLayout and passed to
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_street_view_panorama, null, false)

        // Binds the layout, failing on the first required view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The result of this lookup is not kept; only the presence check matters.
        ViewBindingHelper.findChildViewById(view, R.id.backButton) as ImageView?
            ?: missingView(R.id.backButton)
        ViewBindingHelper.findChildViewById(view, R.id.bottom_visibility) as LinearLayout?
            ?: missingView(R.id.bottom_visibility)
        val confirmBtn = ViewBindingHelper.findChildViewById(view, R.id.confirm_btn) as ImageView?
            ?: missingView(R.id.confirm_btn)
        val getCity = ViewBindingHelper.findChildViewById(view, R.id.getCity) as ImageView?
            ?: missingView(R.id.getCity)
        val locationDisplayText =
            ViewBindingHelper.findChildViewById(view, R.id.location_display_text) as TextView?
                ?: missingView(R.id.location_display_text)
        val layout = view as RelativeLayout
        ViewBindingHelper.findChildViewById(view, R.id.s1) as RelativeLayout?
            ?: missingView(R.id.s1)
        val shareCurrentLocationSearch =
            ViewBindingHelper.findChildViewById(view, R.id.share_current_location_search) as ImageView?
                ?: missingView(R.id.share_current_location_search)
        ViewBindingHelper.findChildViewById(view, R.id.to_be_hidden_id) as CardView?
            ?: missingView(R.id.to_be_hidden_id)
        ViewBindingHelper.findChildViewById(view, R.id.toolHolder) as ConstraintLayout?
            ?: missingView(R.id.toolHolder)

        // The root RelativeLayout fills both the first and the fifth constructor slot; the
        // snackbar in fetchLocation anchors on binding.mainLayout.
        binding = ActivityStreetViewBinding(
            layout,
            confirmBtn,
            getCity,
            locationDisplayText,
            layout,
            shareCurrentLocationSearch
        )
        setContentView(layout)
        // Nullable cast: if the service is unavailable, the later ?. calls on this field become
        // no-ops.
        locationManager =
            this@StreetViewPanoramaActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (intent.hasExtra("lat") && intent.hasExtra("long")) {
            val mLat = intent.getStringExtra("lat")?.toDouble()
            val mLong = intent.getStringExtra("long")?.toDouble()
            if (mLat != null && mLong != null) {
                Log.d(logTag, "onCreate: $mLat")
                Log.d(logTag, "onCreate: $mLong")
                // The provider name is only a label here; later code reads just latitude and
                // longitude.
                targetLocation =
                    Location(LocationManager.NETWORK_PROVIDER).apply {
                        latitude = mLat
                        longitude = mLong
                    }
            }
        } else {
            targetLocation =
                Location(LocationManager.NETWORK_PROVIDER).apply {
                    latitude = defaultLocation.latitude
                    longitude = defaultLocation.longitude
                }
        }
        // Non-null cast, so a layout without the share_address_map fragment throws here.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.share_address_map) as SupportMapFragment
        // onMapReady arrives later on the main thread, so fetchLocation below runs before the map
        // exists.
        mapFragment.getMapAsync(this)
        fetchLocation()

        // Toggles the selection and rotates both action buttons to 90 degrees when selecting and
        // to -90 when clearing, so repeated taps swing them between the two angles.
        binding.shareCurrentLocationSearch.setOnClickListener {
            if (!binding.shareCurrentLocationSearch.isSelected) {
                binding.shareCurrentLocationSearch.isSelected = true
                var x = 90f
                binding.confirmBtn.rotation = x
                binding.getCity.rotation = x
            } else {
                binding.shareCurrentLocationSearch.isSelected = false
                var x = -90f
                binding.confirmBtn.rotation = x
                binding.getCity.rotation = x
            }
        }

        // Before onMapReady the tap does nothing; both buttons make the same call with no
        // coordinates and no completion callback.
        binding.confirmBtn.setOnClickListener {
            googleMap?.also {
                saveLocationToStorage(it, lat = null, lng = null, onDone = null)
            }
        }

        binding.getCity.setOnClickListener {
            googleMap?.let {
                saveLocationToStorage(it, lat = null, lng = null, onDone = null)
            }
        }

    }

    /**
     * Called from onCreate and again after a grant; each pass that reaches requestLocationUpdates
     * registers locationListener again.
     */
    private fun fetchLocation() {
        try {
            // A fresh lookup used only for the GPS check; updates go through the field instead.
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val GpsStatus =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (GpsStatus) {
                // Permission is requested only when neither fine nor coarse location is granted.
                // With coarse alone, updates come from the network provider, as GPS needs fine.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This result arrives in permissionLauncher.
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

                } else {
                    try {
                        // Asks for fixes with no minimum interval (0 ms) but only after moving at
                        // least 20 metres; if the field is null the call is skipped without
                        // notice.
                        this.locationManager?.requestLocationUpdates(
                            AppHelpers.locationProvider(this),
                            0,
                            20f,
                            locationListener

                        )
                    } catch (se: SecurityException) {
                        Log.d("myTag", "Security Exception, no location available")
                    }
                }


            } else {
                // A failure while showing the snackbar is only printed, so fetchLocation still
                // returns normally.
                try {
                    Snackbar.make(binding.mainLayout, getString(R.string.gps_disabled), Snackbar.LENGTH_LONG).show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Any other exception, such as a null service failing the cast above, is only logged,
            // and no updates are requested.
            Log.d("location", "fetchLocation: {" + e.message + "}")
        }
    }


    fun navBackPressed(v: View) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super so the manager stops calling a listener whose activity is being
        // destroyed.
        locationManager?.removeUpdates(locationListener)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array, as when the request is interrupted, counts as not
            // granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        moveCameraToLocation()
    }


    /**
     * Called only from onMapReady, so the camera is placed once; later fixes change targetLocation
     * but never move it.
     */
    private fun moveCameraToLocation() {
        if (googleMap == null) {
            return
        }

        if (targetLocation != null) {
            val lat = targetLocation!!.latitude
            val lng = targetLocation!!.longitude
            val googlePlex =
                LatLng(lat, lng)
            // CameraPosition(target, zoom 15, tilt 0, bearing 0) gives a straight-down, north-up
            // view; moveCamera jumps without animation.
            val cameraUpdateFactory: CameraUpdate =
                CameraUpdateFactory.newCameraPosition(CameraPosition(googlePlex, 15f, 0f, 0f))
            googleMap!!.moveCamera(cameraUpdateFactory)
            Log.d("shareActivity", "LatLngC${googlePlex}")

        }
        googleMap!!.setOnMapLoadedCallback {
            googleMap!!.snapshot {
            }
        }
    }
}
