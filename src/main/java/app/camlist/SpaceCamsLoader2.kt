/*
 * Reads the space camera list from saved settings, or from the bundled space.json asset when
 * nothing is saved. It fills the fragment's cams list from that JSON and copies the cams whose
 * category is "Solar" into solarCams. It then hands solarCams to CamAdapterCoroutine on the main
 * thread.
 */
package app.camlist

import billing.BillingManager
import com.obraro.streetviewmap.model.AllCams
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class SpaceCamsLoader2(
    private val fragment: SolarCamFragment,
    private val solarCams: ArrayList<AllCams>,
) {
    suspend fun load() {
        // cams is replaced on every call, but solarCams is not cleared here, so a second load
        // appends the Solar cams to it again.
        fragment.cams = ArrayList()

        var content = ""
        try {
            content = BillingManager.getSettings().getSpace(fragment.activity)
            if (content == "") {
                val inp = fragment.activity.assets.open("space.json")
                content = BufferedReader(InputStreamReader(inp, Charsets.UTF_8), 8192).use {
                    it.readText()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        val dest = fragment.cams
        val src = ArrayList<AllCams>(0)
        // This parse is outside the try: if content is still empty, JSONArray throws out of load
        // and fragment.cams stays empty.
        val jsonArray = JSONArray(content)
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.getJSONObject(i)
            val ac = AllCams()
            ac.mIdCam = item.getInt("cam_id")
            ac.mTitleCam = item.getString("cam_name")
            ac.mDescCam = item.getString("cam_countrie")
            ac.mCityCam = item.getString("cam_city")
            ac.mLatitudeCam = item.getDouble("cam_latitude")
            ac.mLongitudeCam = item.getDouble("cam_longitude")
            ac.mUrlCam = item.getString("cam_link")
            ac.mCountryCodeCam = item.getString("cam_countrie_code")
            ac.mCategoryCam = item.getString("cam_category")
            src.add(ac)
        }
        dest.addAll(src)

        dest.forEach { cam ->
            if (cam.mCategoryCam == "Solar") {
                solarCams.add(cam)
            }
        }

        withContext(Dispatchers.Main) { CamAdapterCoroutine(fragment, solarCams, null).invoke(this, null) }
    }
}
