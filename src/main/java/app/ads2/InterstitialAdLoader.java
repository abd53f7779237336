package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import billing.BillingManager;

/**
 * Keeps one interstitial loaded ahead of time, for BillingManager.showInterstitial.
 */
public final class InterstitialAdLoader {
    /** The preloaded ad, or null. */
    public static InterstitialAd interstitialAd;

    private InterstitialAdLoader() {
    }

    public static void loadInterstitialAd(Context context, String adUnitId) {
        load(context, adUnitId, null);
    }

    /**
     * Hands the preloaded ad, or a freshly loaded one, to then (which may be null). Premium users and
     * an empty ad unit get no ad.
     */
    public static void load(Context context, String adUnitId, final InterstitialAdLoadCallback then) {
        if (BillingManager.isPremium() || isBlank(adUnitId)) {
            if (then != null) {
                then.onAdFailedToLoad(new LoadAdError(3, "No ad to load", "app"));
            }
            return;
        }
        if (interstitialAd != null) {
            if (then != null) {
                then.onAdLoaded(interstitialAd);
            }
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (then != null) {
                    then.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (then != null) {
                    then.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    /** An unset ad unit: empty, "0", or the "null" that String.valueOf(null) gives. */
    public static boolean isBlank(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty() || adUnitId.equals("0") || adUnitId.equals("null");
    }
}
