/*
 * Lazily creates the process-wide Room database "cam_database" with double-checked locking: a fast
 * unsynchronized read first, then a second check under this helper's lock before building.
 */
package k3;

import android.content.Context;

import androidx.room.Room;

import com.obraro.streetviewmap.database.CamDatabase;

/**
 * The holder of the one CamDatabase of the process (CamDatabase.companion).
 */
public final class LocaleHelper {
    public LocaleHelper(Object marker) {
    }

    public CamDatabase getDatabase(Context context) {
        CamDatabase database = CamDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (CamDatabase.instance == null) {
                // The application context keeps the database from holding an activity. Destructive
                // migration makes a schema version change drop and recreate the tables instead of
                // failing.
                CamDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), CamDatabase.class,
                        "cam_database").fallbackToDestructiveMigration().build();
            }
            return CamDatabase.instance;
        }
    }
}
