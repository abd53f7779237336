/*
 * Reads every row of cam_table, ordered by id, through a raw Room query and turns each row into a
 * CamRecord and then into an AllCams. Only cams whose title appears in camTitles are appended to
 * filteredCams. It then switches to the main thread and runs ShowCamListCoroutine. The query runs
 * on the calling thread, so the caller chooses the dispatcher.
 */
package app.camlist

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.database.CamRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal suspend fun FavouriteFragment.loadDatabaseCams() {

    // Throws NullPointerException if the fragment's database is null.
    val db = database!!

    // The query has no bind arguments. The finally block releases it together with the cursor.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM cam_table ORDER BY id ASC", 0)
    db.assertNotSuspendingTransaction()
    val cursor: Cursor = db.query(query)

    val favouriteCams = try {
        // Each lookup throws if its column is absent, before any row is read. The finally block
        // still closes the cursor in that case.
        val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cTitle")
        val descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cDesc")
        val urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cUrl")
        val favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cFav")
        val cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCity")
        val latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cLatitude")
        val longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cLongitude")
        val codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCode")
        val categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCategory")
        val records = ArrayList<CamRecord>(cursor.count)
        while (cursor.moveToNext()) {
            // Text columns holding SQL NULL become null. cFav becomes true for any non-zero value,
            // so 1 or 2 give true and 0 gives false.
            records.add(
                CamRecord(
                    cursor.getInt(idIndex),
                    if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex),
                    if (cursor.isNull(descIndex)) null else cursor.getString(descIndex),
                    if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex),
                    cursor.getInt(favIndex) != 0,
                    if (cursor.isNull(cityIndex)) null else cursor.getString(cityIndex),
                    cursor.getDouble(latitudeIndex),
                    cursor.getDouble(longitudeIndex),
                    if (cursor.isNull(codeIndex)) null else cursor.getString(codeIndex),
                    if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                )
            )
        }
        records
    } finally {
        cursor.close()
        query.release()
    }

    for (i in favouriteCams.indices) {

        val cam = AllCams()
        cam.mIdCam = favouriteCams[i].id
        cam.mTitleCam = favouriteCams[i].title
        cam.mDescCam = favouriteCams[i].desc
        cam.mCityCam = favouriteCams[i].city
        cam.mLatitudeCam = favouriteCams[i].latitude
        cam.mLongitudeCam = favouriteCams[i].longitude
        cam.mUrlCam = favouriteCams[i].url
        cam.mCountryCodeCam = favouriteCams[i].countryCode
        cam.mCategoryCam = favouriteCams[i].category
        cam.mFavCam = favouriteCams[i].fav
        // filteredCams is only appended to and is never cleared here, so a second call adds the
        // same cams again.
        if (camTitles.contains(favouriteCams[i].title))
            filteredCams.add(cam)

    }

    withContext(Dispatchers.Main) {
        (ShowCamListCoroutine(this@loadDatabaseCams, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

// Room's CursorUtil is a file facade that Kotlin cannot name; this forwards to its function.
internal object CursorUtil {
    fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
