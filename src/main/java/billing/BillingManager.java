package billing;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obraro.streetviewmap.MyApp;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ads2.InterstitialAdLoader;
import app.platform.AppHelpers;

import viewmodel.CamViewModel;
import app.ads2.InterstitialCallback;

/**
 * The screens' way to the settings and to interstitial ads. Premium users get no ads.
 */
public final class BillingManager {
    /** When the last interstitial was dismissed (SystemClock.elapsedRealtime), 0 if none yet. */
    public static long lastAdShownAt;
    /** Set when remote config gave no splash interstitial unit. */
    public static boolean splashIntMissing;

    private BillingManager() {
    }

    public static SettingsStore getSettings() {
        return MyApp.appContainer;
    }

    /** The purchase flag (app_purchased) that the purchase flow writes. */
    public static boolean isPremium() {
        SettingsStore settings = getSettings();
        return settings != null && settings.getAppPurchased();
    }

    public static void onSplashIntMissing() {
        splashIntMissing = true;
    }

    /** True for premium users, and while the time-based gap after the last interstitial runs. */
    public static boolean shouldSkipAd() {
        if (isPremium()) {
            return true;
        }
        SettingsStore settings = getSettings();
        int gap = settings == null || settings.prefs == null ? 0 : settings.prefs.getInt("timeBaseAdTimer", 0);
        return lastAdShownAt != 0 && SystemClock.elapsedRealtime() - lastAdShownAt < gap;
    }

    /**
     * Shows an interstitial over loadingOverlay, then calls callback.onAdClosed(tag); when no ad is
     * shown (premium, ads off, no unit, the time gap, a failure) calls callback.onAdNotReady(tag) instead.
     */
    public static void showInterstitial(final Activity activity, String adUnitId, boolean enabled,
            final InterstitialCallback callback, final String tag, final View loadingOverlay) {
        if (isPremium() || !enabled || InterstitialAdLoader.isBlank(adUnitId)
                || (!"Splash".equals(tag) && shouldSkipAd())) {
            callback.onAdNotReady(tag);
            return;
        }
        loadingOverlay.setVisibility(View.VISIBLE);
        InterstitialAdLoader.load(activity, adUnitId, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialAdLoader.interstitialAd = null;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppHelpers.isInterstitialShowing = false;
                        // The screen may ask for the location now that the ad is gone.
                        new ViewModelProvider((ViewModelStoreOwner) activity).get(CamViewModel.class).setIntVisible(true);
                        loadingOverlay.setVisibility(View.GONE);
                        lastAdShownAt = SystemClock.elapsedRealtime();
                        callback.onAdClosed(tag);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AppHelpers.isInterstitialShowing = false;
                        loadingOverlay.setVisibility(View.GONE);
                        callback.onAdNotReady(tag);
                    }
                });
                AppHelpers.isInterstitialShowing = true;
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadingOverlay.setVisibility(View.GONE);
                callback.onAdNotReady(tag);
            }
        });
    }
}
