/*
 * Concrete Room database over two tables, cam_table and cam_recent, which share one column list.
 * createOpenHelper wraps OpenDelegate at schema version 2 in a RoomOpenHelper and opens it through
 * the configured factory. On open, the delegate hands the connection back and starts invalidation
 * tracking. DAOs are built lazily, once per database, and clearAllTables empties both tables in
 * one transaction.
 */
package com.obraro.streetviewmap.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r8.CamDao;
import r8.CamDao2;

public final class CamDatabase_Impl extends CamDatabase {
    /**
     * Volatile so that the double-checked locking in camDao and recentCamDao hands other threads a
     * fully built DAO.
     */
    public volatile CamDao camDao;
    public volatile CamDao2 recentCamDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Both tables are watched for changes; the two empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, map, map2, "cam_table", "cam_recent");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper delegate = new RoomOpenHelper(configuration,
            new OpenDelegate(this, 2),
            "6dd02479ad5b44e54bcfaf370bb73247",
            "8df8118e4eb77daa3ac89dda10d85f92");
        Context context = configuration.context;
        // Without a context the helper cannot be configured, so the call fails with
        // IllegalArgumentException instead of opening.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, delegate, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Neither DAO needs a type converter, so each one maps to an empty list.
        map.put(CamDao.class, Collections.emptyList());
        map.put(CamDao2.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Throws IllegalStateException on the main thread unless main-thread queries were allowed
        // in the configuration.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either throws, endTransaction in the finally
            // block rolls back and neither table is emptied.
            beginTransaction();
            db.execSQL("DELETE FROM `cam_table`");
            db.execSQL("DELETE FROM `cam_recent`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final CamDao camDao() {
        CamDao camDao2;
        // Fast path without a lock; the synchronized block checks again, so two threads racing
        // here still share one CamDao.
        if (this.camDao != null) {
            return this.camDao;
        }
        synchronized (this) {
            if (this.camDao == null) {
                this.camDao = new CamDao(this);
            }
            camDao2 = this.camDao;
        }
        return camDao2;
    }

    @Override
    public final CamDao2 recentCamDao() {
        CamDao2 camDao02;
        // Uses the same double-checked pattern as camDao, giving one CamDao2 per database.
        if (this.recentCamDao != null) {
            return this.recentCamDao;
        }

        synchronized (this) {
            if (this.recentCamDao == null) {
                this.recentCamDao = new CamDao2(this);
            }
            camDao02 = this.recentCamDao;
        }
        return camDao02;
    }

    /**
     * Creates and drops the two tables, cam_table (favourites) and cam_recent (history), which
     * have the same columns.
     */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        /**
         * Here id is the primary key, and id, cFav, cLatitude and cLongitude are NOT NULL while
         * the text columns accept null. For cam_table the concatenation yields CREATE TABLE IF NOT
         * EXISTS `cam_table` (`id` INTEGER NOT NULL, ... PRIMARY KEY(`id`)).
         */
        private static final String COLUMNS = "(`id` INTEGER NOT NULL, `cTitle` TEXT, `cDesc` TEXT, `cUrl` TEXT, "
                + "`cFav` INTEGER NOT NULL, `cCity` TEXT, `cLatitude` REAL NOT NULL, `cLongitude` REAL NOT NULL, "
                + "`cCode` TEXT, `cCategory` TEXT, PRIMARY KEY(`id`))";
        private final CamDatabase_Impl database;

        /**
         * version is the schema version that RoomOpenHelper works with; createOpenHelper passes 2.
         */
        OpenDelegate(CamDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS keeps a repeated call from failing on a table that is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `cam_table` " + COLUMNS);
            db.execSQL("CREATE TABLE IF NOT EXISTS `cam_recent` " + COLUMNS);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `cam_table`");
            db.execSQL("DROP TABLE IF EXISTS `cam_recent`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Stores the opened connection in mDatabase and initializes the invalidation tracker
            // with it, so change tracking starts once the file is open.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
