package com.obraro.streetviewmap.activities;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import billing.BillingManager;
import billing.SettingsStore;

/**
 * Named string lists kept in the app's settings (billing.SettingsStore's preferences), each as a
 * JSON array under its key: the traffic screen's recent searches ("namedTrafficList").
 */
public final class LocalDataBase {
    private LocalDataBase() {
    }

    private static SharedPreferences settings(Context context) {
        SettingsStore store = BillingManager.getSettings();
        if (store == null || store.prefs == null) {
            store = new SettingsStore(context);
        }
        return store.prefs;
    }

    /** The list saved under key, or null when none is saved. */
    public static ArrayList<String> getNamedTrafficList(Context context, String key) {
        String saved = settings(context).getString(key, null);
        if (saved == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return list;
    }

    public static void saveNamedTrafficList(Context context, String key, ArrayList<String> list) {
        settings(context).edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
