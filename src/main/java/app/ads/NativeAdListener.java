/*
 * Toggles native ad views from load callbacks. A failure hides both ConstraintLayouts and logs the
 * error, while a success makes the FrameLayout container visible after the base handler runs.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final View primaryView;
    public final View secondaryView;
    public final FrameLayout adContainer;

    public NativeAdListener(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout) {
        this.primaryView = constraintLayout;
        this.secondaryView = constraintLayout2;
        this.adContainer = frameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Both views are hidden here, but adContainer is not touched, so it keeps whatever
        // visibility it had before loading.
        this.primaryView.setVisibility(8);
        this.secondaryView.setVisibility(8);
        Log.d("NativeAds", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.adContainer.setVisibility(0);
    }
}
