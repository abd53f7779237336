/*
 * Reads the fragment's search text, resolves it through the aliased address lookup, and passes the
 * result to MoveCameraCoroutine.
 */
package app.address.share

import utils.LocationUtils.getLocationFromAddress as toLatLng
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShareAddressFragment.shareAddressLookup() {
    val currentActivity = activity
    val lng = toLatLng(currentActivity, searchInput?.text.toString())
    // Only the coroutine invocation switches to Main; the lookup above stays on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        MoveCameraCoroutine(lng, this@shareAddressLookup, null).invoke(this, null)
    }
}
