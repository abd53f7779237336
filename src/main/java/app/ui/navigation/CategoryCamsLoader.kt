/*
 * Builds the cam list for the category chosen in the fragment's navigation arguments. The JSON
 * comes from the settings store, or from the bundled "category.json" asset when the store returns
 * an empty string. Every parsed entry replaces `fragment.categories`, and only entries whose
 * category matches are appended to `categoryList`. Finally the adapter refresh coroutine runs on
 * the main dispatcher with that filtered list.
 */
package app.ui.navigation

import android.util.Log
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.ui.fragment.categories.CategoriesDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * `categoryList` is only appended to, never cleared, so matches accumulate on top of whatever the
 * caller passed in.
 */
suspend fun loadCategoryCams(fragment: CategoriesDetailsFragment, categoryList: ArrayList<AllCams>) {
    // A fresh list is assigned here, so repeated calls do not duplicate the full set.
    fragment.categories = ArrayList()
    var jsonString: String? = ""

    try {
        val settingsStore = BillingManager.getSettings()

        jsonString = settingsStore.getCategory(fragment.activity)

        // nothing stored yet: fall back to the bundled list
        if (jsonString == "") {
            val inputStream = fragment.activity.assets.open("category.json")
            jsonString = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        }
    }catch (e: Exception){
        e.printStackTrace()
    }

    val parsedCams = ArrayList<AllCams>()
    val jsonArray = JSONArray(jsonString)
    for (i in 0 until jsonArray.length()) {
        // Each array element must carry all nine keys, because org.json's `getInt`, `getString`
        // and `getDouble` throw `JSONException` when a key is missing or cannot be converted.
        val jsonObject = jsonArray.getJSONObject(i)
        val cams = AllCams()
        cams.mIdCam = jsonObject.getInt("cam_id")
        cams.mTitleCam = jsonObject.getString("cam_name")
        cams.mDescCam = jsonObject.getString("cam_countrie")
        cams.mCityCam = jsonObject.getString("cam_city")
        cams.mLatitudeCam = jsonObject.getDouble("cam_latitude")
        cams.mLongitudeCam = jsonObject.getDouble("cam_longitude")
        cams.mUrlCam = jsonObject.getString("cam_link")
        cams.mCountryCodeCam = jsonObject.getString("cam_countrie_code")
        cams.mCategoryCam = jsonObject.getString("cam_category")
        parsedCams.add(cams)
    }
    fragment.categories.addAll(parsedCams)

    Log.d("lstsds", "refresh: " + fragment.categories.size)

    for (item in fragment.categories) {
        val selectedCategoryName = fragment.navArgs.value.categoryName
        // This is exact, case-sensitive string equality, so "Beach" does not match "beach".
        if (selectedCategoryName == item.mCategoryCam) {
            categoryList.add(item)
        }
    }

    // The adapter refresh receives the filtered list and `null` as its third argument.
    withContext(Dispatchers.Main) {
        // show the cams of the selected category on the main thread
        (CamAdapterRefreshCoroutine(fragment, categoryList, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
