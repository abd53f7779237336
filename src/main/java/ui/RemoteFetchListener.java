/*
 * When a Remote Config task completes, copies six flag keys and one text key from Remote Config
 * into the PrefHelper settings. Any key whose remote string is empty is skipped. All writes go out
 * in one apply, whether or not the task succeeded.
 */
package ui;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import prefs.PrefHelper;

/** Takes the activity flow's Remote Config values (those that are set) into its settings. */
public final class RemoteFetchListener implements OnCompleteListener<Boolean> {
    static final String[] FLAGS = {"splashPr", "howToUseControl", "localizationControl", "setIsPrivacy", "load_spl_I",
            "load_dash_I"};
    static final String[] TEXTS = {"earth_dashboard_earth_admob_i"};

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        SharedPreferences.Editor editor = PrefHelper.instance.sharedPreferences.edit();
        for (String key : FLAGS) {
            // Checking the string first stops keys with no remote value from being stored as false
            // by getBoolean, so their saved setting stays.
            if (!config.getString(key).isEmpty()) {
                editor.putBoolean(key, config.getBoolean(key));
            }
        }
        for (String key : TEXTS) {
            if (!config.getString(key).isEmpty()) {
                editor.putString(key, config.getString(key));
            }
        }
        // One asynchronous apply commits every put made above together.
        editor.apply();
    }
}
