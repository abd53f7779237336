package locale;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obraro.streetviewmap.MyApp;

import billing.SettingsStore;

/**
 * The app's settings accessor and analytics logger, shared by every screen.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * The one SettingsStore of the process (MyApp.appContainer), made here if MyApp has not made it yet
     * (null only when it was never made and there is no context to make it with).
     */
    public static SettingsStore getSettings(Context context) {
        if (MyApp.appContainer == null && context != null) {
            MyApp.appContainer = new SettingsStore(context.getApplicationContext());
        }
        return MyApp.appContainer;
    }

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }

    public static void logScreen(Context context, String screen) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }

    public static void sendAnalytics(Context context, String item) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
