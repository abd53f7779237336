/*
 * Fills the fragment's cams property with every cam in the space JSON and appends those in the
 * "Space" category to the list passed in. It then shows that list through CamAdapterJob on the
 * main thread. The JSON comes from BillingManager settings, or from the space.json asset when that
 * string is empty.
 */
package app.camlist

import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.model.AllCams
import billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import org.json.JSONArray

internal suspend fun SpaceCamFragment.loadSpaceCams(cams: ArrayList<AllCams>) {
    this.cams = ArrayList()
    var json: String
    try {
        val appContainer = MyApp.appContainer
        val prefs = BillingManager.getSettings()
        val jsonFile = prefs.getSpace(activity)
        // If reading either source throws, json is set to the empty string.
        if (jsonFile.isEmpty()) {
            val inputStream = activity.assets.open("space.json")
            json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } else {
            json = jsonFile
        }
    } catch (e: Exception) {
        e.printStackTrace()
        json = ""
    }
    val jsonArr = JSONArray(json)
    val parsed = ArrayList<AllCams>()
    for (i in 0 until jsonArr.length()) {
        val jsonObject = jsonArr.getJSONObject(i)
        val cam = AllCams()
        cam.mIdCam = jsonObject.getInt("cam_id")
        cam.mTitleCam = jsonObject.getString("cam_name")
        cam.mDescCam = jsonObject.getString("cam_countrie")
        cam.mCityCam = jsonObject.getString("cam_city")
        cam.mLatitudeCam = jsonObject.getDouble("cam_latitude")
        cam.mLongitudeCam = jsonObject.getDouble("cam_longitude")
        cam.mUrlCam = jsonObject.getString("cam_link")
        cam.mCountryCodeCam = jsonObject.getString("cam_countrie_code")
        cam.mCategoryCam = jsonObject.getString("cam_category")
        parsed.add(cam)
    }
    this.cams?.addAll(parsed)
    // Plain cams below is the parameter, which shadows the property. The loop reads the property
    // and appends to the caller's list without clearing it. The category match is exact and
    // case-sensitive.
    for (cam in (this.cams as ArrayList<AllCams>)) {
        if (cam.mCategoryCam == "Space") {
            cams.add(cam)
        }
    }
    withContext(Dispatchers.Main) { CamAdapterJob(this@loadSpaceCams, cams, null).invoke(this, null) }
}
