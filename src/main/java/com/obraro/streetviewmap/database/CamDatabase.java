/*
 * Abstract Room database that declares two DAO accessors, camDao and recentCamDao, plus a static
 * companion and a volatile static instance field.
 */
package com.obraro.streetviewmap.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import k3.LocaleHelper;

import r8.CamDao;
import r8.CamDao2;

public abstract class CamDatabase extends RoomDatabase {
    public static final LocaleHelper companion = new LocaleHelper(null);
    public static volatile CamDatabase instance;

    public abstract CamDao camDao();

    public abstract CamDao2 recentCamDao();
}
