/*
 * On each call, loads a banner ad for the given unit into the container through a new BannerAds,
 * tagged with the screen name "Dashboard".
 */
package helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.BannerAds;
import billing.SettingsStore;

/** The dashboard's AdMob banner, through the app's banner code. */
public final class AdmobBannerLoader {
    private AdmobBannerLoader() {
    }

    public static void loadBanner(Activity activity, String adUnitId, FrameLayout container, SettingsStore settings) {
        // A new ConstraintLayout is created on each call and passed as the layout argument.
        new BannerAds().showBanner(activity, container, adUnitId, new ConstraintLayout(activity), false, "Dashboard", false);
    }
}
