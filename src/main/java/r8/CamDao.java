/*
 * Runs the Room statements for favourite cams by hand. A shared insertion adapter writes all ten
 * columns with INSERT OR REPLACE, a deletion adapter removes rows by id, and a query maps cursor
 * rows back to CamRecord objects. The static insertion and insert helpers are package-level so
 * that CamDao2 can reuse them for its own table. Each insert and delete runs in its own
 * transaction, begun and ended here, after checking that the caller is not inside a suspending
 * transaction.
 */
package r8;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obraro.streetviewmap.database.CamRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite cams in cam_table: look up by id, insert (replacing a row with the same id), delete.
 */
public final class CamDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<CamRecord> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<CamRecord> deletionAdapter;

    public CamDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = insertion(db, "cam_table");
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CamRecord>(db) {
            @Override
            protected String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed record play no
                // part in which row goes.
                return "DELETE FROM `cam_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CamRecord entity) {
                // Index 1 fills the single placeholder in the DELETE text.
                statement.bindLong(1, entity.id);
            }
        };
    }

    /** The insertion adapter of a cam table: every column, a row with the same id replaced. */
    static <T extends CamRecord> EntityInsertionAdapter<T> insertion(RoomDatabase db, String table) {
        return new EntityInsertionAdapter<T>(db) {
            @Override
            protected String createQuery() {
                // The table name is spliced into the SQL text rather than bound, and the column
                // order here must match bind indices 1 to 10 below; the same list serves cam_table
                // and cam_recent.
                return "INSERT OR REPLACE INTO `" + table + "` (`id`,`cTitle`,`cDesc`,`cUrl`,`cFav`,`cCity`,"
                        + "`cLatitude`,`cLongitude`,`cCode`,`cCategory`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.title);
                bindText(statement, 3, entity.desc);
                bindText(statement, 4, entity.url);
                // SQLite has no boolean type, so fav is stored as 1 or 0 and read back at 587 as
                // any nonzero value meaning true.
                statement.bindLong(5, entity.fav ? 1 : 0);
                bindText(statement, 6, entity.city);
                statement.bindDouble(7, entity.latitude);
                statement.bindDouble(8, entity.longitude);
                bindText(statement, 9, entity.countryCode);
                bindText(statement, 10, entity.category);
            }
        };
    }

    /**
     * The nullable text columns go through here so that a null field becomes SQL NULL through
     * bindNull, and only non-null values reach bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Inserts (or replaces) one row of table through adapter, in a transaction of db. */
    static <T extends CamRecord> void insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T cam) {
        // Room forbids these blocking calls inside a coroutine-suspending transaction, and this
        // check fails fast if one is open.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(cam);
            // Marking success before endTransaction commits the row; if adapter.insert throws,
            // endTransaction runs without the mark and rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insert(CamRecord cam) {
        insert(db, insertionAdapter, cam);
    }

    public void delete(CamRecord cam) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(cam);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The favourite rows with this id: empty when the cam is not a favourite. */
    public List<CamRecord> getCamsById(int id) {
        // The second argument declares one bind slot, matching the single ? in the query.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cam_table WHERE id = ?", 1);
        statement.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        // The false flag asks Room not to copy the cursor into memory, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Each lookup throws if SELECT * stops returning the column, so a schema change
            // surfaces here rather than as wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cTitle");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cDesc");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cUrl");
            int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cFav");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCity");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cLatitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cLongitude");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCode");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cCategory");
            // The list is presized to the cursor's row count; a cam that is not a favourite yields
            // an empty list, not null.
            List<CamRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new CamRecord(cursor.getInt(idIndex), cursor.getString(titleIndex),
                        cursor.getString(descIndex), cursor.getString(urlIndex), cursor.getInt(favIndex) != 0,
                        cursor.getString(cityIndex), cursor.getDouble(latitudeIndex),
                        cursor.getDouble(longitudeIndex), cursor.getString(codeIndex),
                        cursor.getString(categoryIndex)));
            }
            return result;
        } finally {
            // The finally block closes the cursor and returns the statement to Room's pool even
            // when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }
}
