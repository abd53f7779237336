package app.camlist

import android.util.Log
import billing.BillingManager
import com.obraro.streetviewmap.database.CamDatabase
import com.obraro.streetviewmap.model.AllCams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class CamListLoader(private val owner: AllCamsFragment) {
    suspend fun load() {
        var jsonString = ""

        try {

            // Records stored in the settings take precedence over the bundled asset
            val newPath = BillingManager.getSettings().getLiveCamRecords(owner.activity)

            // The stored value is used directly as the JSON text; an empty value means nothing is
            // stored, so the bundled asset is read instead.
            if (newPath != "") {
                jsonString = newPath
            } else {
                val connection = owner.activity.assets.open("live_cam_records.json")
                jsonString = connection.bufferedReader().use {
                    it.readText()
                }
            }

            Log.d("openViewData", jsonString)

        } catch (e: Exception) {

            // Any read failure is only logged, so jsonString stays empty and the JSONArray
            // constructor below throws, ending load before owner.cams is touched.
            Log.d("openViewData", e.toString())
        }

        val itemsData = ArrayList<AllCams>()

        val outputJson = JSONArray(jsonString)

        for (i in 0 until outputJson.length()) {
            val itemRecord = outputJson.getJSONObject(i)

            val allCamsData = AllCams()


            // Each get call throws if its key is missing or has the wrong type, so one malformed
            // record aborts the whole load.
            allCamsData.mIdCam = itemRecord.getInt("cam_id")
            allCamsData.mTitleCam = itemRecord.getString("cam_name")
            allCamsData.mDescCam = itemRecord.getString("cam_countrie")
            allCamsData.mCityCam = itemRecord.getString("cam_city")
            allCamsData.mLatitudeCam = itemRecord.getDouble("cam_latitude")
            allCamsData.mLongitudeCam = itemRecord.getDouble("cam_longitude")
            allCamsData.mUrlCam = itemRecord.getString("cam_link")
            allCamsData.mCountryCodeCam = itemRecord.getString("cam_countrie_code")
            allCamsData.mCategoryCam = itemRecord.getString("cam_category")


            // camDatabase must be set on the owner before load runs, or this throws.
            val database: CamDatabase = owner.camDatabase!!
            // The camera is a favorite when the DAO returns any row for its id; this is one query
            // per record.
            allCamsData.mFavCam = !database.camDao().getCamsById(allCamsData.mIdCam).isEmpty()

            itemsData.add(allCamsData)
        }

        owner.cams.addAll(itemsData)

        // Sorts the whole list, earlier entries included, by title with case-sensitive
        // String.compareTo, so "Zoo" sorts before "apple".
        owner.cams.sortWith { first, second -> first.mTitleCam.compareTo(second.mTitleCam) }

        // The follow-up step runs on the main dispatcher, after cams has been filled and sorted.
        withContext(Dispatchers.Main) {
            (AddAdCamCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
