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
import androidx.lifecycle.ViewModelLazy;

import b.BackDispatcher;

import com.applovin.exoplayer2.tasks.FetchContinuation;
import com.applovin.impl.core.listeners.SplashClickListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dashboard.FetchSuccessContinuation;

import d9.ResultObserver;

import k3.LocaleHelper;

import k6.FirebaseInitializer;
import k6.FragmentViewModelLazies;

import ka.KClassLookup;

import l1.ActionDirections;
import l1.Destination;
import l1.Directions;

import n1.ObserverWrapper;

import n7.BillingManager;

import app.address.share.FragmentViewModelLambda;

import p0.RemoteConfigCompleteListener;

import splash.AdInitializationListener;
import splash.ConsentUpdateListener;
import splash.MonthlyOfferJob;
import splash.MonthlyPriceWoJob;
import splash.SplashCoroutineD;
import splash.SplashToPremiumDirections;
import splash.WeeklyOfferJob;
import splash.WeeklyPriceJob;
import splash.WeeklyPriceWoJob;
import splash.YearlyOfferJob;
import splash.YearlyPriceJob;
import splash.YearlyPriceWoJob;

import app.platform.AppHelpers;
import app.platform.NavControllerFinder;

import billing.AppPreferences;
import billing.SplashCallback;

import s6.DirectExecutor;

import app.ui.binding.AdLoadingBinding;
import app.ui.binding.AdTextBinding;
import app.ui.binding.SharedAdBinding;

import app.callbacks.SplashStateCallback;

import app.jobs.AdViewUtils;

import app.camlist.ViewModelExtrasProvider;

import app.ads.BannerAds;
import app.ads.NativeAdHelper;

import app.ads2.InterstitialAdLoader;
import app.ads2.InterstitialCallback;

import w9.CamViewModel;

import x6.CoroutineLauncher;

import x7.ActivateContinuation;
import x7.FirebaseRemoteConfigWrapper;
import x7.RemoteConfigProvider;

import x8.BaseFragment;

import y6.ConfigSettingsCallable;

import app.model.FetchHandler;
import app.model.FetchMetadata;

import z0.RemoteConfigSettings;

import z9.Checks;

/**
 * Splash screen. It gathers consent, starts Firebase and ads once, fetches remote config, shows
 * the splash interstitial, and then navigates to the first screen that its preference flags
 * enable.
 */
public final class SplashFragment extends BaseFragment implements InterstitialCallback, SplashCallback {
    /**
     * Static flag, so it outlives this instance. onViewCreated sets it true, and
     * showSplashInterstitial sets it false before any ad or navigation.
     */
    public static boolean isSplashActive;
    public AdLoadingBinding binding;
    public Activity activity;
    public ConsentInformation consentInformation;
    public FirebaseRemoteConfigWrapper firebaseRemoteConfig;
    public int count;
    /**
     * Guards initializeServices. getAndSet is atomic, so if the purchased path and consent
     * callbacks reach it more than once, only the first call does any work.
     */
    public final AtomicBoolean servicesInitialized = new AtomicBoolean(false);
    public final ViewModelLazy viewModel = FragmentViewModelLazies.createViewModelLazy(this, KClassLookup.of(CamViewModel.class), new FragmentViewModelLambda(this, 4), new ViewModelExtrasProvider(this, 15), new FragmentViewModelLambda(this, 5));

    // Maps the remote timer setting to the time-based ad interval in milliseconds.
    public static void applyTimeBaseAdTimer() {
        AppPreferences appPreferences = MyApp.preferences;
        SharedPreferences prefs = BillingManager.getPreferences().prefs;
        Checks.checkNotNull(prefs);
        // Maps the stored setting to milliseconds: 1→60000, 2→45000, 3→30000, 4→20000, 5→15000,
        // 6→10000. A missing key counts as 6 (10 s), and any other value, such as 0 or 7, falls
        // back to 60000, the same as 1.
        switch (prefs.getInt("timeBaseAdTimerValue", 6)) {
            case 1:
                BillingManager.getPreferences().setTimeBaseAdTimer(60000);
                return;
            case 2:
                BillingManager.getPreferences().setTimeBaseAdTimer(45000);
                return;
            case 3:
                BillingManager.getPreferences().setTimeBaseAdTimer(30000);
                return;
            case 4:
                BillingManager.getPreferences().setTimeBaseAdTimer(20000);
                return;
            case 5:
                BillingManager.getPreferences().setTimeBaseAdTimer(15000);
                return;
            case 6:
                BillingManager.getPreferences().setTimeBaseAdTimer(10000);
                return;
            default:
                BillingManager.getPreferences().setTimeBaseAdTimer(60000);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed(String value) {
        // Dismissal is the normal way out of the splash ad. Navigation continues from here.
        proceedAfterAd();
    }

    @Override
    public final void onAdFailed(String message) {
        ((CamViewModel) this.viewModel.getValue()).setAdFailed(true);
    }

    /**
     * Preloads the splash interstitial, then loads the banner if it is allowed. First-time users
     * are gated by adControlFirstTime and returning users by adControl. Both default to true when
     * the key is absent.
     */
    public final void loadAds() {
        AppPreferences appPreferences = MyApp.preferences;
        AppPreferences preferences = BillingManager.getPreferences();
        Activity activity = this.activity;
        if (activity == null) {
            Checks.throwUninitialized("activity");
            throw null;
        }
        SharedPreferences prefs = preferences.prefs;
        Checks.checkNotNull(prefs);
        InterstitialAdLoader.loadInterstitialAd(activity, String.valueOf(prefs.getString("splashInt", "")));
        if (!preferences.getFirstTimeUser()) {
            Checks.checkNotNull(prefs);
            if (prefs.getBoolean("adControl", true)) {
                loadBannerAd();
            }
        } else {
            Checks.checkNotNull(prefs);
            if (prefs.getBoolean("adControlFirstTime", true)) {
                loadBannerAd();
            }
        }
    }

    /**
     * showNativeBanner, default true, picks a native ad over a classic banner. Either branch does
     * nothing when the view binding is already gone, so a late call after onDestroyView is
     * ignored.
     */
    public final void loadBannerAd() {
        AppPreferences appPreferences = MyApp.preferences;
        SharedPreferences prefs = BillingManager.getPreferences().prefs;
        Checks.checkNotNull(prefs);
        if (prefs.getBoolean("showNativeBanner", true)) {
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                NativeAdHelper nativeAdHelper = new NativeAdHelper();
                Activity activity = this.activity;
                if (activity == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                SharedAdBinding sharedAdBinding = adLoadingBinding.secondaryAdLayout;
                FrameLayout applovinNativeContainer = (FrameLayout) sharedAdBinding.secondView;
                SharedPreferences prefs2 = BillingManager.getPreferences().prefs;
                Checks.checkNotNull(prefs2);
                String string = prefs2.getString("splashNative", "");
                RelativeLayout advertiseText = (RelativeLayout) sharedAdBinding.firstView;
                SharedPreferences prefs3 = BillingManager.getPreferences().prefs;
                Checks.checkNotNull(prefs3);
                // The fallback of 9 is used only when the key is absent.
                int cta = prefs3.getInt("splashNativeCta", 9);
                SharedPreferences prefs4 = BillingManager.getPreferences().prefs;
                Checks.checkNotNull(prefs4);
                boolean load = prefs4.getBoolean("splashNativeLoad", true);
                ConstraintLayout adsContainer = adLoadingBinding.contentLayout;
                nativeAdHelper.loadNativeAd(activity, applovinNativeContainer, string, advertiseText, cta, load, adsContainer, true);
            }
            return;
        }
        AdLoadingBinding adLoadingBinding2 = this.binding;
        if (adLoadingBinding2 != null) {
            BannerAds bannerAds = new BannerAds();
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Checks.throwUninitialized("activity");
                throw null;
            }
            FrameLayout bannerAd = adLoadingBinding2.adFrame;
            SharedPreferences prefs5 = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs5);
            String adUnit = String.valueOf(prefs5.getString("splashBanner", ""));
            ConstraintLayout root = adLoadingBinding2.bannerBinding.root;
            SharedPreferences prefs6 = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs6);
            // The "Splash" tag and splashBannerControl are passed through to the banner loader.
            // splashBannerControl is also read in onDestroyView to hide the frame.
            bannerAds.loadBanner(activity2, bannerAd, adUnit, root, prefs6.getBoolean("splashBannerControl", true), "Splash", false);
        }
    }

    /**
     * Runs after the splash ad is dismissed or could not be shown. It preloads the dashboard
     * interstitial first, so it can be ready before the next screen.
     */
    public final void proceedAfterAd() {
        AppPreferences appPreferences = MyApp.preferences;
        AppPreferences preferences = BillingManager.getPreferences();
        Activity activity = this.activity;
        if (activity == null) {
            Checks.throwUninitialized("activity");
            throw null;
        }
        InterstitialAdLoader.loadInterstitialAd(activity, String.valueOf(preferences.getDashInt()));
        SharedPreferences prefs = preferences.prefs;
        Checks.checkNotNull(prefs);
        String string = prefs.getString("splashInt", "");
        // An empty or absent splashInt means no splash ad unit was configured. This is reported to
        // BillingManager, but navigation still goes ahead.
        if (string == null || string.length() == 0) {
            Log.d("CheckER", "splashInt ");
            BillingManager.onSplashIntMissing();
        }
        Checks.checkNotNull(prefs);
        // splashPremium defaults to true, so the premium screen comes first unless remote config
        // turns it off.
        if (prefs.getBoolean("splashPremium", true)) {
            navigateTo(new SplashToPremiumDirections());
        } else {
            navigateNext();
        }
    }

    /**
     * Picks the first enabled screen in a fixed order: how-to-use, then language, then onboarding,
     * then dashboard. First-time users read the *FirstTime keys and returning users the plain
     * keys. All flags default to true when absent.
     */
    public final void navigateNext() {
        AppPreferences appPreferences = MyApp.preferences;
        if (BillingManager.getPreferences().getFirstTimeUser()) {
            SharedPreferences prefs = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs);
            if (prefs.getBoolean("htuControlFirstTime", true)) {
                navigateTo(new ActionDirections(R.id.action_splashFragment_to_howToUseFragment));
            } else {
                SharedPreferences prefs2 = BillingManager.getPreferences().prefs;
                Checks.checkNotNull(prefs2);
                if (prefs2.getBoolean("langControlFirstTime", true)) {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_languageFragment));
                } else if (BillingManager.getPreferences().getOnBoardControlFirstTime()) {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_onBoardFragment));
                } else {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_dashboardFragment));
                }
            }
        } else {
            SharedPreferences prefs = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs);
            if (prefs.getBoolean("htuControl", true)) {
                navigateTo(new ActionDirections(R.id.action_splashFragment_to_howToUseFragment));
            } else {
                SharedPreferences prefs2 = BillingManager.getPreferences().prefs;
                Checks.checkNotNull(prefs2);
                if (prefs2.getBoolean("langControl", true)) {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_languageFragment));
                } else if (BillingManager.getPreferences().getOnBoardControl()) {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_onBoardFragment));
                } else {
                    navigateTo(new ActionDirections(R.id.action_splashFragment_to_dashboardFragment));
                }
            }
        }
    }

    /**
     * Clears isSplashActive before anything else. Purchased users skip the ad and go straight to
     * navigateNext.
     */
    public final void showSplashInterstitial() {
        isSplashActive = false;
        AppPreferences appPreferences = MyApp.preferences;
        if (BillingManager.getPreferences().getAppPurchased()) {
            navigateNext();
            return;
        }
        // Any exception while preparing or showing the ad falls through to proceedAfterAd. This
        // includes the not-null check at 341 when the binding is already gone. Navigation
        // therefore still continues without an ad.
        try {
            Activity activity = this.activity;
            ConstraintLayout constraintLayout = null;
            if (activity == null) {
                Checks.throwUninitialized("activity");
                throw null;
            }
            SharedPreferences prefs = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs);
            String adUnit = String.valueOf(prefs.getString("splashInt", ""));
            SharedPreferences prefs2 = BillingManager.getPreferences().prefs;
            Checks.checkNotNull(prefs2);
            // splashIntLoad defaults to true and is handed to BillingManager.showInterstitial
            // along with the ad unit.
            boolean load = prefs2.getBoolean("splashIntLoad", true);
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                SharedAdBinding sharedAdBinding = adLoadingBinding.primaryAdLayout;
                if (sharedAdBinding != null) {
                    constraintLayout = sharedAdBinding.getConstraintRoot();
                }
            }
            Checks.checkNotNull(constraintLayout);
            BillingManager.showInterstitial(activity, adUnit, load, this, "Splash", constraintLayout);
        } catch (Exception e10) {
            proceedAfterAd();
            e10.printStackTrace();
        }
    }

    /**
     * Several paths can end here, such as ad dismissal and the exception fallback. The destination
     * check lets only the first one navigate. Once the graph has left splashFragment, later calls
     * do nothing.
     */
    public final void navigateTo(Directions directions) {
        // Calls are dropped while the fragment is detached or hidden. This avoids navigating from
        // a fragment that is no longer on screen.
        if (!isAdded() || !isVisible()) {
            return;
        }
        try {
            Destination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
            if (destination != null && destination.id == R.id.splashFragment) {
                View view = getView();
                if (view != null) {
                    AppHelpers.findNavController(view).navigate(directions);
                }
            }
        } catch (Exception e10) {
            // Navigation errors are logged and swallowed, so a failed navigate leaves the user on
            // the splash screen.
            e10.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always hosted by an Activity. Every later use of
        // this.activity relies on this assignment.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = this.activity;
        if (context == null) {
            Checks.throwUninitialized("activity");
            throw null;
        }
        // The saved language is applied to the resources before inflation, so the layout's strings
        // resolve in the chosen locale. With no preferences or no saved language, the locale is
        // set to null.
        AppPreferences preferences = LocaleHelper.getPreferences(context);
        String language;
        Locale locale;
        if (preferences != null && (language = preferences.getLanguage()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        View inflate = getLayoutInflater().inflate(R.layout.fragment_splash, (ViewGroup) null, false);
        // missingId always holds the ID being looked up at that moment. A failed lookup therefore
        // leaves the first missing view's ID for the exception at the end. Some views are only
        // checked for presence and are not kept in the binding.
        int missingId = R.id.actionText;
        AppCompatTextView actionText = (AppCompatTextView) Checks.findChildViewById(R.id.actionText, inflate);
        if (actionText != null) {
            missingId = R.id.adLoading;
            View adLoadingView = Checks.findChildViewById(R.id.adLoading, inflate);
            if (adLoadingView != null) {
                SharedAdBinding bindAdText = SharedAdBinding.bindAdText(adLoadingView);
                missingId = R.id.adsContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) Checks.findChildViewById(R.id.adsContainer, inflate);
                if (constraintLayout != null) {
                    missingId = R.id.adsContainerLayout;
                    if (((ConstraintLayout) Checks.findChildViewById(R.id.adsContainerLayout, inflate)) != null) {
                        missingId = R.id.adsLayout;
                        if (((ConstraintLayout) Checks.findChildViewById(R.id.adsLayout, inflate)) != null) {
                            missingId = R.id.animationView;
                            if (((ConstraintLayout) Checks.findChildViewById(R.id.animationView, inflate)) != null) {
                                missingId = R.id.bannerAd;
                                FrameLayout frameLayout = (FrameLayout) Checks.findChildViewById(R.id.bannerAd, inflate);
                                if (frameLayout != null) {
                                    missingId = R.id.bannerAdLayout;
                                    if (((ConstraintLayout) Checks.findChildViewById(R.id.bannerAdLayout, inflate)) != null) {
                                        missingId = R.id.banner_loading;
                                        View bannerLoadingView = Checks.findChildViewById(R.id.banner_loading, inflate);
                                        if (bannerLoadingView != null) {
                                            AdTextBinding bind = AdTextBinding.bind(bannerLoadingView);
                                            missingId = R.id.continueBtn;
                                            MaterialButton materialButton = (MaterialButton) Checks.findChildViewById(R.id.continueBtn, inflate);
                                            if (materialButton != null) {
                                                missingId = R.id.nativeLayout;
                                                View nativeLayoutView = Checks.findChildViewById(R.id.nativeLayout, inflate);
                                                if (nativeLayoutView != null) {
                                                    SharedAdBinding bindAdvertise = SharedAdBinding.bindAdvertise(nativeLayoutView);
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) Checks.findChildViewById(R.id.progressBar, inflate);
                                                    if (progressBar != null) {
                                                        missingId = R.id.progressLayout;
                                                        if (((ConstraintLayout) Checks.findChildViewById(R.id.progressLayout, inflate)) != null) {
                                                            missingId = R.id.progressText;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) Checks.findChildViewById(R.id.progressText, inflate);
                                                            if (appCompatTextView != null) {
                                                                missingId = R.id.topGuideline;
                                                                if (((Guideline) Checks.findChildViewById(R.id.topGuideline, inflate)) != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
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
        // Reached only when a required view lookup returned null. The message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // splashBannerControl, default true, decides whether the banner frame stays visible while
        // the view is torn down.
        AppPreferences appPreferences = MyApp.preferences;
        SharedPreferences prefs = BillingManager.getPreferences().prefs;
        Checks.checkNotNull(prefs);
        boolean bannerControl = prefs.getBoolean("splashBannerControl", true);
        AdLoadingBinding adLoadingBinding = this.binding;
        View bannerAd;
        if (adLoadingBinding != null) {
            bannerAd = adLoadingBinding.adFrame;
        } else {
            bannerAd = null;
        }
        // The binding must still be set at this point. super.onDestroyView and the nulling of
        // binding come after this check.
        Checks.checkNotNull(bannerAd);
        if (!bannerControl) {
            bannerAd.setVisibility(8);
        }
        // BannerAds.adView is static, so it would keep a reference to the destroyed layout. It is
        // detached from its parent, destroyed, and cleared before the view goes away.
        View view = BannerAds.adView;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(BannerAds.adView);
            }
        }
        BaseAdView baseAdView = BannerAds.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        BannerAds.adView = null;
        ((CamViewModel) this.viewModel.getValue()).state.removeObservers(this);
        // Cleared so that later callbacks such as loadBannerAd and showSplashInterstitial see null
        // and skip view work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        isSplashActive = true;
        AppPreferences appPreferences = MyApp.preferences;
        // Purchased users skip the consent request, hide the title and start services at once.
        // Everyone else starts them only after the consent info update, with the same listener
        // type handling both success and failure.
        if (BillingManager.getPreferences().getAppPurchased()) {
            AdLoadingBinding adLoadingBinding = this.binding;
            if (adLoadingBinding != null) {
                View titleText = adLoadingBinding.titleText;
                if (titleText != null) {
                    titleText.setVisibility(8);
                }
            }
            initializeServices();
        } else {
            // setTagForUnderAgeOfConsent(false) marks the request as not for users under the age
            // of consent.
            ConsentRequestParameters build = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            Activity activity = this.activity;
            if (activity != null) {
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                this.consentInformation = consentInformation;
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    consentInformation.requestConsentInfoUpdate(activity2, build, new ConsentUpdateListener(this), new ConsentUpdateListener(this));
                } else {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("activity");
                throw null;
            }
        }
        BackDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The back callback is bound to the view lifecycle, so it is removed together with the
        // view.
        backDispatcher.addCallback(viewLifecycleOwner, new ResultObserver(3));
        // The price and offer jobs run on every view creation, purchased or not. They are tied to
        // the fragment's lifecycle scope.
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new WeeklyPriceWoJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new WeeklyPriceJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new MonthlyPriceWoJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new YearlyPriceWoJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new YearlyPriceJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new WeeklyOfferJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new MonthlyOfferJob(this, null), 3);
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new YearlyOfferJob(this, null), 3);
    }

    /**
     * Once per instance, enforced by servicesInitialized. Failures in Firebase or MobileAds setup
     * are logged and the rest of the splash flow continues.
     */
    public final void initializeServices() {
        // Runs only once per fragment instance.
        if (this.servicesInitialized.getAndSet(true)) {
            return;
        }
        try {
            Activity activity = this.activity;
            if (activity == null) {
                Checks.throwUninitialized("activity");
                throw null;
            }
            // A failure here is only logged, but the remote config steps below use
            // FirebaseInitializer.getInstance(). Those steps can still throw if the app was never
            // initialized.
            FirebaseInitializer.initializeApp(activity);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        try {
            Activity activity2 = this.activity;
            if (activity2 != null) {
                MobileAds.initialize(activity2, new AdInitializationListener());
            } else {
                Checks.throwUninitialized("activity");
                throw null;
            }
        } catch (Exception e11) {
            Log.d("remote", "onCreate: " + e11.getMessage());
        }
        AdLoadingBinding adLoadingBinding2 = this.binding;
        if (adLoadingBinding2 != null) {
            View actionButton = adLoadingBinding2.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(new SplashClickListener(this, 11));
            }
        }
        AdLoadingBinding adLoadingBinding3 = this.binding;
        if (adLoadingBinding3 != null) {
            View progressBar = adLoadingBinding3.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
        }
        // Started only after the click listener and progress bar are set up, so the coroutine
        // finds them in place.
        CoroutineLauncher.launch(AdViewUtils.getLifecycleScope(this), null, new SplashCoroutineD(this, null), 3);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Checks.throwUninitialized("activity");
            throw null;
        }
        LocaleHelper.logScreen(activity3, "Splash");
        RemoteConfigSettings settingsBuilder = new RemoteConfigSettings(4);
        // A minimum fetch interval of 1 keeps remote config from being held back by a long cache
        // window between launches.
        settingsBuilder.minimumFetchInterval = 1L;
        RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder);
        FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper = ((RemoteConfigProvider) FirebaseInitializer.getInstance().get(RemoteConfigProvider.class)).getDefault();
        this.firebaseRemoteConfig = firebaseRemoteConfigWrapper;
        ConfigSettingsCallable settingsCallable = new ConfigSettingsCallable(2, firebaseRemoteConfigWrapper, settings);
        // The settings are applied asynchronously on the config executor. The fetch below does not
        // wait for this task.
        Tasks.call(firebaseRemoteConfigWrapper.executor, settingsCallable);
        FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper2 = this.firebaseRemoteConfig;
        if (firebaseRemoteConfigWrapper2 == null) {
            Checks.throwUninitialized("firebaseRemoteConfig");
            throw null;
        }
        FetchHandler fetchHandler = firebaseRemoteConfigWrapper2.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
        // The fetch interval is read from stored metadata at call time.
        // defaultMinimumFetchInterval is used when nothing has been stored yet.
        long interval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The custom headers are copied so that adding the fetch-type header does not change the
        // handler's shared map.
        HashMap map = new HashMap<>(fetchHandler.customHeaders);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.fetchedCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, interval, map);
        // Chain: wait for the cached fetch result, fetch with the interval and headers, then
        // continue on success.
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new FetchSuccessContinuation(4));
        ActivateContinuation activateContinuation = new ActivateContinuation(firebaseRemoteConfigWrapper2);
        // Activation runs only after a successful fetch. The completion listener runs on success
        // or failure, so the splash flow moves on either way.
        fetchTask.onSuccessTask(firebaseRemoteConfigWrapper2.executor, activateContinuation).addOnCompleteListener(new RemoteConfigCompleteListener(this, 3));
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SplashStateCallback stateCallback = new SplashStateCallback(this, 19);
        ObserverWrapper observer = new ObserverWrapper(17, stateCallback);
        // The observer is bound to the view lifecycle owner. onDestroyView also removes all
        // observers registered by this fragment.
        camViewModel.state.observe(viewLifecycleOwner, observer);
    }
}
