package pa;

import android.content.Context;

import billing.SettingsStore;

/** The compass's language setting: the app's chosen language code (SettingsStore's "localization"), null when none is chosen. */
public final class PrefHelper {
    public static PrefHelper instance;

    private final SettingsStore settings;

    public PrefHelper(Context context) {
        this.settings = new SettingsStore(context.getApplicationContext());
    }

    public String getLanguage() {
        String language = settings.getLocalization();
        return language == null || language.isEmpty() ? null : language;
    }
}
