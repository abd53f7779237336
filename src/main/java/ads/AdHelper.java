package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAdClosed;

import app.ads.BannerAds;
import app.ads2.InterstitialAdLoader;
import app.ads2.InterstitialCallback;
import billing.BillingManager;

/**
 * The activity flow's ad helper: interstitials and banners through the app's own ad code
 * (billing.BillingManager, app.ads.BannerAds). The listener's onAdClosed runs when the ad closes,
 * or at once when none is shown (premium, switched off, no unit, a failure).
 */
public final class AdHelper {
    /** The unit that loadInterstitial was last given. */
    public String interstitialId = "";

    public void loadInterstitial(Activity activity, String adUnitId) {
        interstitialId = adUnitId;
        InterstitialAdLoader.loadInterstitialAd(activity, adUnitId);
    }

    /** The splash's interstitial (splash true: its unit is the settings' splashInt). */
    public void showInterstitialAd(Activity activity, OnAdClosed listener, View loadingView, boolean load, boolean splash) {
        String adUnitId = splash ? MyApp.appContainer.prefs.getString("splashInt", "") : interstitialId;
        BillingManager.showInterstitial(activity, adUnitId, load, new Closed(listener), splash ? "Splash" : "Flow", loadingView);
    }

    public void showInterstitial(Activity activity, OnAdClosed listener, View loadingView, boolean load, boolean splash) {
        showInterstitialAd(activity, listener, loadingView, load, splash);
    }

    /** Shows an interstitial of this unit over the screen, with nothing waiting on it. */
    public void showInterstitial(Activity activity, String adUnitId) {
        BillingManager.showInterstitial(activity, adUnitId, true, new Closed(null), "Flow", new View(activity));
    }

    public void loadBanner(Activity activity, OnAdClosed listener, FrameLayout container, String adUnitId, boolean collapsible) {
        new BannerAds().showBanner(activity, container, adUnitId, new ConstraintLayout(activity), false, "Dashboard", collapsible);
    }

    /** Hands the app's interstitial outcome on to the flow's listener. */
    private static final class Closed implements InterstitialCallback {
        private final OnAdClosed listener;

        Closed(OnAdClosed listener) {
            this.listener = listener;
        }

        @Override
        public void onAdNotReady(String tag) {
            onAdClosed(tag);
        }

        @Override
        public void onAdClosed(String tag) {
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
