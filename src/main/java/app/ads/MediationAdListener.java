/*
 * Serves as one AdListener for three slot kinds, chosen by type: 0 and 1 are native slots built
 * with a NativeAdHelper, and anything else is a collapsible banner built with BannerAds. The two
 * constructors fill the shared fields differently. For banners, view is the AdView and
 * secondaryView is the placeholder; for natives, view is the ConstraintLayout and secondaryView is
 * the RelativeLayout. Each callback switches on type to show or hide these views, and a banner
 * success also writes the static BannerAds.adsReady and BannerAds.bannerSlot.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class MediationAdListener extends AdListener {
    // 0 and 1 are native ads, 2 is a collapsible banner
    public final int type;
    public final FrameLayout container;
    public final View view;
    public final View secondaryView;
    /**
     * Typed as Object because it holds either a BannerAds or a NativeAdHelper; each switch branch
     * casts it to the kind its constructor stored.
     */
    public final Object helper;

    public MediationAdListener(FrameLayout adContainer, AdView adView, ConstraintLayout secondaryView, BannerAds bannerHelper) {
        // Banner listeners always get type 2, so every callback sends them to the default branch.
        this.type = 2;
        this.helper = bannerHelper;
        this.container = adContainer;
        this.view = adView;
        this.secondaryView = secondaryView;
    }

    public MediationAdListener(RelativeLayout relativeLayout, FrameLayout frameLayout, NativeAdHelper nativeAdHelper, ConstraintLayout constraintLayout, int i) {
        // The caller's int is stored as type without a check, and only 0 and 1 select the native
        // branches.
        this.type = i;
        this.secondaryView = relativeLayout;
        this.container = frameLayout;
        this.helper = nativeAdHelper;
        this.view = constraintLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.type;
        FrameLayout frameLayout = this.container;
        View view = this.view;
        View view2 = this.secondaryView;
        Object obj = this.helper;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                NativeAdHelper nativeAdHelper = (NativeAdHelper) obj;
                nativeAdHelper.getClass();
                Log.d("NativeMediation", "onAdFailedToLoad: nativeAd");
                Log.d("NativeMediation", "onAdFailedToLoad: " + loadAdError.getMessage());
                Log.d("NativeMediation", "onAdFailedToLoad: " + loadAdError.getCode());
                // A native failure hides both the RelativeLayout and the ConstraintLayout, and
                // leaves the container's visibility as it was.
                Intrinsics.checkNotNullParameter(view2, "<this>");
                view2.setVisibility(8);
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                NativeAdHelper nativeAdHelper2 = (NativeAdHelper) obj;
                nativeAdHelper2.getClass();
                Log.d("NativeMediation", "onAdFailedToLoad: nativeAd");
                Log.d("NativeMediation", "onAdFailedToLoad: " + loadAdError.getMessage());
                Log.d("NativeMediation", "onAdFailedToLoad: " + loadAdError.getCode());
                Intrinsics.checkNotNullParameter(view2, "<this>");
                view2.setVisibility(8);
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                BannerAds bannerAds = (BannerAds) obj;
                bannerAds.getClass();
                Log.d("BannerMediation", "" + loadAdError.toString());
                // For banners secondaryView is the placeholder, and the container is hidden as
                // well so no empty collapsible slot stays on screen.
                Intrinsics.checkNotNullParameter(view2, "<this>");
                view2.setVisibility(8);
                Intrinsics.checkNotNullParameter(frameLayout, "<this>");
                frameLayout.setVisibility(8);
                Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.type;
        Object obj = this.helper;
        FrameLayout frameLayout = this.container;
        View view = this.secondaryView;
        switch (i) {
            case 0:
                super.onAdLoaded();
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(8);
                Intrinsics.checkNotNullParameter(frameLayout, "<this>");
                frameLayout.setVisibility(0);
                ((NativeAdHelper) obj).getClass();
                Log.d("NativeMediation", "onAdLoaded: nativeAd    ");
                return;
            case 1:
                super.onAdLoaded();
                // Only type 1 records success in the static NativeAdHelper.adLoaded flag;
                // otherwise it behaves the same as type 0.
                NativeAdHelper.adLoaded = true;
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(8);
                Intrinsics.checkNotNullParameter(frameLayout, "<this>");
                frameLayout.setVisibility(0);
                ((NativeAdHelper) obj).getClass();
                Log.d("NativeMediation", "onAdLoaded: nativeAd    ");
                return;
            default:
                BannerAds.adsReady = true;
                frameLayout.removeAllViews();
                // Casting view to AdView relies on the banner constructor, which is the one that
                // stores an AdView there and sets type 2.
                AdView adView = (AdView) this.view;
                frameLayout.addView(adView);
                // Keeps a static reference to the banner that is now shown, set only after it has
                // been attached to the container.
                BannerAds.bannerSlot = adView;
                Intrinsics.checkNotNullParameter(view, "<this>");
                view.setVisibility(8);
                frameLayout.setVisibility(0);
                ((BannerAds) obj).getClass();
                Log.d("BannerMediation", "onAdLoadedCollapsible");
                return;
        }
    }
}
