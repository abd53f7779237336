package app.ads2;

/**
 * Told what became of an interstitial asked for through BillingManager.showInterstitial.
 */
public interface InterstitialCallback {
    /** No ad was shown (premium user, no ad, ads off, or a failure): run the action now. */
    void onAdNotReady(String tag);

    /** The ad was shown and dismissed. */
    void onAdClosed(String tag);
}
