/*
 * Exercises the app's Room database under Robolectric in a single test. It asserts that two
 * lookups of the shared database give the same instance, then works on a worker thread: it inserts
 * a favourite CamRecord, reads it back by id, deletes it, and inserts the same recent CamEntity
 * twice. The titles helper reads whole tables with raw SQL, so row counts and order are checked
 * apart from the DAO queries.
 */
package com.obraro.streetviewmap.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class CamDatabaseTest {

    /** Room refuses the main thread, so the store is used off it, as the app's coroutines do. */
    private static void offMainThread(Runnable work) throws Exception {
        // get() blocks until the work ends and rethrows any assertion failure from the worker
        // inside an ExecutionException, so the test fails instead of losing the error on the other
        // thread.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static String titles(CamDatabase db, String table) {
        StringBuilder titles = new StringBuilder();
        // Rows come back ordered by id and are joined as "title;", so an empty table gives "" and
        // one row titled Times Square gives "Times Square;".
        try (Cursor cursor = db.query(RoomSQLiteQuery.acquire("SELECT * FROM " + table + " ORDER BY id ASC", 0))) {
            while (cursor.moveToNext()) {
                titles.append(cursor.getString(cursor.getColumnIndexOrThrow("cTitle"))).append(';');
            }
        }
        return titles.toString();
    }

    @Test
    public void favouriteIsFoundListedAndRemovedAndAViewedCamLandsInHistory() throws Exception {
        CamDatabase db = CamDatabase.companion.getDatabase(RuntimeEnvironment.getApplication());
        // Reference equality, not equals, so this passes only if the second call hands back the
        // very same database object.
        assertTrue(db == CamDatabase.companion.getDatabase(RuntimeEnvironment.getApplication()));
        CamRecord cam = new CamRecord(7, "Times Square", "New York", "https://youtu.be/x", true, "New York",
                40.758, -73.985, "US", "City");
        offMainThread(() -> {
            db.camDao().insert(cam);
            List<CamRecord> found = db.camDao().getCamsById(7);
            assertEquals(1, found.size());
            assertEquals("Times Square", found.get(0).title);
            assertEquals(-73.985, found.get(0).longitude, 1e-9);
            assertTrue(found.get(0).fav);
            assertEquals("Times Square;", titles(db, "cam_table"));

            db.camDao().delete(cam);
            assertTrue(db.camDao().getCamsById(7).isEmpty());
            assertEquals("", titles(db, "cam_table"));

            // The same id 7 is inserted twice, and the check below expects cam_recent to still
            // hold a single row.
            db.recentCamDao().insert(new CamEntity(7, "Times Square", null, null, false, null, 0, 0, null, null));
            db.recentCamDao().insert(new CamEntity(7, "Times Square", null, null, false, null, 0, 0, null, null));
            assertEquals("Times Square;", titles(db, "cam_recent"));
        });
    }
}
