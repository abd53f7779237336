package ua;

import android.app.Activity;
import android.view.View;

import app.ads2.InterstitialCallback;
import billing.BillingManager;

/**
 * Interstitials of the ISD/STD and list screens: shows the interstitial with the given unit
 * through the main version's BillingManager.showInterstitial (premium users and an empty unit get
 * none); the screens go on without waiting for it.
 */
public class AdHelper {
    private static final InterstitialCallback NONE = new InterstitialCallback() {
        @Override
        public void onAdClosed(String tag) {
        }

        @Override
        public void onAdNotReady(String tag) {
        }
    };

    public void show(Activity activity, String adUnitId) {
        BillingManager.showInterstitial(activity, adUnitId, true, NONE, activity.getClass().getSimpleName(), new View(activity));
    }

    public void showInterstitial(Activity activity, String adUnitId) {
        show(activity, adUnitId);
    }
}
