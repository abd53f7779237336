package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Starts the ad SDK for the activity flow's splash. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        MobileAds.initialize(context, status -> { });
    }
}
