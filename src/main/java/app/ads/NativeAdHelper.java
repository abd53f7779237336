package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads the native ads of the screens into their frames and keeps the ads shown, one per slot, so
 * that each is destroyed when a newer one replaces it. Premium users, an empty unit id or a
 * switched-off load get no ad: the loading views go.
 */
public final class NativeAdHelper {
    public static boolean adLoaded;
    public static NativeAd cachedAd;
    public static NativeAd cachedNavAd;
    public static NativeAd langAd;
    public static NativeAd onBoardAd;
    public static NativeAd onBoardTwoAd;
    public static NativeAd onBoardThreeAd;
    public static NativeAd onBoardFourAd;
    public static NativeAd onBoardFiveAd;
    public NativeAd nativeAd;

    static boolean skip(String adUnitId, boolean load, View... loadingViews) {
        if (!BillingManager.isPremium() && load && adUnitId != null && !adUnitId.isEmpty()) {
            return false;
        }
        for (View view : loadingViews) {
            view.setVisibility(View.GONE);
        }
        return true;
    }

    /** The splash native: full or small layout in frameLayout, advertiseText shown while it loads. */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout, String adUnitId, RelativeLayout advertiseText,
                             int cta, boolean load, ConstraintLayout adsContainer, boolean fullLayout) {
        if (skip(adUnitId, load, advertiseText, adsContainer)) {
            return;
        }
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadingListener(advertiseText, this, fullLayout, activity, frameLayout))
                .withAdListener(new MediationAdListener(advertiseText, frameLayout, this, adsContainer, 1))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** The dashboard's bottom native, in the layout that cta picks. */
    public void loadNativeAd(int cta, Activity activity, RelativeLayout advertiseText, ConstraintLayout adsContainer,
                             FrameLayout frameLayout, String adUnitId, boolean load) {
        if (skip(adUnitId, load, advertiseText, adsContainer)) {
            return;
        }
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLayoutListener(this, cta, activity, frameLayout))
                .withAdListener(new MediationAdListener(advertiseText, frameLayout, this, adsContainer, 0))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** The ad row of a list, in the small layout or, with cta, the shared nav slot's layout. */
    public void showNativeAd(Activity activity, FrameLayout frameLayout, String adUnitId, View adText, boolean cta,
                             boolean load) {
        if (skip(adUnitId, load, adText, frameLayout)) {
            return;
        }
        NativeAd.OnNativeAdLoadedListener listener = cta
                ? new NativeAdLayoutListener(9, activity, this, frameLayout)
                : new NativeAdLoadingListener(adText, this, false, activity, frameLayout);
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(listener)
                .withAdListener(new NativeMediationListener(adText, frameLayout, this))
                .build().loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean compactMode, int cta,
                                            Activity activity) {
        populateNativeAdView(nativeAd, adView);
    }
}
