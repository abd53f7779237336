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

import app.locale.LocaleHelper;

import app.ui.binding.AdTextBinding;

import app.ui.binding.LottieLayoutBinding;

import billing.SettingsStore;

import app.settings.BillingManager;

import app.ads.NativeAdLoader2;

import z9.w_2;

/**
 * Third onboarding page. In separate mode it loads its own native ad. Otherwise it loads the
 * shared onboarding ad, but only when this page's own id is set.
 */
public final class OnBoardThreeFragment extends Fragment {

    public LottieLayoutBinding binding;
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        w_2.n(context, "context");
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater paramLayoutInflater,
            ViewGroup paramViewGroup,
            Bundle paramBundle) {
        w_2.n(paramLayoutInflater, "inflater");
        // The activity is set in onAttach, so this method depends on the fragment being attached
        // first.
        Context context = activity;
        if (context == null) {
            w_2.i0("activity");
            throw null;
        }

        // The locale is applied before the layout is inflated below, so resources read during
        // inflation use it. If no localization is stored, null is written into the configuration.
        SettingsStore billingManager = LocaleHelper.getSettings(context);
        Locale locale = null;

        if (billingManager != null) {
            String localization = billingManager.getLocalization();
            if (localization != null) {
                locale = new Locale(localization);
            }
        }

        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;

        // This changes the configuration of the activity's Resources, not only this fragment's.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        View view = getLayoutInflater().inflate(R.layout.fragment_three, null,
                false);
        // i tracks the id checked last, so the exception names the first missing view. For
        // example, if adsLayout exists but centerLayout does not, the message names centerLayout.
        int i = R.id.adsLayout;
        ConstraintLayout adsLayout = (ConstraintLayout) w_2.x(R.id.adsLayout, view);
        if (adsLayout != null) {
            i = R.id.centerLayout;
            if (((ConstraintLayout) w_2.x(R.id.centerLayout, view)) != null) {
                i = R.id.content;
                if (((AppCompatTextView) w_2.x(R.id.content, view)) != null) {
                    i = R.id.guideline;
                    if (((Guideline) w_2.x(R.id.guideline, view)) != null) {
                        i = R.id.heading;
                        if (((AppCompatTextView) w_2.x(R.id.heading, view)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.nativeAd;
                            FrameLayout nativeAd = (FrameLayout) w_2.x(R.id.nativeAd, view);
                            if (nativeAd != null) {
                                i = R.id.nativeAdLarge;
                                FrameLayout nativeAdLarge = (FrameLayout) w_2.x(R.id.nativeAdLarge, view);
                                if (nativeAdLarge != null) {
                                    i = R.id.nativeAdLoading;
                                    View value = w_2.x(R.id.nativeAdLoading, view);
                                    if (value != null) {
                                        AdTextBinding loadingBinding = AdTextBinding.bind(value);
                                        i = R.id.nativeAdLoadingLarge;
                                        value = w_2.x(R.id.nativeAdLoadingLarge, view);
                                        if (value != null) {
                                            AdTextBinding largeLoadingBinding = AdTextBinding.bindLarge(value);
                                            i = R.id.playIcon;
                                            if (((AppCompatImageView) w_2.x(R.id.playIcon, view)) != null) {
                                                i = R.id.swipeAnim;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) w_2.x(R.id.swipeAnim, view);
                                                if (lottieAnimationView != null) {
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
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: "
                        .concat(resName));
    }

    @Override
    public void onViewCreated(View view, Bundle paramBundle) {
        w_2.n(view, "view");
        super.onViewCreated(view, paramBundle);

        FrameLayout frameLayout;

        ConstraintLayout loadingLayout;

        SettingsStore container = MyApp.appContainer;
        SettingsStore billingManager = BillingManager.getSettings();
        boolean separate = BillingManager.getSettings().isOnBoardNativeSeparate();
        // Every per-page key below is read from this one preferences object.
        SharedPreferences preferences = billingManager.prefs;

        if (separate) {

            w_2.k(preferences);

            // "onBoardNativeThreeLarge" defaults to true, so when it is unset the right frame and
            // the large loading placeholder are used. It is read again with the same default for
            // the large argument, which keeps the slot and the loader in agreement.
            if (preferences.getBoolean("onBoardNativeThreeLarge", true)) {

                frameLayout = this.binding != null ? this.binding.rightFrame : null;
                w_2.k(frameLayout);

                LottieLayoutBinding binding = this.binding;
                if (binding != null) {
                    AdTextBinding adTextBinding = binding.secondBinding;
                    if (adTextBinding != null) {
                        loadingLayout = adTextBinding.root;
                    } else {
                        loadingLayout = null;
                    }
                } else {
                    loadingLayout = null;
                }

                w_2.k(loadingLayout);

            } else {

                frameLayout = this.binding != null ? this.binding.leftFrame : null;
                w_2.k(frameLayout);

                LottieLayoutBinding binding = this.binding;
                if (binding != null) {
                    AdTextBinding adTextBinding = binding.firstBinding;
                    if (adTextBinding != null) {
                        loadingLayout = adTextBinding.root;
                    } else {
                        loadingLayout = null;
                    }
                } else {
                    loadingLayout = null;
                }

                w_2.k(loadingLayout);
            }

            NativeAdLoader2 bridge = new NativeAdLoader2();
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                w_2.i0("activity");
                throw null;
            }
            ConstraintLayout constraintLayout = this.binding != null ? this.binding.contentLayout : null;
            w_2.k(constraintLayout);

            w_2.k(preferences);
            // Missing keys fall back to an empty id, 9 and true. An empty id is still passed to
            // the loader in this mode.
            String nativeAdId = preferences.getString("onBoardNativeThree", "");

            w_2.k(preferences);
            int ctaInt = preferences.getInt("onBoardNativeThreeCtaInt", 9);
            boolean showLoading = preferences.getBoolean("onBoardNativeThreeLoading", true);
            w_2.k(preferences);
            boolean large = preferences.getBoolean("onBoardNativeThreeLarge", true);

            bridge.loadForPlacement("OnBoardThree", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, large);
        } else {

            w_2.k(preferences);
            // In shared mode this page's own id only acts as a switch. The id that is actually
            // loaded is the shared onboarding id.
            String screenNativeId = preferences.getString("onBoardNativeThree", "");
            // Without a separate config, the shared onboarding ad is loaded only when this screen's id is set
            if ((screenNativeId != null) && (screenNativeId.length() != 0)) {

                // In shared mode the slot size follows the shared large setting, not
                // "onBoardNativeThreeLarge".
                if (billingManager.getOnBoardNativeLarge()) {

                    frameLayout = this.binding != null ? this.binding.rightFrame : null;
                    w_2.k(frameLayout);

                    LottieLayoutBinding binding = this.binding;
                    if (binding != null) {

                        AdTextBinding adTextBinding = binding.secondBinding;
                        if (adTextBinding != null) {
                            loadingLayout = adTextBinding.root;
                        } else {
                            loadingLayout = null;
                        }
                    } else {
                        loadingLayout = null;
                    }

                    w_2.k(loadingLayout);

                } else {

                    frameLayout = this.binding != null ? this.binding.leftFrame : null;
                    w_2.k(frameLayout);

                    LottieLayoutBinding binding = this.binding;
                    if (binding != null) {
                        AdTextBinding adTextBinding = binding.firstBinding;
                        if (adTextBinding != null) {
                            loadingLayout = adTextBinding.root;
                        } else {
                            loadingLayout = null;
                        }
                    } else {
                        loadingLayout = null;
                    }
                    w_2.k(loadingLayout);
                }

                // When the page id is empty, nothing is loaded and the ad slots are left
                // untouched.
                NativeAdLoader2 bridge = new NativeAdLoader2();
                Activity hostActivity = this.activity;
                if (hostActivity == null) {
                    w_2.i0("activity");
                    throw null;
                }
                ConstraintLayout constraintLayout = this.binding != null ? this.binding.contentLayout : null;
                w_2.k(constraintLayout);

                String nativeAdId = billingManager.getOnBoardNative();
                int ctaInt = billingManager.getOnBoardNativeCtaInt();
                w_2.k(preferences);
                boolean showLoading = preferences.getBoolean("onBoardNativeLoading", true);
                boolean large = billingManager.getOnBoardNativeLarge();

                // The placement name "OnBoard" matches OnBoardOneFragment, because this loads the
                // same shared configuration.
                bridge.loadForPlacement("OnBoard", hostActivity, constraintLayout, frameLayout, nativeAdId, loadingLayout, ctaInt, showLoading, large);
            }
        }

        // Settings are fetched again. Visibility follows this page's key in both modes. For
        // example, in shared mode an empty "onBoardNativeThree" loads no ad and shows the
        // animation, while a set value loads the shared ad and hides the animation.
        SharedPreferences latestPreferences = BillingManager.getSettings().prefs;
        w_2.k(latestPreferences);
        String screenNative = latestPreferences.getString("onBoardNativeThree", "");
        // The swipe animation is shown only when no native ad id is set for this screen
        if ((screenNative == null) || (screenNative.length() == 0)) {

            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                View lottieView = binding.lottieView;
                if (lottieView != null) {
                    // 0 is View.VISIBLE, and 8 below is View.GONE.
                    lottieView.setVisibility(0);
                }
            }

        } else {

            LottieLayoutBinding binding = this.binding;
            if (binding != null) {
                View lottieView = binding.lottieView;
                if (lottieView != null) {
                    lottieView.setVisibility(8);
                }
            }
        }
    }
}
