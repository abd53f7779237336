/*
 * Loads the camera list, preferring the stored space setting over the bundled space.json, and
 * parses each JSON object into an AllCams entry. When parsing is done, it runs
 * DalteRexRefreshCoroutine on the main thread.
 */
package app.dalterex

import android.util.Log
import billing.BillingManager
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Context of the space and 4K list loads: a stored list that does not parse leaves the list empty
 * instead of ending the app.
 */
@JvmField
val ignoreLoadFailure = CoroutineExceptionHandler { _, _ -> }

suspend fun DalteRexFragment.refreshAll() {
    val cams: ArrayList<AllCams> = arrayListOf<AllCams>()
    // The fresh list is published before parsing and filled in place, so a failed parse leaves
    // allCams empty rather than holding the previous entries.
    this.allCams = cams
    var response = ""
    try {
        response = BillingManager.getSettings()
            .getSpace(activity)
        // fall back to the bundled list when nothing is stored
        if (response == "") {
            val stream =
                activity.assets.open("space.json")
            response = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        }
    } catch (e: Exception) {
        // Read errors are only logged, so response can stay empty; JSONArray("") then throws out
        // of this function.
        e.printStackTrace()
    }
    // Every object is mapped before addAll runs, so one missing key aborts the whole batch. For
    // example, if the second of three entries lacks cam_city, getString throws and no entries are
    // added.
    cams.addAll(
        JSONArray(response).let { jsonArray ->
            (0 until jsonArray.length()).map { i ->
                jsonArray.getJSONObject(i).let {
                    AllCams().apply {
                        mIdCam = it.getInt("cam_id")
                        mTitleCam = it.getString("cam_name")
                        mDescCam = it.getString("cam_countrie")
                        mCityCam = it.getString("cam_city")
                        mLatitudeCam = it.getDouble("cam_latitude")
                        mLongitudeCam = it.getDouble("cam_longitude")
                        mUrlCam = it.getString("cam_link")
                        mCountryCodeCam = it.getString("cam_countrie_code")
                        mCategoryCam = it.getString("cam_category")
                    }
                }
            }
        }
    )
    Log.d("lstsds", "refresh: " + cams.size)
    // The refresh starts only after cams is fully populated.
    withContext(Dispatchers.Main) {
        DalteRexRefreshCoroutine(this@refreshAll, null).invoke(this, null)
    }
}
