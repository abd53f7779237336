/*
 * Reads the camera list as JSON, builds an AllCams object per array entry, stores them all on the
 * fragment and appends those in the "Launch" category to the caller's list. The JSON is the app
 * container's saved copy when it is non-empty, otherwise the bundled space.json asset. Reading,
 * parsing and filtering run in the caller's context, and only the adapter hand-off switches to the
 * main dispatcher.
 */
package app.camlist

import com.obraro.streetviewmap.model.AllCams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

suspend fun CoroutineScope.LaunchCamsLoader(
    owner: CamListFragment,
    launchCams: ArrayList<AllCams>,
) {

    // Any exception while reading is printed and turns into an empty string.
    val spaceJson: String = try {
        // 1. Try the saved version first
        val savedJson = com.obraro.streetviewmap.MyApp.appContainer
            .getSpace(owner.activity)

        if (savedJson.isNotEmpty()) {
            savedJson   // use the saved copy
        } else {
            // 2. Otherwise fall back to the bundled asset file
            val inputStream = owner.activity.assets.open("space.json")
            val reader = inputStream.reader(Charsets.UTF_8)
            // use closes the buffered reader, and with it the asset stream, even when reading
            // throws.
            reader.buffered().use { it.readText() }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""    // empty string on error
    }

    // Parse JSON string into ArrayList<AllCams>
    owner.cams = ArrayList()

    val jsonArray = JSONArray(spaceJson)
    // Entries are gathered here first, so owner.cams, which has just been reset to empty, receives
    // them only after every entry has parsed.
    val tempCams = ArrayList<AllCams>()

    for (i in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(i)

        val camsObject = AllCams().apply {
            mIdCam = jsonObject.getInt("cam_id")
            mTitleCam = jsonObject.getString("cam_name")
            mDescCam = jsonObject.getString("cam_countrie")
            mCityCam = jsonObject.getString("cam_city")
            mLatitudeCam = jsonObject.getDouble("cam_latitude")
            mLongitudeCam = jsonObject.getDouble("cam_longitude")
            mUrlCam = jsonObject.getString("cam_link")
            mCountryCodeCam = jsonObject.getString("cam_countrie_code")
            mCategoryCam = jsonObject.getString("cam_category")
        }
        tempCams.add(camsObject)
    }
    owner.cams.addAll(tempCams)

    for (cam in owner.cams) {
        // The match is exact and case-sensitive, and launchCams is only appended to, never cleared
        // here.
        if (cam.mCategoryCam == "Launch") {
            launchCams.add(cam)
        }
    }
    // Hand the result over on the main thread
    withContext(Dispatchers.Main) {
        PopulateCamAdapter(owner, launchCams, null).invoke(this, null)
    }
}
