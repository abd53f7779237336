package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import billing.SettingsStore;
import locale.LocaleHelper;

/**
 * The paywall's view of the app settings (billing.SettingsStore): the purchase flag, the saved
 * weekly price and the saved language.
 */
public final class PrefHelper {
    private final Context context;

    private PrefHelper(Context context) {
        this.context = context;
    }

    public static PrefHelper getInstance(Context context) {
        return new PrefHelper(context.getApplicationContext());
    }

    public SharedPreferences getPreferences() {
        return settings().prefs;
    }

    public boolean isPurchased() {
        return settings().getAppPurchased();
    }

    public void setPurchased(boolean purchased) {
        settings().prefs.edit().putBoolean("app_purchased", purchased).apply();
    }

    public String savedWeeklyPrice() {
        return settings().getWeeklyPrice();
    }

    /** The saved language code, or null when none is saved. */
    public String savedLanguage() {
        return prefs.PrefHelper.get(context).getLanguageCode();
    }

    private SettingsStore settings() {
        return LocaleHelper.getSettings(context);
    }
}
