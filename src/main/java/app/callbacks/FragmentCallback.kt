/*
 * Runs one of many small callbacks chosen by an integer kind. The constructor stores a target and
 * a kind, and invoke casts both the target and its argument to the types that kind expects. Kinds
 * 1, 2, 24, 25 and 26 compute a value from the target and the argument. Kinds 4 to 23 pass a
 * Boolean to onStateChanged, which reacts on the fragment given as the target. Kind 0, kind 27 and
 * every kind not listed pass a Throwable to onError. Each kind must be paired with a target of the
 * matching type, or the first cast throws ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.obraro.streetviewmap.ui.fragment.categories.CategoriesDetailsFragment
import com.obraro.streetviewmap.ui.fragment.compass.CompassFragment
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment
import com.obraro.streetviewmap.ui.fragment.famousPlaces.FamousPlacesFragment
import com.obraro.streetviewmap.ui.fragment.isdCode.IsdCodeFragment
import com.obraro.streetviewmap.ui.fragment.language.LanguageFragment
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment
import com.obraro.streetviewmap.ui.fragment.sevenWonders.SevenWondersFragment
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment
import com.obraro.streetviewmap.ui.fragment.stdCode.StdCodeFragment
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment
import com.obraro.streetviewmap.ui.fragment.youtubePlayer.YoutubePlayerFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import app.camlist.HistoryFragment
import app.camlist.AllCamsFragment
import app.camlist.FavouriteFragment
import app.camlist.HomeCamFragment
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.platform.AppHelpers
import viewmodel.CamViewModel

/**
 * Implements the function type (Any?) -> Any?, so an instance can be passed wherever such a lambda
 * is expected. Because kind is fixed at construction, every call on one instance takes the same
 * branch.
 */
class FragmentCallback(
    val target: Any?,  // The object the selected kind acts on
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Returns the chosen branch's value. Branches that delegate to onStateChanged or onError give
     * back Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 ->  onError(
                p1 as Throwable?
            )
            // The argument must be a map entry whose value is a View. Returns true when that
            // view's transition name is in the target collection. A view with no transition name
            // looks up null, which matches only if the collection holds null.
            1 -> (target as Collection<String?>).contains(
                ViewCompat.getTransitionName((p1 as Map.Entry<*, *>).value as View)
            )
            2 -> {
                val key = p1 as String
                // The element is read from the Ref.ObjectRef at call time, so a Bundle stored into
                // it after construction is still seen here.
                val bundle = (target as Ref.ObjectRef<*>).element
                // True when no bundle is set or the bundle lacks the key. For example, with a null
                // element every key gives true. With a Bundle holding "id", the key "id" gives
                // false and any other key gives true.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
            3 -> Unit  // a navigation-library piece that R8 merged in; no caller in the app
            // Each of kinds 4 to 23 forwards the argument to onStateChanged, which picks the
            // fragment type by the same kind. An argument that is not a Boolean or null fails at
            // the cast.
            4,5,6,7,8,9,
            10,11,12,13,
            14,15,16,17,
            18,19,20,21,
            22,23->
            {
                onStateChanged(
                    p1 as Boolean?
                )
            }
            // Renders one element of a collection's text form. The collection itself is shown as a
            // placeholder instead of being rendered again, so a collection that contains itself
            // cannot recurse without end. A null element renders as "null" through Kotlin's
            // Any?.toString().
            24 -> if (p1 === target) "(this Collection)" else p1.toString()
            // substring(IntRange) includes both ends of the range. For example, 0..2 on "abcdef"
            // gives "abc", and a range reaching past the end throws IndexOutOfBoundsException.
            25 -> (target as CharSequence).substring(p1 as IntRange)
            26 -> {
                val throwable = p1 as Throwable
                // The target is a factory that builds a new Throwable from the given one.
                // runCatching turns any exception from that factory into a null result.
                val constructor = target as (Throwable) -> Throwable
                // A copy is only accepted when it keeps the original message
                runCatching {
                    val created = constructor(throwable)
                    // For example, if the original's message is "x", a copy with message "x" is
                    // kept. A copy whose message equals the original's toString() is also kept.
                    // Any other message gives null.
                    if (throwable.message != created.message && created.message != throwable.toString()) null else created
                }.getOrNull()
            }
            // Kind 27 sends the argument to onError, which cancels the target token source
            // whatever the throwable is.
            27 -> onError(
                p1 as Throwable?
            )
            else -> onError(
                p1 as Throwable?
            )
        }
    }


    /**
     * Acts only when the value is true. Kinds 5, 14, 18, 21 and 22 compare with true, so they
     * ignore null. Every other kind uses value!!, so a null value throws NullPointerException
     * there.
     */
    fun onStateChanged(value: Boolean?) {

        when (kind) {
            4 -> (target as AllCamsFragment).apply {
                if (value!!) {
                    handleAction()
                    // Runs after the fragment's pending step and is reached only when the value
                    // was true. The same order is kept in kinds 6 to 13, 15 to 17, 19, 20 and the
                    // final branch.
                    viewModel.setAdClosed(false)
                }
            }
            5 -> (target as HomeCamFragment).apply {
              if (value == true) {
                    // Location handling runs only while the fragment is attached and visible. When
                    // it is not, nothing here runs, including the setIntVisible(false) reset
                    // below.
                    if (isAdded && isVisible) {
                        Log.d("123654", "isIntVisible: ")
                        try {
                            // Any exception from the service lookup or the permission checks falls
                            // through to the outer catch below. There it is only logged, and
                            // setIntVisible(false) still runs afterwards.
                            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // Either a fine or a coarse location grant counts as having
                                // permission.
                                val hasLocationPermissions = ContextCompat.checkSelfPermission(
                                    activity,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                // A request is made only when neither permission is granted and no
                                // interstitial is showing. Only ACCESS_FINE_LOCATION is requested,
                                // and the request is skipped without notice when
                                // permissionLauncher is null.
                                if (!hasLocationPermissions && !AppHelpers.isInterstitialShowing) {
                                    permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            else{
                                try {
                                    // If binding is null or its root is not a LinearLayout, the
                                    // cast throws here. The inner catch only prints the stack
                                    // trace, so no snackbar is shown.
                                    val snackbar = Snackbar.make(binding?.rootView as LinearLayout, activity.getString(R.string.gps_disabled), Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            Log.d("location", "fetchLocation: {" + ex.message + "}")
                        }
                        // Reached whether or not the location steps succeeded, because the catches
                        // above absorb their errors.
                        viewModel.setIntVisible(false)
                    }
                }
            }
            // Same pattern as kind 4: the fragment's pending action runs, then the ad-closed flag
            // is reset.
            6 -> (target as FavouriteFragment).apply {
                if (value!!) {
                    runPendingAction()
                    viewModel.setAdClosed(false)
                }
            }
            7 -> (target as HistoryFragment).apply {
                if (value!!) {
                    dispatchPendingAction()
                    viewModel.setAdClosed(false)
                }
            }
            8 -> (target as CategoriesDetailsFragment).apply {
                if (value!!) {
                  handleBackOrCamClick()
                    viewModel.setAdClosed(false)
                }
            }
            // From this kind on, several fragments reach their view model through .value. Kinds
            // 11, 12, 17, 19 and 20 also cast it to CamViewModel before resetting the flag.
            9 -> (target as CompassFragment).apply {
                if (value!!) {
                   handlePendingAction()
                    viewModel.value.setAdClosed(false)
                }
            }
            10 -> (target as DashboardFragment).apply {
                if (value!!) {
                  navigateByCallFrom()
                    viewModel.value.setAdClosed(false)
                }
            }
            11 -> (target as FamousPlacesFragment).apply {
                if (value!!) {
                    processPendingAction()
                    (viewModel.value as CamViewModel).setAdClosed(false)
                }
            }
            12 -> (target as IsdCodeFragment).apply {
                if (value!!) {
                     navigateBack()
                    (viewModel.value as CamViewModel).setAdClosed(false)
                }
            }
            13 -> (target as LanguageFragment).apply {
                if (value!!) {
                   navigateNext()
                    viewModel.value.setAdClosed(false)
                }
            }
            // Same flow as kind 5, with one extra log line just before the permission request.
            14 -> (target as MapAndNavigationFragment).apply {
                if (value == true) {
                    if (isAdded && isVisible) {
                        Log.d("123654", "isIntVisible: ")
                        try {
                            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                val hasLocationPermissions = ContextCompat.checkSelfPermission(
                                    activity,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                if (!hasLocationPermissions && !AppHelpers.isInterstitialShowing) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            else{
                                try {
                                    val snackbar = Snackbar.make(binding?.rootView as LinearLayout, activity.getString(R.string.gps_disabled), Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            Log.d("location", "fetchLocation: {" + ex.message + "}")
                        }
                        viewModel.setIntVisible(false)
                    }
                }
            }
            15 -> (target as PremiumFragment).apply {
                if (value!!) {
                    navigateToNextScreen()
                    viewModel.value.setAdClosed(false)
                }
            }
            16 -> (target as PremiumVideosFragment).apply {
                if (value!!) {
                   handlePendingAction()
                    viewModel.value.setAdClosed(false)
                }
            }
            17 -> (target as SevenWondersFragment).apply {
                if (value!!) {
                    handlePendingAction()
                    (viewModel.value as CamViewModel).setAdClosed(false)
                }
            }
            // Same flow as kind 14, except that the snackbar is anchored on a root that must be a
            // FrameLayout.
            18 -> (target as ShareAddressFragment).apply {
                if (value == true) {
                    if (isAdded && isVisible) {
                        Log.d("123654", "isIntVisible: ")
                        try {
                            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                val hasLocationPermissions = ContextCompat.checkSelfPermission(
                                    activity,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                if (!hasLocationPermissions && !AppHelpers.isInterstitialShowing) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            else{
                                try {
                                    val snackbar = Snackbar.make(binding?.rootView as FrameLayout, activity.getString(R.string.gps_disabled), Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            Log.d("location", "fetchLocation: {" + ex.message + "}")
                        }
                        viewModel.setIntVisible(false)
                    }
                }
            }
            19 -> (target as SplashFragment).apply {
                if (value!!) {
                       proceedAfterAd()
                    (viewModel.value as CamViewModel).setAdClosed(false)
                }
            }
            20 -> (target as StdCodeFragment).apply {
                if (value!!) {
                   navigateBack()
                    (viewModel.value as CamViewModel).setAdClosed(false)
                }
            }
            // GPS state comes from the fragment's own isGpsEnabled instead of LocationManager. The
            // snackbar is anchored on binding's groupView, which must be a RelativeLayout.
            21 -> (target as StreetViewFragment).apply {
                if (value == true) {
                    if (isAdded && isVisible) {
                        Log.d("123654", "isIntVisible: ")
                        try {
                            if (isGpsEnabled(activity)) {

                                val hasLocationPermissions = ContextCompat.checkSelfPermission(
                                    activity,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                if (!hasLocationPermissions && !AppHelpers.isInterstitialShowing) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            else{
                                try {
                                    val snackbar = Snackbar.make(binding?.groupView as RelativeLayout, activity.getString(R.string.gps_disabled), Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            Log.d("location", "fetchLocation: {" + ex.message + "}")
                        }
                        viewModel.setIntVisible(false)
                    }
                }
            }
            // Same flow as kind 18, including the FrameLayout snackbar anchor.
            22 -> (target as TrafficStatusFragment).apply {
                if (value == true) {
                    if (isAdded && isVisible) {
                        Log.d("123654", "isIntVisible: ")
                        try {
                            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                val hasLocationPermissions = ContextCompat.checkSelfPermission(
                                    activity,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED

                                if (!hasLocationPermissions && !AppHelpers.isInterstitialShowing) {
                                    Log.d("123654", "requestPermission: ")
                                    permissionLauncher?.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            else{
                                try {
                                    val snackbar = Snackbar.make(binding?.rootView as FrameLayout, activity.getString(R.string.gps_disabled), Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            Log.d("location", "fetchLocation: {" + ex.message + "}")
                        }
                        viewModel.setIntVisible(false)
                    }
                }
            }
            else -> (target as YoutubePlayerFragment).apply {
                // Kind 23, and any other kind that reaches onStateChanged, treats the target as a
                // YoutubePlayerFragment.
                if (value!!) {
                  handlePendingAction()
                    viewModel.setAdClosed(false)
                }
            }
        }
    }

    /**
     * For every kind except 0, the throwable is not inspected at all. The target
     * CancellationTokenSource is cancelled, so any argument, including null, cancels the token
     * that source hands out.
     */
    fun onError(throwable: Throwable?) {
        when (kind) {
            0->{
                // A DataStore piece that R8 merged in (no caller in the app): the error is
                // only printed.
                if (throwable != null) {
                    throwable.printStackTrace()
                }
            }
            // Kind 27 and every kind other than 0 share this same cancellation.
            27->{
                (target as CancellationTokenSource).cancel()
            }
            else ->{
                (target as CancellationTokenSource).cancel()
            }
        }

    }
}
