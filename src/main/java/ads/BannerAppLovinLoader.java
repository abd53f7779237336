package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.BannerAds;

/** The dashboard's second banner slot, served through the app's banner code. */
public final class BannerAppLovinLoader {
    public void loadBanner(Activity activity, FrameLayout container, String adUnitId, ConstraintLayout loadingView) {
        new BannerAds().showBanner(activity, container, adUnitId, loadingView, false, "Dashboard", false);
    }
}
