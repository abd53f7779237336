/*
 * Runs the launch screen that gathers ad consent, starts Firebase and Mobile Ads once, loads the
 * splash ads and then sends the user on to the next screen. onAttach must run first, because every
 * other method reads the stored activity. onViewCreated either requests consent or, for a
 * purchased app, calls initializeServices directly. From there a closed interstitial leads to
 * proceedAfterAd, and a missing one raises the view model's adClosed flag. Both paths end in
 * navigateTo, which acts only while the splash destination is still current. The binding, the
 * activity and the static isSplashActive flag are the state the methods share.
 */
package com.obraro.streetviewmap.ui.fragment.splash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import androidx.activity.OnBackPressedDispatcher;

import com.applovin.impl.a.a.c_2;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;



import locale.LocaleHelper;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import observers.ObserverWrapper;

import billing.BillingManager;

import app.address.share.FragmentViewModelLambda;

import p0.RemoteConfigCompleteListener;

import splash.AdInitializationListener;
import splash.ConsentUpdateListener;
import splash.MonthlyOfferJob;
import splash.MonthlyPriceWoJob;
import splash.SplashBackCallback;
import splash.SplashCoroutineD;
import splash.SplashToPremiumDirections;
import splash.WeeklyOfferJob;
import splash.WeeklyPriceJob;
import splash.WeeklyPriceWoJob;
import splash.YearlyOfferJob;
import splash.YearlyPriceJob;
import splash.YearlyPriceWoJob;


import billing.SettingsStore;
import billing.SplashCallback;


import app.ui.binding.AdLoadingBinding;
import app.ui.binding.AdTextBinding;
import app.ui.binding.SharedAdBinding;

import app.callbacks.FragmentCallback;

import app.jobs.AdViewUtils;

import app.camlist.ViewModelExtrasProvider;

import app.ads.BannerAds;
import app.ads.NativeAdHelper;

import app.ads2.InterstitialAdLoader;
import app.ads2.InterstitialCallback;

import viewmodel.CamViewModel;



import base.BaseFragment;





/**
 * Implements InterstitialCallback so that showSplashInterstitial can pass itself to
 * BillingManager.showInterstitial. The overridden onAdClosed and onAdNotReady are the hooks that
 * move the splash flow forward.
 */
public final class SplashFragment extends BaseFragment implements InterstitialCallback, SplashCallback {
    /**
     * Set true in onViewCreated and false as soon as showSplashInterstitial starts. Being static,
     * it is shared by every instance of the fragment.
     */
    public static boolean isSplashActive;
    /**
     * Created in onCreateView and cleared in onDestroyView. The ad and view methods check it for
     * null and skip their work once the view is gone.
     */
    public AdLoadingBinding binding;
    /**
     * Assigned in onAttach. Each method throws UninitializedPropertyAccessException if it is read
     * while still null.
     */
    public Activity activity;
    /**
     * Assigned only on the consent path in onViewCreated, so it stays null when the app is
     * purchased.
     */
    public ConsentInformation consentInformation;
    /**
     * Assigned in initializeServices just before the fetch is started.
     */
    public FirebaseRemoteConfig firebaseRemoteConfig;
    public int count;
    /**
     * Guard that lets initializeServices run its body once per fragment instance.
     */
    public final AtomicBoolean servicesInitialized = new AtomicBoolean(false);
    /**
     * Lazily resolves the shared CamViewModel on the first getValue call. Its adClosed flag links
     * onAdNotReady to the observer registered in initializeServices.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class), (Function0) new FragmentViewModelLambda(this, 4), (Function0) new ViewModelExtrasProvider(this, 15), (Function0) new FragmentViewModelLambda(this, 5));

    // Maps the remote timer setting to the time-based ad interval in milliseconds.
    public static void applyTimeBaseAdTimer() {
        SettingsStore appPreferences = MyApp.appContainer;
        SharedPreferences prefs = BillingManager.getSettings().prefs;
        Intrinsics.checkNotNull(prefs);
        // The stored value is an index that selects an interval, with 6 (10000 ms) used when
        // nothing is stored. For example, 3 gives 30000 ms. Any value outside 1 to 6, such as 0 or
        // 7, falls to the default branch and gets 60000 ms, the same as 1.
        switch (prefs.getInt("timeBaseAdTimerValue", 6)) {
            case 1:
                BillingManager.getSettings().setTimeBaseAdTimer(60000);
                return;
            case 2:
                BillingManager.getSettings().setTimeBaseAdTimer(45000);
                return;
            case 3:
                BillingManager.getSettings().setTimeBaseAdTimer(30000);
                return;
            case 4:
                BillingManager.getSettings().setTimeBaseAdTimer(20000);
                return;
            case 5:
                BillingManager.getSettings().setTimeBaseAdTimer(15000);
                return;
            case 6:
                BillingManager.getSettings().setTimeBaseAdTimer(10000);
                return;
            default:
                BillingManager.getSettings().setTimeBaseAdTimer(60000);
                return;
        }
    }

    public final void onAdLoaded() {
    }

    public final void onAdShown() {
    }

    @Override
    public final void onAdClosed(String value) {
        // Any close, whatever the value string, continues the flow through proceedAfterAd.
        proceedAfterAd();
    }

    @Override
    public final void onAdNotReady(String message) {
        ((CamViewModel) this.viewModel.getValue()).setAdClosed(true);
    }

    /**
     * Preloads the splash interstitial from the splashInt unit, then loads the banner or native
     * ad. Whether the banner loads is gated by adControlFirstTime for first-time users and by
     * adControl for everyone else; both default to true.
     */
    public final void loadAds() {
        SettingsStore appPreferences = MyApp.appContainer;
        SettingsStore preferences = BillingManager.getSettings();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        SharedPreferences prefs = preferences.prefs;
        Intrinsics.checkNotNull(prefs);
        InterstitialAdLoader.loadInterstitialAd(activity, String.valueOf(prefs.getString("splashInt", "")));
        if (!preferences.getFirstTimeUser()) {
            Intrinsics.checkNotNull(prefs);
            if (prefs.getBoolean("adControl", true)) {
                loadBannerAd();
            }
        } else {
            Intrinsics.checkNotNull(prefs);
            if (prefs.getBoolean("adControlFirstTime", true)) {
                loadBannerAd();
            }
        }
    }

    public final void loadBannerAd() {
        SettingsStore appPreferences = MyApp.appContainer;
        SharedPreferences prefs = BillingManager.getSettings().prefs;
        Intrinsics.checkNotNull(prefs);
        // showNativeBanner, true by default, picks the native ad path; otherwise the plain banner
        // path below runs. Either path silently does nothing when the binding is already gone.
        if (prefs.getBoolean("showNativeBanner", true)) {
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                NativeAdHelper nativeAdHelper = new NativeAdHelper();
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                SharedAdBinding sharedAdBinding = adLoadingBinding.secondaryAdLayout;
                FrameLayout applovinNativeContainer = (FrameLayout) sharedAdBinding.secondView;
                SharedPreferences prefs2 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(prefs2);
                String string = prefs2.getString("splashNative", "");
                RelativeLayout advertiseText = (RelativeLayout) sharedAdBinding.firstView;
                SharedPreferences prefs3 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(prefs3);
                // The CTA value and the load flag come from stored settings, with 9 and true as
                // the defaults when unset.
                int cta = prefs3.getInt("splashNativeCta", 9);
                SharedPreferences prefs4 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(prefs4);
                boolean load = prefs4.getBoolean("splashNativeLoad", true);
                ConstraintLayout adsContainer = adLoadingBinding.contentLayout;
                // The native ad is placed in the secondary ad layout: its second view is the
                // container and its first view is the advertisement label.
                nativeAdHelper.loadNativeAd(activity, applovinNativeContainer, string, advertiseText, cta, load, adsContainer, true);
            }
            return;
        }
        AdLoadingBinding adLoadingBinding2 = this.binding;
        if (adLoadingBinding2 != null) {
            BannerAds bannerAds = new BannerAds();
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            FrameLayout bannerAd = adLoadingBinding2.adFrame;
            SharedPreferences prefs5 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs5);
            // String.valueOf is applied to the splashBanner unit, whose default is an empty string
            // when the key is unset.
            String adUnit = String.valueOf(prefs5.getString("splashBanner", ""));
            ConstraintLayout root = adLoadingBinding2.bannerBinding.rootView;
            SharedPreferences prefs6 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs6);
            // splashBannerControl is passed through as the banner's control flag, and "Splash"
            // tags the placement.
            bannerAds.showBanner(activity2, bannerAd, adUnit, root, prefs6.getBoolean("splashBannerControl", true), "Splash", false);
        }
    }

    /**
     * Runs after the splash interstitial closes or fails to show. It preloads the dashboard
     * interstitial for the next screen, reports an empty splash unit, and then chooses between the
     * premium screen and navigateNext.
     */
    public final void proceedAfterAd() {
        SettingsStore appPreferences = MyApp.appContainer;
        SettingsStore preferences = BillingManager.getSettings();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The interstitial for the dashboard is requested now, so it can be ready when that screen
        // opens.
        InterstitialAdLoader.loadInterstitialAd(activity, String.valueOf(preferences.getDashInt()));
        SharedPreferences prefs = preferences.prefs;
        Intrinsics.checkNotNull(prefs);
        String string = prefs.getString("splashInt", "");
        // A null or empty splashInt unit is logged and reported to
        // BillingManager.onSplashIntMissing. Navigation still continues afterwards.
        if (string == null || string.length() == 0) {
            Log.d("CheckER", "splashInt ");
            BillingManager.onSplashIntMissing();
        }
        Intrinsics.checkNotNull(prefs);
        // splashPremium defaults to true, so without a stored value the premium screen comes next.
        if (prefs.getBoolean("splashPremium", true)) {
            navigateTo(new SplashToPremiumDirections());
        } else {
            navigateNext();
        }
    }

    /**
     * Two parallel chains, one using the FirstTime settings for first-time users and one using the
     * plain settings for everyone else. Each checks how-to-use, then language, then onboarding,
     * and falls back to the dashboard. The first enabled step wins.
     */
    public final void navigateNext() {
        SettingsStore appPreferences = MyApp.appContainer;
        if (BillingManager.getSettings().getFirstTimeUser()) {
            SharedPreferences prefs = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs);
            // With fresh preferences every flag reads true, so a new user goes to how-to-use. For
            // example, if htuControlFirstTime is false and langControlFirstTime is true, the
            // language screen opens instead.
            if (prefs.getBoolean("htuControlFirstTime", true)) {
                navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_howToUseFragment));
            } else {
                SharedPreferences prefs2 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(prefs2);
                if (prefs2.getBoolean("langControlFirstTime", true)) {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment));
                } else if (BillingManager.getSettings().getOnBoardControlFirstTime()) {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardFragment));
                } else {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_dashboardFragment));
                }
            }
        } else {
            SharedPreferences prefs = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs);
            if (prefs.getBoolean("htuControl", true)) {
                navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_howToUseFragment));
            } else {
                SharedPreferences prefs2 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(prefs2);
                if (prefs2.getBoolean("langControl", true)) {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment));
                } else if (BillingManager.getSettings().getOnBoardControl()) {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardFragment));
                } else {
                    navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_dashboardFragment));
                }
            }
        }
    }

    public final void showSplashInterstitial() {
        // The flag is cleared before any branch, so it is false even when a purchase skips the ad.
        isSplashActive = false;
        SettingsStore appPreferences = MyApp.appContainer;
        // A purchased app skips the interstitial and also skips proceedAfterAd. The flow goes
        // straight to navigateNext, so the premium screen is never offered.
        if (BillingManager.getSettings().getAppPurchased()) {
            navigateNext();
            return;
        }
        try {
            Activity activity = this.activity;
            ConstraintLayout constraintLayout = null;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SharedPreferences prefs = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs);
            // The unit and the splashIntLoad flag are read fresh from settings. Both default to an
            // empty string and true respectively.
            String adUnit = String.valueOf(prefs.getString("splashInt", ""));
            SharedPreferences prefs2 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs2);
            boolean load = prefs2.getBoolean("splashIntLoad", true);
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                SharedAdBinding sharedAdBinding = adLoadingBinding.primaryAdLayout;
                if (sharedAdBinding != null) {
                    constraintLayout = sharedAdBinding.getConstraintRoot();
                }
            }
            // The primary ad layout's root is passed to showInterstitial as its last argument. If
            // the binding is gone, checkNotNull throws a NullPointerException, and the catch below
            // still moves the flow on.
            Intrinsics.checkNotNull(constraintLayout);
            BillingManager.showInterstitial(activity, adUnit, load, this, "Splash", constraintLayout);
        } catch (Exception e10) {
            // Any failure while showing the interstitial falls back to proceedAfterAd, so the user
            // is never left on the splash screen.
            proceedAfterAd();
            e10.printStackTrace();
        }
    }

    /**
     * The Continue button (and the splash timer when no button is shown) goes on through the
     * splash interstitial.
     */
    public final void proceed() {
        showSplashInterstitial();
    }

    /**
     * Navigation only happens while the fragment is added and visible, and only while the nav
     * controller's current destination is still splashFragment. A second call that arrives after
     * the screen has already navigated away is therefore dropped. Any exception is printed and
     * swallowed.
     */
    public final void navigateTo(NavDirections directions) {
        if (!isAdded() || !isVisible()) {
            return;
        }
        try {
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (destination != null && destination.getId() == R.id.splashFragment) {
                View view = getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(directions);
                }
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context is kept as an Activity. The cast throws ClassCastException if the
        // fragment is attached to a context that is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The stored localization is applied to the activity's resources before inflation, so the
        // splash strings resolve in the chosen language. When no language is stored, the locale is
        // set to null.
        SettingsStore preferences = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        if (preferences != null && (language = preferences.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        // Inflated without a parent and not attached to one. The returned root becomes the
        // fragment's view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_splash, (ViewGroup) null, false);
        // missingId always holds the ID currently being checked, so the exception at the end names
        // the first required child that was not found.
        int missingId = R.id.actionText;
        AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.actionText);
        if (actionText != null) {
            missingId = R.id.adLoading;
            View adLoadingView = ViewBindings.findChildViewById(inflate, R.id.adLoading);
            if (adLoadingView != null) {
                SharedAdBinding bindAdText = SharedAdBinding.bindAdText(adLoadingView);
                missingId = R.id.adsContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adsContainer);
                if (constraintLayout != null) {
                    missingId = R.id.adsContainerLayout;
                    // Some children, such as this one, are only checked for presence and are not
                    // kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adsContainerLayout)) != null) {
                        missingId = R.id.adsLayout;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adsLayout)) != null) {
                            missingId = R.id.animationView;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.animationView)) != null) {
                                missingId = R.id.bannerAd;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAd);
                                if (frameLayout != null) {
                                    missingId = R.id.bannerAdLayout;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAdLayout)) != null) {
                                        missingId = R.id.banner_loading;
                                        View bannerLoadingView = ViewBindings.findChildViewById(inflate, R.id.banner_loading);
                                        if (bannerLoadingView != null) {
                                            AdTextBinding bind = AdTextBinding.bind(bannerLoadingView);
                                            missingId = R.id.continueBtn;
                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.continueBtn);
                                            if (materialButton != null) {
                                                missingId = R.id.nativeLayout;
                                                View nativeLayoutView = ViewBindings.findChildViewById(inflate, R.id.nativeLayout);
                                                if (nativeLayoutView != null) {
                                                    SharedAdBinding bindAdvertise = SharedAdBinding.bindAdvertise(nativeLayoutView);
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        missingId = R.id.progressLayout;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.progressLayout)) != null) {
                                                            missingId = R.id.progressText;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.progressText);
                                                            if (appCompatTextView != null) {
                                                                missingId = R.id.topGuideline;
                                                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.topGuideline)) != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    // Only reached when every required child is present.
                                                                    // The root must be a ConstraintLayout, or the cast
                                                                    // fails.
                                                                    this.binding = new AdLoadingBinding(root, actionText, bindAdText, constraintLayout, frameLayout, bind, materialButton, bindAdvertise, progressBar, appCompatTextView);
                                                                    return root;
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
                    }
                }
            }
        }
        // Thrown when any required child is missing, with that child's resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        SettingsStore appPreferences = MyApp.appContainer;
        SharedPreferences prefs = BillingManager.getSettings().prefs;
        Intrinsics.checkNotNull(prefs);
        // Requires the binding to still be set, since checkNotNull throws otherwise. When
        // splashBannerControl is false, the banner frame is set to GONE before teardown.
        boolean bannerControl = prefs.getBoolean("splashBannerControl", true);
        AdLoadingBinding adLoadingBinding = this.binding;
        View bannerAd;
        if (adLoadingBinding != null) {
            bannerAd = adLoadingBinding.adFrame;
        } else {
            bannerAd = null;
        }
        Intrinsics.checkNotNull(bannerAd);
        if (!bannerControl) {
            bannerAd.setVisibility(8);
        }
        // The banner held in the static BannerAds.bannerSlot is detached from its parent,
        // destroyed and cleared. This way the slot no longer holds this screen's ad view after the
        // view is destroyed.
        View view = BannerAds.bannerSlot;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(BannerAds.bannerSlot);
            }
        }
        BaseAdView baseAdView = BannerAds.bannerSlot;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        BannerAds.bannerSlot = null;
        ((CamViewModel) this.viewModel.getValue()).adClosed.removeObservers(this);
        // The binding is cleared before super.onDestroyView, so later callbacks see null and skip
        // their view work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Marks the splash as active for as long as the flag stays true, that is, until
        // showSplashInterstitial runs.
        isSplashActive = true;
        SettingsStore appPreferences = MyApp.appContainer;
        // A purchased app hides the title and starts services at once, without asking for consent.
        if (BillingManager.getSettings().getAppPurchased()) {
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                View titleText = adLoadingBinding.titleText;
                if (titleText != null) {
                    titleText.setVisibility(8);
                }
            }
            initializeServices();
        } else {
            // The consent request is built without the under-age tag.
            ConsentRequestParameters build = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            Activity activity = this.activity;
            if (activity != null) {
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                this.consentInformation = consentInformation;
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    // ConsentUpdateListener is passed as both the success listener and the failure
                    // listener, so both outcomes reach the same handler.
                    consentInformation.requestConsentInfoUpdate(activity2, build, new ConsentUpdateListener(this), new ConsentUpdateListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Registered with the view's lifecycle owner, so the dispatcher drops this back callback
        // when the view is destroyed.
        backDispatcher.addCallback(viewLifecycleOwner, new SplashBackCallback());
        // Eight jobs are launched here, each given this fragment, in the scope from
        // AdViewUtils.lifecycleScope. They start whether or not the app is purchased.
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeeklyPriceWoJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeeklyPriceJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyPriceWoJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YearlyPriceWoJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YearlyPriceJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeeklyOfferJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyOfferJob(this, null));
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YearlyOfferJob(this, null));
    }

    /**
     * Reachable from both the purchased path and the consent path. Whichever caller comes first
     * does the work.
     */
    public final void initializeServices() {
        // Runs only once per fragment instance.
        if (this.servicesInitialized.getAndSet(true)) {
            return;
        }
        try {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // A Firebase start-up failure is only printed, and Mobile Ads initialization still
            // runs after it.
            FirebaseApp.initializeApp(activity);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        try {
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // Any exception from Mobile Ads initialization is only logged under the "remote"
                // tag.
                MobileAds.initialize(activity2, new AdInitializationListener());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } catch (Exception e11) {
            Log.d("remote", "onCreate: " + e11.getMessage());
        }
        AdLoadingBinding adLoadingBinding2 = this.binding;
        if (adLoadingBinding2 != null) {
            View actionButton = adLoadingBinding2.actionButton;
            if (actionButton != null) {
                // The continue button gets its click listener here, after both SDK initializations
                // have been started.
                actionButton.setOnClickListener(new c_2(this, 11));
            }
        }
        AdLoadingBinding adLoadingBinding3 = this.binding;
        if (adLoadingBinding3 != null) {
            View progressBar = adLoadingBinding3.progressBar;
            if (progressBar != null) {
                // Shows the progress bar (0 is View.VISIBLE) while the splash work runs.
                progressBar.setVisibility(0);
            }
        }
        // Launched in the same scope as the jobs started in onViewCreated, and given this
        // fragment.
        BuildersKt.launch(AdViewUtils.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutineD(this, null));
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Records the splash screen view through LocaleHelper.
        LocaleHelper.logScreen(activity3, "Splash");
        // A one-second minimum fetch interval means nearly every launch fetches fresh values
        // instead of using cached ones.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).build();
        FirebaseRemoteConfig firebaseRemoteConfigWrapper = FirebaseRemoteConfig.getInstance();
        this.firebaseRemoteConfig = firebaseRemoteConfigWrapper;
        // The settings call is asynchronous and not awaited before the fetch below starts.
        firebaseRemoteConfigWrapper.setConfigSettingsAsync(settings);
        FirebaseRemoteConfig firebaseRemoteConfigWrapper2 = this.firebaseRemoteConfig;
        if (firebaseRemoteConfigWrapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        }
        // The fetch interval is read from stored metadata at call time.
        // defaultMinimumFetchInterval is used when nothing has been stored yet.
        // The custom headers are copied so that adding the fetch-type header does not change the
        // handler's shared map.
        // Chain: wait for the cached fetch result, fetch with the interval and headers, then
        // continue on success.
        // Activation runs only after a successful fetch. The completion listener runs on success
        // or failure, so the splash flow moves on either way.
        firebaseRemoteConfigWrapper2.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this, 3));
        // Observes adClosed with the view's lifecycle owner. It is the counterpart of
        // onAdNotReady, and it stops receiving updates once the view is destroyed.
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentCallback stateCallback = new FragmentCallback(this, 19);
        // The observer wraps a FragmentCallback bound to this fragment. Registration happens only
        // after services start, so a change to adClosed made before this point is delivered when
        // observation begins.
        ObserverWrapper observer = new ObserverWrapper(17, stateCallback);
        camViewModel.adClosed.observe(viewLifecycleOwner, observer);
    }
}
