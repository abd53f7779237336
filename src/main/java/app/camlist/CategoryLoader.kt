/*
 * Fills the owner fragment's cams list from a category JSON array. The array comes from the
 * billing settings store or, when that returns an empty string, from the bundled category.json
 * asset. Each array element becomes one AllCams. A CamRefreshJob for the owner then runs on the
 * main dispatcher, so load must run inside a coroutine.
 */
package app.camlist

import android.util.Log
import billing.BillingManager
import com.obraro.streetviewmap.model.AllCams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

internal class CategoryLoader(private val owner: CategoriesFragment) {
   suspend fun load(){
        var jsonData: String? = ""
        // The list is replaced before anything is read, so entries from an earlier load never
        // survive a reload.
        owner.cams = ArrayList()
        try {
            val settingsStore = BillingManager.getSettings()
            jsonData = settingsStore.getCategory(owner.hostActivity)
            if (jsonData == "") {
                val `is` = owner.hostActivity.assets.open("category.json")
                jsonData = `is`.bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val cams = owner.cams
        // Entries are collected here first and added in one step. A missing key or a wrong type
        // makes the JSON getters throw, and that leaves the owner's fresh list empty rather than
        // half filled.
        val parsedCams = ArrayList<AllCams>(0)
        val jsonArr = JSONArray(jsonData)

        for (i in 0 until jsonArr.length()) {
            val jsonObj = jsonArr.getJSONObject(i)
            val camsDemo = AllCams()
            camsDemo.mIdCam = jsonObj.getInt("cam_id")
            camsDemo.mTitleCam = jsonObj.getString("cam_name")
            camsDemo.mDescCam = jsonObj.getString("cam_countrie")
            camsDemo.mCityCam = jsonObj.getString("cam_city")
            camsDemo.mLatitudeCam = jsonObj.getDouble("cam_latitude")
            camsDemo.mLongitudeCam = jsonObj.getDouble("cam_longitude")
            camsDemo.mUrlCam = jsonObj.getString("cam_link")
            camsDemo.mCountryCodeCam = jsonObj.getString("cam_countrie_code")
            camsDemo.mCategoryCam = jsonObj.getString("cam_category")
            parsedCams.add(camsDemo)
        }
        cams!!.addAll(parsedCams)

        Log.d("lstsds", "refresh: " + owner.cams!!.size)

        withContext(Dispatchers.Main, CamRefreshJob(owner, null) as suspend CoroutineScope.() -> Any?)
    }
}
