/*
 * Builds the third onboarding page. onCreateView applies the stored localization, inflates
 * fragment_three, verifies eleven child views and keeps six of them, with the root, in a
 * LottieLayoutBinding. onViewCreated then decides whether and how to call NativeAdLoader2. With
 * the load-control setting on, it always loads using this page's own "onBoardNativeThree"
 * preference keys. With the setting off, it loads the shared onboarding id only when this page's
 * id key is non-empty. In every loading case a large flag picks rightFrame with secondBinding's
 * root or leftFrame with firstBinding's root, and the swipe animation then follows the same
 * per-screen id.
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

public final class OnBoardThreeFragment extends Fragment {

    /**
     * Filled in onCreateView. Every read in onViewCreated is null-guarded and ends in checkNotNull
     * or a skipped visibility change.
     */
    public LottieLayoutBinding binding;
    /**
     * Stored by onAttach. onCreateView already depends on it.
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
        // onAttach runs before onCreateView in the Fragment lifecycle. A null here throws
        // UninitializedPropertyAccessException.
        Context context = activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // When the settings or their localization are null, locale remains null.
        SettingsStore billingManager = LocaleHelper.getSettings(context);
        Locale locale = null;

        if (billingManager != null) {
            String localization = billingManager.getLocalization();
            if (localization != null) {
                // Only a language code is used to build the Locale.
                locale = new Locale(localization);
            }
        }

        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;

        // Changed before inflation, so the layout below is inflated with the updated
        // configuration.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        View view = getLayoutInflater().inflate(R.layout.fragment_three, null,
                false);
        // Each lookup first stores its id in i, so the exception can name the first view that is
        // absent.
        int i = R.id.adsLayout;
        ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
        if (adsLayout != null) {
            i = R.id.centerLayout;
            // Views checked here only for presence (centerLayout, content, guideline, heading,
            // playIcon) are not passed to the binding.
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
                                        // The two loading containers are wrapped separately;
                                        // onViewCreated picks one rootView depending on the large
                                        // flag.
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
                                                    // Assigned before returning because onViewCreated
                                                    // reads this field.
                                                    binding = new LottieLayoutBinding(constraintLayout, adsLayout, nativeAd, nativeAdLarge, loadingBinding, largeLoadingBinding, lottieAnimationView, 1);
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
        // Turns the id left in i into a resource name for the NullPointerException message.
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
        // Fetched through a fresh getSettings call. True means this page uses its own keys; false
        // means it falls back to the shared settings.
        boolean separate = BillingManager.getSettings().getOnBoardNativeLoadControl();
        // Not checked here. Each branch calls checkNotNull before first use, so null prefs fail
        // with NullPointerException there.
        SharedPreferences preferences = billingManager.prefs;

        // Example: with load control off and "onBoardNativeThree" empty, no loader call is made
        // and the animation is visible. With load control on and the same key empty,
        // loadForPlacement still runs with an empty id, and the animation is visible too.
        if (separate) {

            Intrinsics.checkNotNull(preferences);

            // The per-screen large key defaults to true, so the rightFrame pair is used when
            // nothing is stored.
            if (preferences.getBoolean("onBoardNativeThreeLarge", true)) {

                frameLayout = this.binding != null ? this.binding.rightFrame : null;
                Intrinsics.checkNotNull(frameLayout);

                // A missing binding or secondBinding leaves loadingLayout null, and checkNotNull
                // then throws.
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

            Intrinsics.checkNotNull(preferences);
            // Absent keys give an empty id, a cta value of 9 and showLoading true. The id goes to
            // the loader without an emptiness check.
            String nativeAdId = preferences.getString("onBoardNativeThree", "");

            Intrinsics.checkNotNull(preferences);
            int ctaInt = preferences.getInt("onBoardNativeThreeCtaInt", 9);
            boolean showLoading = preferences.getBoolean("onBoardNativeThreeLoading", true);
            Intrinsics.checkNotNull(preferences);
            // Same key and default as the test that chose the frame pair above.
            boolean large = preferences.getBoolean("onBoardNativeThreeLarge", true);

            // The "OnBoardThree" tag distinguishes this call from the shared branch, which uses
            // "OnBoard".
            bridge.loadForPlacement("OnBoardThree", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, large);
        } else {

            Intrinsics.checkNotNull(preferences);
            // Only this page's id is tested here. The id actually loaded below is the shared one.
            String screenNativeId = preferences.getString("onBoardNativeThree", "");
            // Without a separate config, the shared onboarding ad is loaded only when this screen's id is set
            if ((screenNativeId != null) && (screenNativeId.length() != 0)) {

                // In this branch the shared large setting chooses the frame pair, not the
                // per-screen key.
                if (billingManager.getOnBoardNativeLarge()) {

                    frameLayout = this.binding != null ? this.binding.rightFrame : null;
                    Intrinsics.checkNotNull(frameLayout);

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

                // The shared id, cta value and large flag mirror the first onboarding page, and so
                // does the "onBoardNativeLoading" flag, which defaults to true.
                String nativeAdId = billingManager.getOnBoardNative();
                int ctaInt = billingManager.getOnBoardNativeCtaInt();
                Intrinsics.checkNotNull(preferences);
                boolean showLoading = preferences.getBoolean("onBoardNativeLoading", true);
                boolean large = billingManager.getOnBoardNativeLarge();

                bridge.loadForPlacement("OnBoard", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, large);
            }
        }

        // Settings are fetched again. Because the same key gated the shared load above, with load
        // control off a load and a hidden animation always go together.
        SharedPreferences latestPreferences = BillingManager.getSettings().prefs;
        Intrinsics.checkNotNull(latestPreferences);
        String screenNative = latestPreferences.getString("onBoardNativeThree", "");
        // The swipe animation is shown only when no native ad id is set for this screen
        if ((screenNative == null) || (screenNative.length() == 0)) {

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
                    // 8 is View.GONE, so the animation no longer takes layout space.
                    lottieView.setVisibility(8);
                }
            }
        }
    }
}
