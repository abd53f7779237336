package com.applovin.impl.mediation.debugger

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.address.share.shareAddressLookup
import app.map.callbacks.AnimateCameraToLocation
import app.streetview.CameraMoveCoroutine
import app.trafficstatus.ShowSearchedLocation
import app.weather.LocationSearchCoroutine
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LocationUtils

/**
 * The app's OK handler of the search dialogs (not an AppLovin class; R8 put it in this package).
 * kind picks the screen: 4 map & navigation, 5 share address, 6 street view, 7 traffic status,
 * anything else weather. The typed place is looked up off the main thread, then the screen's
 * coroutine moves the map there (or loads the city's weather).
 */
class d_2(val fragment: Fragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            when (kind) {
                4 -> {
                    val f = fragment as MapAndNavigationFragment
                    val latLng = LocationUtils.getLocationFromAddress(f.activity, f.searchInput?.text.toString())
                    withContext(Dispatchers.Main) { AnimateCameraToLocation(latLng, f, null).invoke(this, null) }
                }
                5 -> (fragment as ShareAddressFragment).shareAddressLookup()
                6 -> {
                    val f = fragment as StreetViewFragment
                    val latLng = LocationUtils.getLocationFromAddress(f.activity, f.searchInput.text.toString())
                    withContext(Dispatchers.Main) { CameraMoveCoroutine(latLng, f, null).invoke(this, null) }
                }
                7 -> {
                    val f = fragment as TrafficStatusFragment
                    val latLng = LocationUtils.getLocationFromAddress(f.activity, f.searchInput?.text.toString())
                    withContext(Dispatchers.Main) { ShowSearchedLocation(latLng, f, null).invoke(this, null) }
                }
                else -> LocationSearchCoroutine(fragment as WeatherFragment).invoke()
            }
        }
    }
}
