/*
 * Handles only load failure for a native mediation slot: it hides the given view and the container
 * and logs the error. Other callbacks keep AdListener's own behaviour.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeMediationListener extends AdListener {
    public final View view;
    public final FrameLayout container;
    public final NativeAdHelper mediationHelper;

    public NativeMediationListener(View view, FrameLayout frameLayout, NativeAdHelper nativeAdHelper) {
        this.view = view;
        this.container = frameLayout;
        this.mediationHelper = nativeAdHelper;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The check throws if a null error is ever passed in, before any view is touched.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
        View view2 = this.container;
        Intrinsics.checkNotNullParameter(view2, "<this>");
        view2.setVisibility(8);
        this.mediationHelper.getClass();
        Log.d("NativeMediation", "onAdFailedToLoad: " + loadAdError);
    }
}
