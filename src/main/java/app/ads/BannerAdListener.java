/*
 * Reacts to a banner AdView's load result by toggling three views. On success the AdView becomes
 * the only child of the container, the placeholder is hidden, the static BannerAds.adsReady flag
 * is set and the stored callback receives the AdView. On failure the placeholder and the container
 * are both hidden, so the slot collapses.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

import placement.AdPlacement;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final View placeholder;
    public final BannerAds bannerHelper;
    public final Function1 onAdLoadedCallback;

    public BannerAdListener(FrameLayout frameLayout, AdView adView, ConstraintLayout constraintLayout, BannerAds bannerAds, AdPlacement adPlacement) {
        this.container = frameLayout;
        this.adView = adView;
        this.placeholder = constraintLayout;
        this.bannerHelper = bannerAds;
        // The AdPlacement is stored as a one-argument function, and onAdLoaded passes it the
        // AdView once the container is visible.
        this.onAdLoadedCallback = adPlacement;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        BannerAds bannerAds = this.bannerHelper;
        bannerAds.getClass();
        Log.d("BannerMediation", loadAdError.toString());
        View view = this.placeholder;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
        View view2 = this.container;
        Intrinsics.checkNotNullParameter(view2, "<this>");
        view2.setVisibility(8);
        Log.d("BannerMediation", "onAdFailedToLoad");
    }

    @Override
    public final void onAdLoaded() {
        BannerAds.adsReady = true;
        FrameLayout frameLayout = this.container;
        // Clearing first keeps a single ad in the container and detaches adView if it is already a
        // child here, since addView rejects a view that still has a parent.
        frameLayout.removeAllViews();
        AdView adView = this.adView;
        frameLayout.addView(adView);
        View view = this.placeholder;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
        frameLayout.setVisibility(0);
        this.bannerHelper.getClass();
        Log.d("BannerMediation", "onAdLoaded");
        this.onAdLoadedCallback.invoke(adView);
    }
}
