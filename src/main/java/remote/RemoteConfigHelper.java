package remote;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Fetches and activates Remote Config; the listener takes the values over. */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static void fetch(Context context, OnCompleteListener<Boolean> listener) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(listener);
    }
}
