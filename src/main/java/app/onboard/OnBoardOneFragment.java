/*
 * Builds the first onboarding page. Before inflating fragment_one, onCreateView applies the stored
 * localization to the host's resources. It then verifies eleven child views and keeps six of them,
 * with the root, in a LottieLayoutBinding. onViewCreated uses the shared large setting to choose
 * either rightFrame with secondBinding's root or leftFrame with firstBinding's root, and passes
 * that pair to NativeAdLoader2 under the "OnBoard" tag. Finally the swipe animation is shown or
 * hidden depending on whether the shared onboarding id is empty. The activity field must already
 * hold the host when onCreateView runs.
 */
package app.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;

import locale.LocaleHelper;

import app.ui.binding.AdTextBinding;

import app.ui.binding.LottieLayoutBinding;

import billing.SettingsStore;

import billing.BillingManager;

import app.ads.NativeAdLoader2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class OnBoardOneFragment extends Fragment {

    /**
     * Assigned in onCreateView just before the root is returned. onViewCreated reads its frames,
     * loading bindings, contentLayout and lottieView.
     */
    public LottieLayoutBinding binding;
    /**
     * Set in onAttach and read in both onCreateView and onViewCreated.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater paramLayoutInflater,
            ViewGroup paramViewGroup,
            Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
        // The Fragment lifecycle calls onAttach before onCreateView, so the field is normally set
        // by now. Otherwise UninitializedPropertyAccessException is thrown.
        Context context = activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // Either the settings or their localization may be null. In both cases locale stays null.
        SettingsStore billingManager = LocaleHelper.getSettings(context);
        Locale locale = null;

        if (billingManager != null) {
            String localization = billingManager.getLocalization();
            if (localization != null) {
                // Built from the stored language code alone, with no country part.
                locale = new Locale(localization);
            }
        }

        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;

        // Applied before inflation, so the layout below is inflated after the configuration
        // change.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        View view = getLayoutInflater().inflate(R.layout.fragment_one, null,
                false);
        // i records the id being looked up. If nativeAdLarge is missing, for example, i holds
        // R.id.nativeAdLarge when the exception is built.
        int i = R.id.adsLayout;
        ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
        if (adsLayout != null) {
            i = R.id.centerLayout;
            // centerLayout, content, guideline, heading and playIcon are only checked for
            // presence. They are not kept in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.centerLayout)) != null) {
                i = R.id.content;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                    i = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                        i = R.id.heading;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.heading)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.nativeAd;
                            FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAd);
                            if (nativeAd != null) {
                                i = R.id.nativeAdLarge;
                                FrameLayout nativeAdLarge = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAdLarge);
                                if (nativeAdLarge != null) {
                                    i = R.id.nativeAdLoading;
                                    View value = ViewBindings.findChildViewById(view, R.id.nativeAdLoading);
                                    if (value != null) {
                                        // Each loading container gets its own AdTextBinding.
                                        // onViewCreated later takes rootView from one of them.
                                        AdTextBinding loadingBinding = AdTextBinding.bind(value);
                                        i = R.id.nativeAdLoadingLarge;
                                        value = ViewBindings.findChildViewById(view, R.id.nativeAdLoadingLarge);
                                        if (value != null) {
                                            AdTextBinding largeLoadingBinding = AdTextBinding.bindSecondary(value);
                                            i = R.id.playIcon;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.playIcon)) != null) {
                                                i = R.id.swipeAnim;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.swipeAnim);
                                                if (lottieAnimationView != null) {
                                                    // Stored in the field before returning, because
                                                    // onViewCreated reads it.
                                                    binding = new LottieLayoutBinding(constraintLayout, adsLayout, nativeAd, nativeAdLarge, loadingBinding, largeLoadingBinding, lottieAnimationView, 0);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. It names the view whose id was last put in i.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: "
                        .concat(resName));
    }

    @Override
    public void onViewCreated(View view, Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, paramBundle);

        FrameLayout frameLayout;

        ConstraintLayout loadingLayout;

        SettingsStore container = MyApp.appContainer;
        SettingsStore billingManager = BillingManager.getSettings();

        // True selects rightFrame with secondBinding's root; false selects leftFrame with
        // firstBinding's root.
        if (billingManager.getOnBoardNativeLarge()) {

            frameLayout = this.binding != null ? this.binding.rightFrame : null;
            Intrinsics.checkNotNull(frameLayout);

            // Copied to a local so the nested null checks use one reference. A missing binding or
            // AdTextBinding leaves loadingLayout null, and checkNotNull then throws.
            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                AdTextBinding adTextBinding = binding.secondBinding;
                if (adTextBinding != null) {
                    loadingLayout = adTextBinding.rootView;
                } else {
                    loadingLayout = null;
                }
            } else {
                loadingLayout = null;
            }

            Intrinsics.checkNotNull(loadingLayout);

        } else {

            frameLayout = this.binding != null ? this.binding.leftFrame : null;
            Intrinsics.checkNotNull(frameLayout);

            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                AdTextBinding adTextBinding = binding.firstBinding;
                if (adTextBinding != null) {
                    loadingLayout = adTextBinding.rootView;
                } else {
                    loadingLayout = null;
                }
            } else {
                loadingLayout = null;
            }

            Intrinsics.checkNotNull(loadingLayout);

        }

        NativeAdLoader2 bridge = new NativeAdLoader2();
        Activity hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ConstraintLayout constraintLayout = this.binding != null ? this.binding.contentLayout : null;
        Intrinsics.checkNotNull(constraintLayout);

        // Unlike the pages that have a load-control branch, this page always uses the shared
        // settings. It calls the loader even when the id is empty.
        String nativeAdId = billingManager.getOnBoardNative();
        int ctaInt = billingManager.getOnBoardNativeCtaInt();
        SharedPreferences preferences = billingManager.prefs;
        Intrinsics.checkNotNull(preferences);
        // This flag has no getter and is read straight from the preferences, defaulting to true.
        boolean showLoading = preferences.getBoolean("onBoardNativeLoading", true);
        // Read again through the same getter that chose the frame pair above.
        boolean large = billingManager.getOnBoardNativeLarge();

        bridge.loadForPlacement("OnBoard", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, large);

        // The swipe animation is shown only when no onboarding native ad is configured
        String onBoardNative = BillingManager.getSettings().getOnBoardNative();
        // Settings are fetched again here. Null and empty are treated alike, and any non-empty id
        // hides the animation.
        if ((onBoardNative == null) || (onBoardNative.length() == 0)) {

            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                View lottieView = binding.lottieView;
                if (lottieView != null) {
                    // 0 is View.VISIBLE.
                    lottieView.setVisibility(0);
                }
            }

        } else {

            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                View lottieView = binding.lottieView;
                if (lottieView != null) {
                    // 8 is View.GONE, which also removes the animation from the layout.
                    lottieView.setVisibility(8);
                }
            }

        }
    }
}
