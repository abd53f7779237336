/*
 * Runs MapSetupCoroutine for the given fragment and map on the main dispatcher, with the switched
 * scope passed as its receiver.
 */
package app.camlist

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.MapSetupTask(owner: HomeCamFragment, googleMap: GoogleMap) {
    withContext(Dispatchers.Main) {
        (MapSetupCoroutine(owner, googleMap, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
