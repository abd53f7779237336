package pa;

import android.content.Context;

/** The compass's language setting: the app's chosen language code (SettingsStore's "localization"), null when none is chosen. */
public final class PrefHelper {
    public static PrefHelper instance;

    private final Context context;

    public PrefHelper(Context context) {
        this.context = context;
    }

    public String getLanguage() {
        return prefs.PrefHelper.get(context).getLanguageCode();
    }
}
