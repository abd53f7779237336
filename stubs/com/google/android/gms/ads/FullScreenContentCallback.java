// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: show/dismiss events of interstitial and app-open ads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
