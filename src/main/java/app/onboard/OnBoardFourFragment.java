/*
 * Sets up an onboarding page from fragment_four and hands its views to NativeAdLoader2. onAttach
 * keeps the host Activity, and onCreateView binds five required child views and the root into a
 * DotsPagerBinding. onViewCreated then chooses one of two loads: one configured by the
 * "onBoardNativeFour" preference keys under the "OnBoardFour" tag, or the shared loadOnBoardFull
 * path. Both fields must be filled by the earlier callbacks before onViewCreated runs.
 */
package app.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.DotsPagerBinding;

import app.ads.NativeAdLoader2;

import billing.SettingsStore;

import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class OnBoardFourFragment extends Fragment {

    /**
     * Filled in onCreateView. Its panelView, dotsIndicator and footerView feed the loader calls in
     * onViewCreated.
     */
    public DotsPagerBinding binding;
    /**
     * Stored by onAttach. The loader calls throw UninitializedPropertyAccessException if it was
     * never set.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException when the fragment is attached to a non-Activity Context.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
                             Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");

        View view = getLayoutInflater().inflate(R.layout.fragment_four, null, false);
        // Each step assigns the id it is about to look up. The first null lookup leaves that id in
        // i for the error message.
        int i = R.id.ad_text;
        AppCompatTextView adText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_text);
        if (adText != null) {
            i = R.id.adsLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
            if (adsLayout != null) {
                i = R.id.nativeAd;
                FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAd);
                if (nativeAd != null) {
                    i = R.id.nativeAdLoading;
                    ConstraintLayout nativeAdLoading = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeAdLoading);
                    if (nativeAdLoading != null) {
                        i = R.id.progressBar2;
                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2);
                        if (progressBar2 != null) {
                            // Built only after every lookup returned a view. The cast requires the
                            // inflated root to be a ConstraintLayout.
                            DotsPagerBinding binding = new DotsPagerBinding((ConstraintLayout) view, adText, adsLayout, nativeAd, nativeAdLoading, progressBar2, 1);

                            this.binding = binding;

                            return this.binding.getContainer();
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing view into its resource name for the exception text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, paramBundle);

        SettingsStore container = MyApp.appContainer;
        SettingsStore billingManager = BillingManager.getSettings();

        // The load-control setting selects per-screen keys here. When it is false, the shared id
        // and cta getters are used instead.
        if (BillingManager.getSettings().getOnBoardNativeLoadControl()) {
            NativeAdLoader2 bridge = new NativeAdLoader2();
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // A null binding yields null, and checkNotNull then throws NullPointerException before
            // the loader is reached.
            ConstraintLayout constraintLayout = this.binding != null ? (ConstraintLayout) this.binding.panelView : null;
            Intrinsics.checkNotNull(constraintLayout);

            FrameLayout frameLayout = this.binding != null ? this.binding.dotsIndicator : null;
            Intrinsics.checkNotNull(frameLayout);

            SharedPreferences preferences = billingManager.prefs;
            Intrinsics.checkNotNull(preferences);
            // If "onBoardNativeFour" is not stored, the id is the empty text; the cta value
            // defaults to 9 and loading to true.
            String nativeAdId = preferences.getString("onBoardNativeFour", "");
            ConstraintLayout loadingLayout = this.binding != null ? (ConstraintLayout) this.binding.footerView : null;
            Intrinsics.checkNotNull(loadingLayout);

            Intrinsics.checkNotNull(preferences);
            int ctaInt = preferences.getInt("onBoardNativeFourCtaInt", 9);
            boolean showLoading = preferences.getBoolean("onBoardNativeFourLoading", true);

            bridge.loadForPlacement("OnBoardFour", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, true);
        } else {
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            ConstraintLayout constraintLayout = this.binding != null ? (ConstraintLayout) this.binding.panelView : null;
            Intrinsics.checkNotNull(constraintLayout);

            // A null shared id becomes the literal text "null" through String.valueOf.
            String nativeAdId = String.valueOf(billingManager.getOnBoardNative());
            FrameLayout frameLayout = this.binding != null ? this.binding.dotsIndicator : null;
            Intrinsics.checkNotNull(frameLayout);

            ConstraintLayout loadingLayout = this.binding != null ? (ConstraintLayout) this.binding.footerView : null;
            Intrinsics.checkNotNull(loadingLayout);

            // The argument order differs from loadForPlacement: cta value, activity, panel,
            // footer, indicator frame, then id.
            NativeAdLoader2.loadOnBoardFull(billingManager.getOnBoardNativeCtaInt(), hostActivity, constraintLayout, loadingLayout, frameLayout, nativeAdId);
        }
    }
}
