// Stand-in for the Google Mobile Ads SDK's AdListener: load callbacks of banner and native ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
