package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.AdSettings;

/** The activity flow's banner: the app's banner code (app.ads.BannerAds), none for buyers. */
public final class BannerAds {
    private BannerAds() {
    }

    public static void loadBanner(Activity activity, String adUnitId, FrameLayout container, AdSettings settings) {
        if (!settings.isPremium()) {
            new app.ads.BannerAds().showBanner(activity, container, adUnitId, new ConstraintLayout(activity), false, "Space", false);
        }
    }
}
