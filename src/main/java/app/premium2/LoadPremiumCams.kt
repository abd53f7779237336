/*
 * Builds the fragment's premium camera list from JSON and then shows it. The JSON comes from the
 * stored settings value, or from the bundled premium4k.json asset when that value is an empty
 * string. Each JSON object becomes one AllCams entry. Every entry also starts its own background
 * CacheCamCoroutine. The filled list is then passed to ApplyCamsToUi on the main thread.
 */
package app.premium2

import billing.BillingManager
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class LoadPremiumCams(private val fragment: PremiumVideosFragment) {
    suspend operator fun invoke() {
        val list = ArrayList<AllCams>()
        // The fragment's list is replaced by a new empty one at once, so until parsing ends the
        // fragment sees no cameras.
        fragment.cams = list
        var content = ""
        try {
            val activity = fragment.activity
            var json2 =
                BillingManager.getSettings().getPremiumVideos(activity)
            // Fall back to the bundled list when no stored data is available
            if (json2 == "") {
                val inputStream =
                    activity.assets.open("premium4k.json")
                val charset = Charsets.UTF_8
                content = inputStream.bufferedReader(charset).use { it.readText() }
            } else {
                content = json2
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        val list2: MutableList<AllCams> =
            ArrayList<AllCams>(0)

        // If reading the settings or the asset threw, content is still empty here, and the
        // JSONArray constructor throws.
        val array = JSONArray(content)
        val length = array.length()
        for (i in 0..length - 1) {
            val item = array.getJSONObject(i)
            val camItem = AllCams()
            camItem.mIdCam = item.getInt("cam_id")
            camItem.mTitleCam = item.getString("cam_name")
            camItem.mDescCam = item.getString("cam_countrie")
            camItem.mCityCam = item.getString("cam_city")
            camItem.mLatitudeCam = item.getDouble("cam_latitude")
            camItem.mLongitudeCam = item.getDouble("cam_longitude")
            camItem.mUrlCam = item.getString("cam_link")
            camItem.mCountryCodeCam = item.getString("cam_countrie_code")
            camItem.mCategoryCam = item.getString("cam_category")
            // Each caching coroutine is launched and not awaited, so caching can finish after the
            // UI has been updated.
            CoroutineScope(Dispatchers.IO).launch {
                CacheCamCoroutine(fragment, camItem)()
            }
            list2.add(camItem)
        }
        // Entries are collected in list2 first, so the fragment's list only grows once every
        // object has parsed.
        fragment.cams.addAll(list2)

        // ApplyCamsToUi runs on the main dispatcher because it updates the fragment's views.
        withContext(Dispatchers.Main) {
            ApplyCamsToUi(fragment)()
        }
    }
}
