// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: told when a full-screen ad has loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
