package c2;

import android.content.SharedPreferences;

/** The activity flow's one-line setting write: puts key = value and applies. */
public final class a_2 {
    private a_2() {
    }

    public static void a(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
