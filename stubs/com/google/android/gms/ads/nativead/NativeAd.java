// Stand-in for the Google Mobile Ads SDK's NativeAd: an ad with no assets that can be destroyed.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    private boolean destroyed;

    protected NativeAd() {
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
