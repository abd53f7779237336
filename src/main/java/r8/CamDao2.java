package r8;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.obraro.streetviewmap.database.CamEntity;

/**
 * History of opened cams in cam_recent: a cam opened again replaces its row.
 */
public final class CamDao2 {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<CamEntity> insertionAdapter;

    public CamDao2(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = CamDao.insertion(db, "cam_recent");
    }

    public void insert(CamEntity cam) {
        CamDao.insert(db, insertionAdapter, cam);
    }
}
