package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import billing.BillingManager;
import billing.SettingsStore;

/**
 * The activity flow's settings: the app's one settings file (billing.SettingsStore) under the names
 * that the flow's screens call. Keys that only the flow reads keep the flow's own names.
 */
public final class PrefHelper {
    public static PrefHelper instance;
    public final SettingsStore store;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public PrefHelper(Context context) {
        store = new SettingsStore(context);
        sharedPreferences = store.prefs;
        preferences = store.prefs;
        prefs = store.prefs;
    }

    public static PrefHelper get(Context context) {
        if (instance == null) {
            instance = new PrefHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isPurchased() {
        return BillingManager.isPremium();
    }

    public boolean isPremium() {
        return isPurchased();
    }

    public String getSavedConfig() {
        return preferences.getString("savedConfig", "");
    }

    /** 0: two native slots, 1: one native slot, 2: the AdMob banner. */
    public int getDashboardAdType() {
        return preferences.getInt("dashboardAdType", 2);
    }

    public String getAppLovinBannerId() {
        return preferences.getString("appLovinBannerId", "");
    }

    public String getAdmobBannerId() {
        return store.getDashBanner();
    }

    public String getAdId() {
        return store.getDashBanner();
    }

    public String getBannerId() {
        return store.getDashBanner();
    }

    public String getBannerAdId() {
        return store.getDashBanner();
    }

    /** The stored famous places list; "" when none is stored (the screen then reads its asset). */
    public String loadJson(Context context) {
        return preferences.getString("famous", "");
    }

    /** The stored seven wonders list; "" when none is stored. */
    public String getWonderData(Context context) {
        return preferences.getString("wonder", "");
    }

    public String getNativeAdId() {
        return preferences.getString("dashNative", "");
    }

    public int getNativeAdStyle() {
        return preferences.getInt("dashNativeCta", 0);
    }

    public boolean isNativeMediaEnabled() {
        return preferences.getBoolean("dashNativeLoad", false);
    }

    /** The language chosen on the language screen; null when none was. */
    public String getLanguageCode() {
        String code = store.getLocalization();
        return code.isEmpty() ? null : code;
    }

    /** The stored dashboard JSON, else the bundled asset. */
    public String getDashboardJson(Activity activity) {
        return store.getDashboardItems(activity);
    }
}
