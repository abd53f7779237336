/*
 * Drives the app's main dashboard screen. It binds a layout with two halves, a grid of feature
 * tiles and a side drawer, fills the tiles from a JSON list, and routes taps to feature screens
 * through the Navigation component, some of them behind an interstitial or a paywall. onCreateView
 * applies the stored language and builds the bindings. onViewCreated then wires ads, drawer
 * clicks, back handling, notifications, the tile grid and per-feature settings. onDestroyView
 * releases the banner and drops the binding. Taps meet in pendingDestination, which
 * navigateByCallFrom turns into a navigation action and clears, while ad state passes through an
 * activity-scoped CamViewModel and static AppHelpers fields.
 */
package com.obraro.streetviewmap.ui.fragment.dashboard;

import app.ads.BannerAds;
import app.ads.NativeAdHelper;
import app.ads2.InterstitialCallback;
import base.BaseFragment;
import app.callbacks.FragmentCallback;
import app.camlist.ClickDispatcher;
import androidx.core.content.ContextCompat;
import app.dashboard.BackgroundTask;
import app.dashboard.DashboardOptionClickListener;
import app.dashboard.DrawerItemClickListener;
import app.dashboard.NativeAdLoader;
import app.dashboard.ResultListener;
import com.google.android.gms.tasks.OnCompleteListener;
import app.dashboard.StreetViewDirections;
import app.dashboard.ViewModelFactory;
import billing.BillingManager;
import observers.ObserverWrapper;
import app.platform.AppHelpers;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding.AdTextBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PremiumScreenBinding;
import app.ui.binding.SharedAdBinding;
import locale.LocaleHelper;
import viewmodel.CamViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import billing.SettingsStore;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import compass.RateViewModel;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import kotlin.io.TextStreamsKt;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


/**
 * The fragment is also its own interstitial callback, so the ad flow started in showInterstitial
 * reports back through onAdNotReady and onAdClosed on this same instance. binding exists only
 * while a view does and is cleared in onDestroyView. The static flags and the AppHelpers config
 * fields written in onViewCreated outlive any single instance and any single view.
 */
public final class DashboardFragment extends BaseFragment implements InterstitialCallback {
    /**
     * Static, so every instance and every other class reads one shared value. onViewCreated sets
     * it to true each time a dashboard view is built, and no code in this class ever sets it back
     * to false.
     */
    public static boolean isDashboardActive = true;
    /**
     * Set in onAttach from the attach context and read by every method here that needs a Context.
     * Each read checks for null and throws UninitializedPropertyAccessException, as a Kotlin
     * lateinit property would, so a method called before onAttach fails at once instead of passing
     * a null Context further down.
     */
    public Activity activity;
    /**
     * Built from ViewModelFactory.rateFactory on the first getValue, and at most once per fragment
     * instance because it is a kotlin Lazy. navigateSafely casts its value to RateViewModel and
     * dismisses that holder's dialog after navigating, so a dialog meant to close when the
     * dashboard moves on has to be stored in this same holder.
     */
    public final Lazy loadingDialogState = LazyKt.lazy(ViewModelFactory.rateFactory);
    /**
     * Built from ViewModelFactory.moreFactory on the first getValue. Like loadingDialogState it is
     * a kotlin Lazy, so the factory runs at most once for this fragment instance however often the
     * value is read.
     */
    public final Lazy adDialogState = LazyKt.lazy(ViewModelFactory.moreFactory);
    /**
     * Request key passed to setFragmentResultListener in onViewCreated. A result reaches
     * ResultListener only when a result is set under this exact string on the same parent
     * FragmentManager, so renaming it on one side alone means the result is never delivered here.
     */
    public final String resultKey = "myResult";
    /**
     * Holds both halves of the inflated layout: content is the tile screen as a
     * PremiumScreenBinding and drawerContent is the side drawer as a MultiLayoutBinding. It is
     * non-null only between onCreateView and onDestroyView, so code that can run outside that
     * window, such as showInterstitial reached from a late callback, has to cope with null.
     */
    public DrawerBinding binding;
    public static boolean isDashboardPaused;
    /**
     * Set by the earth-cameras tabs: true while a list tab is shown, false on the map tab.
     */
    public static boolean isListMode;
    public boolean isAdEnabled;
    /**
     * Activity-scoped: the store, the factory and the creation extras all come from
     * requireActivity(), so this fragment and any other fragment of the same activity share one
     * CamViewModel. That sharing is what lets the adClosed flag set in onAdClosed be seen by
     * observers elsewhere. The lambdas run only on the first getValue, which must come after
     * attachment or requireActivity throws IllegalStateException.
     */
    public final ViewModelLazy<CamViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CamViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    /**
     * Registered in a field initializer, during construction, because the Activity Result API
     * accepts registration only before the fragment is created and throws IllegalStateException
     * when it is done later. onViewCreated launches it on Android 13 and above when
     * POST_NOTIFICATIONS is not yet granted.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> { }
    );

    /**
     * Logs the result of the FCM topic subscription.
     */
    public final OnCompleteListener<Void> subscribeLogger =
            task -> Log.d("FirebaseMessaging", task.isSuccessful() ? "Subscribed" : "Subscribe failed");

    public DashboardFragment() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
    }
public boolean isAdLoaded;
    /**
     * Called when the interstitial cannot be shown. The tap must still lead somewhere, so control
     * goes straight to navigateByCallFrom, which opens the screen named in pendingDestination and
     * then clears it.
     */
    @Override
    public final void onAdNotReady(String value) {
        // A null value throws NullPointerException here, before any navigation happens. The value
        // is only checked and plays no part in choosing the destination.
        Intrinsics.checkNotNullParameter(value, "value");
        navigateByCallFrom();
    }

    /**
     * Only raises the flag on the shared CamViewModel and does not navigate itself. adClosed is
     * observed in onViewCreated with the view lifecycle owner, so the observer gets the flag while
     * the dashboard view is started. LiveData also hands its latest value to an observer that
     * becomes active later, so a flag set while the view is stopped still arrives when it starts
     * again.
     */
    @Override
    public final void onAdClosed(String id) {
        ((CamViewModel) this.viewModel.getValue()).setAdClosed(true);
    }

    /**
     * Starts the dashboard interstitial with the id and the load switch read from the stored
     * settings. It passes this fragment, which implements InterstitialCallback, and the ad-loading
     * overlay of the tile screen. Any exception in the block, including the one thrown when the
     * binding or the overlay is missing, is caught and turned into an immediate
     * navigateByCallFrom, so a failure at this point still opens the pending screen.
     */
    public final void showInterstitial() {
        try {
            // The local copy shadows the field, so the null check and the later use both see the
            // same reference even if the field changes between them.
            Activity activity = this.activity;
            ConstraintLayout loadingLayout = null;
            // activity is null only before onAttach. The helper always throws, so the throw null
            // after it is never reached and only tells the compiler that this path ends.
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            SettingsStore appSettings = MyApp.appContainer;
            // String.valueOf turns whatever getDashInt returns into text, so the ad id is always
            // passed as a String. The boolean from getDashIntLoad is passed alongside it
            // unchanged.
            String interstitialId = String.valueOf(BillingManager.getSettings().getDashInt());
            boolean interstitialEnabled = BillingManager.getSettings().getDashIntLoad();
            // Walks from binding through content to adLoading and its constraint root. Any of
            // these links can be null once the view has been destroyed, and loadingLayout then
            // stays null.
            DrawerBinding drawerBinding = binding;
            if (drawerBinding != null) {
                PremiumScreenBinding premiumScreenBinding = (PremiumScreenBinding) drawerBinding.content;
                if (premiumScreenBinding != null) {
                    SharedAdBinding adLoading = premiumScreenBinding.adLoading;
                    if (adLoading != null) {
                        loadingLayout = adLoading.getConstraintRoot();
                    }
                }
            }
            // Throws NullPointerException when the overlay could not be found. The catch below
            // turns that into an immediate navigation, so no interstitial is started without its
            // loading layout.
            Intrinsics.checkNotNull(loadingLayout);
            BillingManager.showInterstitial(activity, interstitialId, interstitialEnabled, this, "other", loadingLayout);
        } catch (Exception e) {
            // Navigates before printing the trace so the user still reaches the tapped screen.
            // navigateByCallFrom clears pendingDestination, so a later callback from the same
            // attempt, such as onAdNotReady, finds nothing left to open.
            navigateByCallFrom();
            e.printStackTrace();
        }
    }
    /**
     * Title of the last tapped tile, read by navigateByCallFrom to choose a destination. It must
     * match one of that switch's labels exactly, case and spacing included. navigateByCallFrom
     * resets it to the empty string after every call, whether or not a case matched.
     */
    public String pendingDestination = "";


    /**
     * Maps the pending title to a navigation action and hands it to navigateSafely, so every route
     * here passes its added, visible and current-destination checks. For example, with
     * pendingDestination "Traffic Status" it navigates along
     * action_dashboardFragment_to_trafficStatusFragment and then clears the field. A title with no
     * case, such as "Rate Us" or the empty string, navigates nowhere but is still cleared.
     */
    public final void navigateByCallFrom() {
        Log.d("callFrom", "callFrom " + pendingDestination);
        // A switch on a String calls hashCode and equals on the value, so a null
        // pendingDestination would throw NullPointerException here. The field starts as the empty
        // string and this method only ever resets it to that.
        switch (pendingDestination) {
            case "Street View":
                // This is the only route that builds its own NavDirections class. Every other case
                // uses ActionOnlyNavDirections, which carries an action id and an empty arguments
                // bundle.
                navigateSafely(new StreetViewDirections());
                break;
            // These labels must equal the titles used as keys of iconsByTitle in onViewCreated for
            // a configured tile to reach its screen. For example, a tile titled "Earth Cameras"
            // ends up at action_dashboardFragment_to_telvoBexFragment, while a JSON title spelled
            // slightly differently would not even show an icon.
            case "Earth Cameras":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_telvoBexFragment));
                break;
            case "Space Videos":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_dalteRexFragment));
                break;
            // The label is "4k Videos" with a lowercase k; a JSON title written "4K Videos" would
            // miss both this case and the icon map.
            case "4k Videos":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_premiumVideosFragment));
                break;
            // The label contains an ampersand and spaces exactly as in iconsByTitle, so "Map and
            // Navigation" or "Map &Navigation" would not match.
            case "Map & Navigation":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_mapAndNavigationFragment));
                break;
            case "Share Address":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_shareAddressFragment));
                break;
            case "Traffic Status":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_trafficStatusFragment));
                break;
            case "Weather":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_weatherFragment));
                break;
            case "Compass":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_compassFragment));
                break;
            case "Famous Places":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_famousPlacesFragment));
                break;
            case "Seven Wonders":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_sevenWondersFragment));
                break;
            case "ISD Codes":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_isdCodeFragment));
                break;
            case "STD Codes":
                navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_stdCodeFragment));
                break;
            default:
                break;
        }
        // Cleared after the switch rather than before, so both the log line and the switch see the
        // value. Clearing turns a repeated call, for example from a late ad callback, into a call
        // that does nothing.
        pendingDestination = "";
    }

    /**
     * Tile with ad type AD: an interstitial first, then the tile's screen (pendingDestination is
     * set by ClickDispatcher).
     */
    public final void openFeature() {
        // Whether the user lands on the screen depends on how the ad goes. showInterstitial
        // navigates itself only when it catches an exception, and onAdNotReady navigates when the
        // ad is not ready. After an ad that was shown, onAdClosed only sets the view-model flag.
        showInterstitial();
    }

    /**
     * Tile with ad type PR: the paywall first, opened with "dashConfig". When it closes it hands
     * back "myResult", and ResultListener then opens the tile's screen.
     */
    public final void openFeatureWithAd(NavDirections directions) {
        // Goes through navigateSafely, so the paywall opens only while the dashboard is the
        // current and visible destination. pendingDestination is not touched here and keeps the
        // tapped title.
        navigateSafely(directions);
    }

    /**
     * Tile with ad type DE (premium users, or no ad configured): the tile's screen at once.
     */
    public final void openFeatureAlternative() {
        // Skips any ad, resolves pendingDestination at once and clears it as a side effect.
        navigateByCallFrom();
    }

    /**
     * Keeps the attach context as an Activity for the rest of the class. A fragment hosted by an
     * activity is attached with that activity as its context.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any Context that is not an Activity makes this cast throw ClassCastException during
        // attachment.
        this.activity = (Activity) context;
        Log.d("123654", "onAttach: ");

    }

    /**
     * Applies the stored language to the activity's resources, inflates fragment_dashboard, looks
     * up every view that the two bindings need and returns the root of the combined DrawerBinding.
     * Each lookup sits inside the previous one's null check and records its id in i first. When a
     * view is missing, control falls out of the nest to the single throw at the end, whose message
     * names the first missing id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = this.activity;
        // onCreateView always comes after onAttach in the fragment lifecycle, so this throw is
        // reached only if the method is called outside that order.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // When LocaleHelper.getSettings returns null, or no language is stored, language and so
        // locale stay null, and the configuration update below is made with that null locale.
        SettingsStore settingsStore = LocaleHelper.getSettings(activity);
        String language = settingsStore != null ? settingsStore.getLocalization() : null;
        // The stored text is taken as a language code; for example "fr" gives a Locale with
        // language fr and an empty country part.
        Locale locale = language != null ? new Locale(language) : null;
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        // Updates the activity's shared Resources rather than a copy held by this fragment, so
        // later string lookups anywhere in the activity use the new language. It has to run before
        // the inflation below so that the layout's text resolves in that language.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Inflates with the fragment's own getLayoutInflater and no parent, so no layout params
        // from a container are applied to the root. The inflater argument is only checked for
        // null.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dashboard, null, false);
        // main_dashboard and adLoading are checked on their own before the nest, each with an
        // immediate throw that names its id, so the catch-all at the end never has to report them.
        View childView = ViewBindings.findChildViewById(inflate, R.id.main_dashboard);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_dashboard)));
        }
        // i always holds the id of the view about to be looked up, and the throw at the end reads
        // it. The assignment must therefore stay before each findChildViewById, or the message
        // would name the wrong view.
        int i = R.id.adLoading;
        View adLoadingView = ViewBindings.findChildViewById(childView, R.id.adLoading);
        if (adLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(i)));
        }
        // adLoading is wrapped in its own binding through bindAdText. The two native layouts
        // further down use bindAdvertise, and banner_loading uses AdTextBinding.bind, so each of
        // these sub-bindings expects the view structure its own bind method reads.
        SharedAdBinding adLoadingBinding = SharedAdBinding.bindAdText(adLoadingView);
        i = R.id.allPro4k;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.allPro4k);
        if (constraintLayout != null) {
            i = R.id.allPro4kImg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.allPro4kImg);
            if (appCompatImageView != null) {
                i = R.id.applovinNativeContainer1;
                // Some views, including the first native container, bannerAdLayout, the numbered
                // constraint rows, toolbar_dashboard and drawerPPIcon, only have to exist. They
                // are null-checked but not passed into either binding, so removing one from the
                // layout still ends in the missing-view throw.
                if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.applovinNativeContainer1)) != null) {
                    i = R.id.applovinNativeContainer1holder;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.applovinNativeContainer1holder);
                    if (constraintLayout2 != null) {
                        i = R.id.applovinNativeContainer2;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.applovinNativeContainer2)) != null) {
                            i = R.id.applovinNativeContainer2holder;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.applovinNativeContainer2holder);
                            if (constraintLayout3 != null) {
                                i = R.id.bannerAd;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(childView, R.id.bannerAd);
                                if (frameLayout != null) {
                                    i = R.id.bannerAdLayout;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.bannerAdLayout)) != null) {
                                        i = R.id.banner_loading;
                                        View bannerLoadingView = ViewBindings.findChildViewById(childView, R.id.banner_loading);
                                        if (bannerLoadingView != null) {
                                            AdTextBinding bannerLoadingBinding = AdTextBinding.bind(bannerLoadingView);
                                            i = R.id.compassImg;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.compassImg);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.compassText;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.compassText);
                                                if (appCompatTextView != null) {
                                                    i = R.id.earthCamImg;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.earthCamImg);
                                                    if (appCompatImageView3 != null) {
                                                        i = R.id.earthCamText;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.earthCamText);
                                                        if (appCompatTextView2 != null) {
                                                            i = R.id.earthMapImg;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.earthMapImg);
                                                            if (appCompatImageView4 != null) {
                                                                i = R.id.earthMapText;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.earthMapText);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.famousImg;
                                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.famousImg);
                                                                    if (appCompatImageView5 != null) {
                                                                        i = R.id.famousText;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.famousText);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = R.id.fifthConstraint;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.fifthConstraint)) != null) {
                                                                                i = R.id.firstConstraint;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.firstConstraint)) != null) {
                                                                                    i = R.id.fourthConstraint;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.fourthConstraint)) != null) {
                                                                                        i = R.id.iconMenu;
                                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.iconMenu);
                                                                                        if (appCompatImageView6 != null) {
                                                                                            i = R.id.isdCodeImg;
                                                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.isdCodeImg);
                                                                                            if (appCompatImageView7 != null) {
                                                                                                i = R.id.isdCodeText;
                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.isdCodeText);
                                                                                                if (appCompatTextView5 != null) {
                                                                                                    i = R.id.llCompass;
                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llCompass);
                                                                                                    if (constraintLayout4 != null) {
                                                                                                        i = R.id.llEarthCam;
                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llEarthCam);
                                                                                                        if (constraintLayout5 != null) {
                                                                                                            i = R.id.llFamous;
                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llFamous);
                                                                                                            if (constraintLayout6 != null) {
                                                                                                                i = R.id.llIsdCode;
                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llIsdCode);
                                                                                                                if (constraintLayout7 != null) {
                                                                                                                    i = R.id.llObraRo;
                                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llObraRo);
                                                                                                                    if (constraintLayout8 != null) {
                                                                                                                        i = R.id.llNasaVideos;
                                                                                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llNasaVideos);
                                                                                                                        if (constraintLayout9 != null) {
                                                                                                                            i = R.id.llRateUs;
                                                                                                                            ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llRateUs);
                                                                                                                            if (constraintLayout10 != null) {
                                                                                                                                i = R.id.llShareAddress;
                                                                                                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llShareAddress);
                                                                                                                                if (constraintLayout11 != null) {
                                                                                                                                    i = R.id.llStdCode;
                                                                                                                                    ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llStdCode);
                                                                                                                                    if (constraintLayout12 != null) {
                                                                                                                                        i = R.id.llStreetView;
                                                                                                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llStreetView);
                                                                                                                                        if (constraintLayout13 != null) {
                                                                                                                                            i = R.id.llTrafficStatus;
                                                                                                                                            ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llTrafficStatus);
                                                                                                                                            if (constraintLayout14 != null) {
                                                                                                                                                i = R.id.llWeatherUpdate;
                                                                                                                                                ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llWeatherUpdate);
                                                                                                                                                if (constraintLayout15 != null) {
                                                                                                                                                    i = R.id.llWonder;
                                                                                                                                                    ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.llWonder);
                                                                                                                                                    if (constraintLayout16 != null) {
                                                                                                                                                        i = R.id.nasaText;
                                                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.nasaText);
                                                                                                                                                        if (appCompatTextView6 != null) {
                                                                                                                                                            i = R.id.nasaVideosImg;
                                                                                                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.nasaVideosImg);
                                                                                                                                                            if (appCompatImageView8 != null) {
                                                                                                                                                                i = R.id.nativeLayout1;
                                                                                                                                                                View nativeView1 = ViewBindings.findChildViewById(childView, R.id.nativeLayout1);
                                                                                                                                                                if (nativeView1 != null) {
                                                                                                                                                                    SharedAdBinding nativeBinding1 = SharedAdBinding.bindAdvertise(nativeView1);
                                                                                                                                                                    i = R.id.nativeLayout2;
                                                                                                                                                                    View nativeView2 = ViewBindings.findChildViewById(childView, R.id.nativeLayout2);
                                                                                                                                                                    if (nativeView2 != null) {
                                                                                                                                                                        SharedAdBinding nativeBinding2 = SharedAdBinding.bindAdvertise(nativeView2);
                                                                                                                                                                        i = R.id.proText;
                                                                                                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.proText);
                                                                                                                                                                        if (appCompatTextView7 != null) {
                                                                                                                                                                            i = R.id.rateUsImg;
                                                                                                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.rateUsImg);
                                                                                                                                                                            if (appCompatImageView9 != null) {
                                                                                                                                                                                i = R.id.rateUsText;
                                                                                                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.rateUsText);
                                                                                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                                                                                    i = R.id.secondConstraint;
                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.secondConstraint)) != null) {
                                                                                                                                                                                        i = R.id.seventhConstraint;
                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.seventhConstraint)) != null) {
                                                                                                                                                                                            i = R.id.shareAddressImg;
                                                                                                                                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.shareAddressImg);
                                                                                                                                                                                            if (appCompatImageView10 != null) {
                                                                                                                                                                                                i = R.id.shareText;
                                                                                                                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.shareText);
                                                                                                                                                                                                if (appCompatTextView9 != null) {
                                                                                                                                                                                                    i = R.id.sixthConstraint;
                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.sixthConstraint)) != null) {
                                                                                                                                                                                                        i = R.id.stdCodeImg;
                                                                                                                                                                                                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.stdCodeImg);
                                                                                                                                                                                                        if (appCompatImageView11 != null) {
                                                                                                                                                                                                            i = R.id.stdCodeText;
                                                                                                                                                                                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.stdCodeText);
                                                                                                                                                                                                            if (appCompatTextView10 != null) {
                                                                                                                                                                                                                i = R.id.streetViewImg;
                                                                                                                                                                                                                AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.streetViewImg);
                                                                                                                                                                                                                if (appCompatImageView12 != null) {
                                                                                                                                                                                                                    i = R.id.streetViewText;
                                                                                                                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.streetViewText);
                                                                                                                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                                                                                                                        i = R.id.thirdConstraint;
                                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(childView, R.id.thirdConstraint)) != null) {
                                                                                                                                                                                                                            i = R.id.toolbar_dashboard;
                                                                                                                                                                                                                            if (((Toolbar) ViewBindings.findChildViewById(childView, R.id.toolbar_dashboard)) != null) {
                                                                                                                                                                                                                                i = R.id.toolbarPremium;
                                                                                                                                                                                                                                AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.toolbarPremium);
                                                                                                                                                                                                                                if (appCompatImageView13 != null) {
                                                                                                                                                                                                                                    i = R.id.trafficStatusImg;
                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.trafficStatusImg);
                                                                                                                                                                                                                                    if (appCompatImageView14 != null) {
                                                                                                                                                                                                                                        i = R.id.trafficText;
                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.trafficText);
                                                                                                                                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                                                                                                                                            i = R.id.weatherText;
                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.weatherText);
                                                                                                                                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                                                                                                                                i = R.id.weatherUpdateImg;
                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.weatherUpdateImg);
                                                                                                                                                                                                                                                if (appCompatImageView15 != null) {
                                                                                                                                                                                                                                                    i = R.id.wonderImg;
                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.wonderImg);
                                                                                                                                                                                                                                                    if (appCompatImageView16 != null) {
                                                                                                                                                                                                                                                        i = R.id.wonderText;
                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(childView, R.id.wonderText);
                                                                                                                                                                                                                                                        if (appCompatTextView14 != null) {
                                                                                                                                                                                                                                                            // Constructor arguments are positional: the 52
                                                                                                                                                                                                                                                            // values must follow the order PremiumScreenBinding
                                                                                                                                                                                                                                                            // declares. Swapping two views of the same type
                                                                                                                                                                                                                                                            // still compiles but wires the wrong view into a
                                                                                                                                                                                                                                                            // field. The root is the main_dashboard view cast to
                                                                                                                                                                                                                                                            // CoordinatorLayout, so that view must be a
                                                                                                                                                                                                                                                            // CoordinatorLayout in the layout file or the cast
                                                                                                                                                                                                                                                            // throws ClassCastException.
                                                                                                                                                                                                                                                            PremiumScreenBinding premiumScreenBinding = new PremiumScreenBinding((CoordinatorLayout) childView, adLoadingBinding, constraintLayout, appCompatImageView, constraintLayout2, constraintLayout3, frameLayout, bannerLoadingBinding, appCompatImageView2, appCompatTextView, appCompatImageView3, appCompatTextView2, appCompatImageView4, appCompatTextView3, appCompatImageView5, appCompatTextView4, appCompatImageView6, appCompatImageView7, appCompatTextView5, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, appCompatTextView6, appCompatImageView8, nativeBinding1, nativeBinding2, appCompatTextView7, appCompatImageView9, appCompatTextView8, appCompatImageView10, appCompatTextView9, appCompatImageView11, appCompatTextView10, appCompatImageView12, appCompatTextView11, appCompatImageView13, appCompatImageView14, appCompatTextView12, appCompatTextView13, appCompatImageView15, appCompatImageView16, appCompatTextView14);
                                                                                                                                                                                                                                                            // childView is reused for the drawer root. From here
                                                                                                                                                                                                                                                            // on, the final throw resolves the missing id's name
                                                                                                                                                                                                                                                            // through the drawer view's resources.
                                                                                                                                                                                                                                                            childView = ViewBindings.findChildViewById(inflate, R.id.main_drawer);
                                                                                                                                                                                                                                                            if (childView == null) {
                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_drawer)));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            i = R.id.Header;
                                                                                                                                                                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.Header);
                                                                                                                                                                                                                                                            if (relativeLayout != null) {
                                                                                                                                                                                                                                                                i = R.id.drawer4k;
                                                                                                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawer4k);
                                                                                                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                                                                                                    i = R.id.drawerIcon;
                                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerIcon);
                                                                                                                                                                                                                                                                    if (appCompatImageView17 != null) {
                                                                                                                                                                                                                                                                        i = R.id.drawerLocalization;
                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawerLocalization);
                                                                                                                                                                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                                                                                                                                                                            i = R.id.drawerLocalizationIcon;
                                                                                                                                                                                                                                                                            AppCompatImageView appCompatImageView18 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerLocalizationIcon);
                                                                                                                                                                                                                                                                            if (appCompatImageView18 != null) {
                                                                                                                                                                                                                                                                                i = R.id.drawerMore;
                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawerMore);
                                                                                                                                                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.drawerMoreIcon;
                                                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView19 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerMoreIcon);
                                                                                                                                                                                                                                                                                    if (appCompatImageView19 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.drawerPPIcon;
                                                                                                                                                                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerPPIcon)) != null) {
                                                                                                                                                                                                                                                                                            i = R.id.drawerPrPolicy;
                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawerPrPolicy);
                                                                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                                                                i = R.id.drawerPrPolicyIcon;
                                                                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView20 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerPrPolicyIcon);
                                                                                                                                                                                                                                                                                                if (appCompatImageView20 != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.drawerRateUS;
                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawerRateUS);
                                                                                                                                                                                                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.drawerRateUSicon;
                                                                                                                                                                                                                                                                                                        AppCompatImageView appCompatImageView21 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawerRateUSicon);
                                                                                                                                                                                                                                                                                                        if (appCompatImageView21 != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.drawershareus;
                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(childView, R.id.drawershareus);
                                                                                                                                                                                                                                                                                                            if (relativeLayout7 != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.drawershareusIcon;
                                                                                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView22 = (AppCompatImageView) ViewBindings.findChildViewById(childView, R.id.drawershareusIcon);
                                                                                                                                                                                                                                                                                                                if (appCompatImageView22 != null) {
                                                                                                                                                                                                                                                                                                                    // The drawer root is cast to DrawerLayout, so
                                                                                                                                                                                                                                                                                                                    // main_drawer must be a DrawerLayout in the layout.
                                                                                                                                                                                                                                                                                                                    // The 14 values are positional in the same way as
                                                                                                                                                                                                                                                                                                                    // the tile binding's, and swapping two
                                                                                                                                                                                                                                                                                                                    // RelativeLayouts here would move click handlers
                                                                                                                                                                                                                                                                                                                    // between drawer rows.
                                                                                                                                                                                                                                                                                                                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding((DrawerLayout) childView, relativeLayout, relativeLayout2, appCompatImageView17, relativeLayout3, appCompatImageView18, relativeLayout4, appCompatImageView19, relativeLayout5, appCompatImageView20, relativeLayout6, appCompatImageView21, relativeLayout7, appCompatImageView22);
                                                                                                                                                                                                                                                                                                                    // The root of fragment_dashboard itself must be a
                                                                                                                                                                                                                                                                                                                    // ConstraintLayout for this cast to succeed. The
                                                                                                                                                                                                                                                                                                                    // tile and drawer bindings become its content and
                                                                                                                                                                                                                                                                                                                    // drawerContent.
                                                                                                                                                                                                                                                                                                                    DrawerBinding drawerBinding = new DrawerBinding((ConstraintLayout) inflate, premiumScreenBinding, multiLayoutBinding, 1);
                                                                                                                                                                                                                                                                                                                    this.binding = drawerBinding;
                                                                                                                                                                                                                                                                                                                    DrawerBinding drawerBinding2 = this.binding;
                                                                                                                                                                                                                                                                                                                    // Returns the root that was just stored. binding was
                                                                                                                                                                                                                                                                                                                    // assigned on the line before, so the null branch is
                                                                                                                                                                                                                                                                                                                    // not taken here.
                                                                                                                                                                                                                                                                                                                    return drawerBinding2 != null ? drawerBinding2.root : null;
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
        // Reached only when a nested lookup returned null, with i naming that view. For example, a
        // layout without compassText ends here with i equal to R.id.compassText, and the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(i)));
    }

    /**
     * Releases the banner and the binding while the views still exist. super.onDestroyView runs
     * last, after the view-bound state here has been let go.
     */
    @Override
    public final void onDestroyView() {
        SettingsStore appSettings = MyApp.appContainer;
        View bannerContainer;
        // The banner control setting is read again here rather than cached, so its current value
        // decides whether the container is hidden.
        boolean bannerEnabled = BillingManager.getSettings().getDashBannerControl();
        PremiumScreenBinding premiumScreenBinding;
        DrawerBinding drawerBinding = binding;
        if (drawerBinding == null || (premiumScreenBinding = (PremiumScreenBinding) drawerBinding.content) == null) {
            bannerContainer = null;
        } else {
            bannerContainer = premiumScreenBinding.adContainer;
        }
        // Throws NullPointerException when binding is already null, so this method relies on
        // onCreateView having finished and set it.
        Intrinsics.checkNotNull(bannerContainer);
        if (!bannerEnabled) {
            // 8 is View.GONE. The container is hidden only when the banner control setting is off;
            // otherwise its visibility is left as it was.
            bannerContainer.setVisibility(8);
        }
        // bannerSlot is a static field on BannerAds and can outlive this view. Removing it from
        // its current parent breaks the link between the static field's view and the layout being
        // destroyed.
        if  (BannerAds.bannerSlot != null) {
            ViewParent parent = BannerAds.bannerSlot.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(BannerAds.bannerSlot);
            }
        }
        if (BannerAds.bannerSlot != null) {
            // destroy runs only after the view has been detached, and the field is set to null
            // right after, so the next dashboard view starts with no banner object in that field.
            BannerAds.bannerSlot .destroy();
        }
        // Cleared without any check, so even when bannerSlot was already null the field ends up
        // null.
        BannerAds.bannerSlot = null;
        ((CamViewModel) this.viewModel.getValue()).adClosed.removeObservers(this);
        // Setting the binding to null lets the view hierarchy be collected while the fragment
        // instance stays on the back stack. Any later read of binding, as in showInterstitial,
        // sees null and has to cope with it.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Does the whole dashboard setup in one pass, in this order: result listener, native and
     * banner ads, hiding for purchased users, drawer and tile clicks, back handling, the
     * notification topic, the JSON-driven tile grid, the feature configs and finally the adClosed
     * observer. Any Throwable is rethrown unchanged through sneakyThrow. A JSON error therefore
     * ends the method at that step, and none of the later steps run.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            // Registers the fragment result listener for this fragment's lifecycle
            ResultListener resultListener = new ResultListener(this, 0);
            // The lines below do what the fragment-ktx setFragmentResultListener extension does.
            // The listener is bound to this fragment's own lifecycle, not to the view lifecycle,
            // so it survives view recreation on the back stack. Setting a listener again under the
            // same key replaces the earlier one, so repeated view creation never leaves two
            // listeners.
            String requestKey = this.resultKey;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentResultListener fragmentResultListener = resultListener;
            Lifecycle lifecycle = getLifecycle();
            // Registration is skipped for a lifecycle that is already DESTROYED, in line with
            // FragmentManager, which ignores listeners whose owner is destroyed.
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                parentFragmentManager.setFragmentResultListener(requestKey, this, fragmentResultListener);
                // 2 is Log.VERBOSE, so this message is written only when FragmentManager verbose
                // logging is turned on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycle
                            + " and listener " + fragmentResultListener);
                }
            }

            SettingsStore appSettings = MyApp.appContainer;
            // Written on every view creation, so after the first dashboard the stored
            // firstTimeUser flag is always false. apply changes the in-memory preferences at once
            // and writes them to disk in the background.
            BillingManager.getSettings().prefs.edit().putBoolean("firstTimeUser", false).apply();
            DrawerBinding drawerBinding = binding;
            if (drawerBinding != null) {
                PremiumScreenBinding premiumScreenBinding = (PremiumScreenBinding) drawerBinding.content;
                if (premiumScreenBinding != null) {
                    // Both native-ad holders are made visible before loading. The first is passed
                    // to loadNativeAd below, and the whole tile binding is passed to
                    // NativeAdLoader.
                    ConstraintLayout constraintLayout2 = premiumScreenBinding.optionsLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "applovinNativeContainer1holder");
                    constraintLayout2.setVisibility(View.VISIBLE);
                    ConstraintLayout constraintLayout3 = premiumScreenBinding.removeLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "applovinNativeContainer2holder");
                    constraintLayout3.setVisibility(View.VISIBLE);
                    NativeAdHelper nativeAdHelper = new NativeAdHelper();
                    Activity activity = this.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    SharedAdBinding nativeAdLayoutOne = premiumScreenBinding.ctaBinding;
                    // secondView and firstView of the first native binding are cast to FrameLayout
                    // and RelativeLayout. These casts throw ClassCastException when the bound
                    // views have other types, and the outer catch rethrows that.
                    FrameLayout frameLayout = (FrameLayout) nativeAdLayoutOne.secondView;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "applovinNativeContainer");
                    SharedPreferences sharedPreferences3 = BillingManager.getSettings().prefs;
                    Intrinsics.checkNotNull(sharedPreferences3);
                    // Defaults used when a key is missing: the empty string for dashNative, 9 for
                    // dashNativeCta and true for dashNativeLoad. getString returns the given
                    // default when the key is absent, so string is non-null here.
                    String string = sharedPreferences3.getString("dashNative", "");
                    Intrinsics.checkNotNull(string);
                    RelativeLayout relativeLayout = (RelativeLayout) nativeAdLayoutOne.firstView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "advertiseText");
                    SharedPreferences sharedPreferences4 = BillingManager.getSettings().prefs;
                    Intrinsics.checkNotNull(sharedPreferences4);
                    int i2 = sharedPreferences4.getInt("dashNativeCta", 9);
                    SharedPreferences sharedPreferences5 = BillingManager.getSettings().prefs;
                    Intrinsics.checkNotNull(sharedPreferences5);
                    // Arguments go in the order loadNativeAd declares: the dashNativeCta number,
                    // the activity, the label view, the holder, the container frame, the ad id and
                    // the dashNativeLoad switch.
                    nativeAdHelper.loadNativeAd(i2, activity, relativeLayout, constraintLayout2, frameLayout, string, sharedPreferences5.getBoolean("dashNativeLoad", true));

                    // NativeAdLoader runs in the fragment's lifecycleScope, which cancels it when
                    // the fragment is destroyed, not when only its view is. It is launched again
                    // on every view creation.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(this, premiumScreenBinding, null));
                    BannerAds bannerAds = new BannerAds();
                    Activity activity2 = this.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    FrameLayout frameLayout2 = premiumScreenBinding.adContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "bannerAd");
                    // The banner uses the dashboard banner id and control setting, goes into the
                    // bannerAd frame with banner_loading's root as its loading view, and is tagged
                    // "Dashboard". onDestroyView later releases BannerAds.bannerSlot and hides the
                    // container when the control setting is off.
                    bannerAds.showBanner(activity2, frameLayout2, String.valueOf(BillingManager.getSettings().getDashBanner()), premiumScreenBinding.adText.rootView, BillingManager.getSettings().getDashBannerControl(), "Dashboard", true);
                }
            }
            // For purchased users two views are hidden: the drawer row bound as contentView and
            // basicBadge on the tile screen. Each is set to 8, View.GONE, and each lookup chain
            // stops at the first null link without throwing.
            if (BillingManager.getSettings().getAppPurchased()) {
                MultiLayoutBinding multiLayoutBinding;
                View contentItem;
                DrawerBinding drawerBinding2 = binding;
                if (!(drawerBinding2 == null || (multiLayoutBinding = (MultiLayoutBinding) drawerBinding2.drawerContent) == null || (contentItem = (RelativeLayout) multiLayoutBinding.contentView) == null)) {
                    contentItem.setVisibility(8);
                }
                PremiumScreenBinding premiumContent;
                View badge;
                DrawerBinding drawerBinding3 = binding;
                if (!(drawerBinding3 == null || (premiumContent = (PremiumScreenBinding) drawerBinding3.content) == null || (badge = premiumContent.basicBadge) == null)) {
                    badge.setVisibility(8);
                }
            }
            // Set here rather than in onAttach, so it turns true only once a dashboard view has
            // been built.
            isDashboardActive = true;
            DrawerBinding drawerBinding4 = binding;
            if (drawerBinding4 != null) {
                // Drawer rows and tile-screen buttons each get a listener with an index.
                // DrawerItemClickListener gets indices 0 to 6, each once, and
                // DashboardOptionClickListener gets 0 and 1. A row's behaviour follows the index
                // passed to its listener, not the position of the line here.
                MultiLayoutBinding drawer = (MultiLayoutBinding) drawerBinding4.drawerContent;
                ((RelativeLayout) drawer.iconView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 0));
                ((RelativeLayout) drawer.groupView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 1));
                ((RelativeLayout) drawer.contentView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 2));
                ((RelativeLayout) drawer.actionView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 3));
                ((RelativeLayout) drawer.headerView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 4));
                ((RelativeLayout) drawer.footerView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 5));
                // content and drawerContent are used here without null checks, unlike the guarded
                // lookups above, so a binding without either half would throw NullPointerException
                // at this point.
                PremiumScreenBinding content = (PremiumScreenBinding) drawerBinding4.content;
                content.basicBadge.setOnClickListener(new DashboardOptionClickListener(this, 0));
                content.premiumIcon.setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 6));
                // headerLayout is also the fourteenth tile slot in the loop below. When the JSON
                // list has at least 14 items and its fourteenth title is known, the loop replaces
                // this listener: "Rate Us" gets DashboardOptionClickListener(this, 1) again, and
                // any other known title gets a ClickDispatcher.
                content.headerLayout.setOnClickListener(new DashboardOptionClickListener(this, 1));
            }
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            LocaleHelper.logScreen(activity3, "ActivityDashboard");
            // Tied to getViewLifecycleOwner, so the back callback is removed when the view is
            // destroyed and added again with each new view. Callbacks added later take precedence
            // in the dispatcher.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new s0_2(this, 6));
            Log.d("callFrom", "isInterstitial " + AppHelpers.isInterstitialShowing);
            // The flag is read once, at view creation. While an interstitial is showing, neither
            // the permission prompt nor either topic subscription runs during this view creation.
            if (!AppHelpers.isInterstitialShowing) {
                // API 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission, and
                // 0 is PackageManager.PERMISSION_GRANTED. When the permission is granted the topic
                // is subscribed at once; otherwise the launcher asks the user.
                if (Build.VERSION.SDK_INT >= 33) {
                    Activity activity4 = this.activity;
                    if (activity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    } else if (ContextCompat.checkSelfPermission(activity4, "android.permission.POST_NOTIFICATIONS") == 0) {
                        FirebaseMessaging firebaseMessaging;
                        synchronized (FirebaseMessaging.class) {
                            firebaseMessaging = FirebaseMessaging.getInstance();
                        }
                        String topic = getString(R.string.fcm_topic);
                        firebaseMessaging.subscribeToTopic(topic).addOnCompleteListener(subscribeLogger);
                    } else {
                        // The result of the request is handled by permissionLauncher's callback.
                        // The subscription below runs right after this launch, without waiting for
                        // the user's answer.
                        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // This subscription runs at any API level and whatever the permission outcome, as
                // long as no interstitial is showing. The topic name comes from the fcm_topic
                // string resource.
                FirebaseMessaging firebaseMessaging2;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging2 = FirebaseMessaging.getInstance();
                }
                String topic2 = getString(R.string.fcm_topic);
                firebaseMessaging2.subscribeToTopic(topic2).addOnCompleteListener(subscribeLogger);
            }
            // If getDashboardItems or the asset read throws, the catch below only logs, str stays
            // empty, and the JSONObject constructor after this block throws JSONException, which
            // the outer catch rethrows. str is replaced only by stored text that parses with a
            // dashboard_items_new array, or by the bundled asset.
            String str = "";
            try {
                SettingsStore settingsStore = BillingManager.getSettings();
                Activity activity5 = this.activity;
                if (activity5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                str = settingsStore.getDashboardItems(activity5);
                // A stored config with no dashboard list counts as none, so the asset is read.
                try { new JSONObject(str).getJSONArray("dashboard_items_new"); } catch (Exception notDashboard) { str = ""; }
                // Falls back to the bundled asset when no stored dashboard config exists
                if (Intrinsics.areEqual(str, "")) {
                    Context assetContext = this.activity;
                    if (assetContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // open throws IOException when dashboard.json is absent, which lands in the
                    // catch below. The text is read whole as UTF-8 through an 8192-char buffer,
                    // and try-with-resources closes the reader, and with it the asset stream, even
                    // when readText throws.
                    InputStream stream = assetContext.getAssets().open("dashboard.json");
                    Charset charset = Charsets.UTF_8;
                    String text;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192)) {
                        text = TextStreamsKt.readText(reader);
                    }
                    str = text;
                }
            } catch (Exception e) {
                // Only the message is logged. Execution continues to the parse below with str as
                // it was when the exception occurred.
                Log.d("callFrom", "readJsonFromKotlinFile: " + e.getMessage());
            }
            // Parses the chosen text again. Either source must hold an object with a
            // dashboard_items_new array whose items are objects with a title, because
            // getJSONArray, getJSONObject and getString throw JSONException otherwise.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("dashboard_items_new");
            // Icon for each known tile title. The keys must match the JSON titles exactly, and
            // each key other than "Rate Us" must also match a case in navigateByCallFrom for its
            // tap to lead anywhere. A key with no such case shows a tile that navigates nowhere.
            Integer telvoBexIcon = R.drawable.ic_liveearth;
            Integer mapIcon = R.drawable.ic_earthmap;
            Integer streetViewIcon = R.drawable.ic_streetview;
            Integer trafficIcon = R.drawable.ic_traffic;
            Integer shareAddressIcon = R.drawable.ic_liveaddress;
            Integer videos4kIcon = R.drawable.ic__k;
            Integer dalteRexIcon = R.drawable.ic_spacevideo;
            Integer weatherIcon = R.drawable.ic_weather;
            Integer compassIcon = R.drawable.ic_compass;
            Integer famousPlacesIcon = R.drawable.ic_famous;
            Integer wondersIcon = R.drawable.ic_wondersd;
            Integer isdIcon = R.drawable.ic_isd;
            Integer stdIcon = R.drawable.ic_std;
            Integer rateUsIcon = R.drawable.ic_rate;
            Pair[] items = new Pair[]{
                    new Pair("Earth Cameras", telvoBexIcon),
                    new Pair("Map & Navigation", mapIcon),
                    new Pair("Street View", streetViewIcon),
                    new Pair("Traffic Status", trafficIcon),
                    new Pair("Share Address", shareAddressIcon),
                    new Pair("4k Videos", videos4kIcon),
                    new Pair("Space Videos", dalteRexIcon),
                    new Pair("Weather", weatherIcon),
                    new Pair("Compass", compassIcon),
                    new Pair("Famous Places", famousPlacesIcon),
                    new Pair("Seven Wonders", wondersIcon),
                    new Pair("ISD Codes", isdIcon),
                    new Pair("STD Codes", stdIcon),
                    new Pair("Rate Us", rateUsIcon)
            };
            // mapOf over an array of pairs keeps insertion order, and when a key repeats the last
            // pair wins. The 14 titles here are all distinct.
            Map iconsByTitle = MapsKt.mapOf(items);
            DrawerBinding drawerBinding5 = binding;
            // The three lists below run in parallel: index i of each is the layout, icon and title
            // of the same tile, in the order in which the slots are listed. JSON item i fills slot
            // i, so the JSON order decides which tile shows which feature. When binding is null
            // every slot is null, and the loop below changes no view.
            PremiumScreenBinding layoutContent = drawerBinding5 != null ? (PremiumScreenBinding) drawerBinding5.content : null;
            List itemLayouts = CollectionsKt.listOf(new ConstraintLayout[]{
                    layoutContent != null ? layoutContent.planLayoutAlt : null,
                    layoutContent != null ? layoutContent.buttonLayout : null,
                    layoutContent != null ? layoutContent.rowLayout : null,
                    layoutContent != null ? layoutContent.columnLayout : null,
                    layoutContent != null ? layoutContent.stripLayout : null,
                    layoutContent != null ? layoutContent.container : null,
                    layoutContent != null ? layoutContent.footerLayout : null,
                    layoutContent != null ? layoutContent.sectionLayout : null,
                    layoutContent != null ? layoutContent.planLayout : null,
                    layoutContent != null ? layoutContent.cardLayout : null,
                    layoutContent != null ? layoutContent.wrapperLayout : null,
                    layoutContent != null ? layoutContent.cardLayoutAlt : null,
                    layoutContent != null ? layoutContent.statusLayout : null,
                    layoutContent != null ? layoutContent.headerLayout : null
            });
            DrawerBinding drawerBinding6 = binding;
            PremiumScreenBinding iconContent = drawerBinding6 != null ? (PremiumScreenBinding) drawerBinding6.content : null;
            List itemIcons = CollectionsKt.listOf(new AppCompatImageView[]{
                    iconContent != null ? iconContent.customerIcon : null,
                    iconContent != null ? iconContent.fourKIcon : null,
                    iconContent != null ? iconContent.removeIcon : null,
                    iconContent != null ? iconContent.premiumBadgeAlt : null,
                    iconContent != null ? iconContent.unlockIcon : null,
                    iconContent != null ? iconContent.basicIcon : null,
                    iconContent != null ? iconContent.titleIcon : null,
                    iconContent != null ? iconContent.termsIcon : null,
                    iconContent != null ? iconContent.castIcon : null,
                    iconContent != null ? iconContent.optionsIcon : null,
                    iconContent != null ? iconContent.privacyIcon : null,
                    iconContent != null ? iconContent.premiumBadge : null,
                    iconContent != null ? iconContent.screenMirroringIcon : null,
                    iconContent != null ? iconContent.priceIcon : null
            });
            DrawerBinding drawerBinding7 = binding;
            PremiumScreenBinding titleContent = drawerBinding7 != null ? (PremiumScreenBinding) drawerBinding7.content : null;
            List itemTitles = CollectionsKt.listOf(new AppCompatTextView[]{
                    titleContent != null ? titleContent.customerText : null,
                    titleContent != null ? titleContent.fourKText : null,
                    titleContent != null ? titleContent.weeklyPriceText : null,
                    titleContent != null ? titleContent.cancelText : null,
                    titleContent != null ? titleContent.screenMirroringText : null,
                    titleContent != null ? titleContent.priceText : null,
                    titleContent != null ? titleContent.titleText : null,
                    titleContent != null ? titleContent.restoreText : null,
                    titleContent != null ? titleContent.castText : null,
                    titleContent != null ? titleContent.optionsText : null,
                    titleContent != null ? titleContent.closeText : null,
                    titleContent != null ? titleContent.premiumDescText : null,
                    titleContent != null ? titleContent.removeText : null,
                    titleContent != null ? titleContent.unlockText : null
            });
            // There are 14 slots, so extra JSON items are not shown as tiles, and with fewer items
            // the remaining slots keep their layout defaults. For example, 16 items give min 14,
            // while 9 items give min 9 and leave slots 9 to 13 untouched.
            int min = Math.min(jSONArray.length(), itemTitles.size());
            for (int i = 0; i < min; i++) {
                // getString converts a non-string title to text and throws JSONException when the
                // item has no title key, which ends onViewCreated through the outer catch.
                String title = jSONArray.getJSONObject(i).getString("title");
                // An unknown title leaves slot i exactly as the layout defined it and does not
                // shift later items into that slot. For example, an unrecognised entry at index 3
                // leaves the fourth tile with its layout defaults and no listener from this loop.
                if (iconsByTitle.containsKey(title)) {
                    Activity activity6 = this.activity;
                    if (activity6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Integer iconRes = (Integer) iconsByTitle.get(title); // Retrieve the drawable ID
                    // This check cannot fail after containsKey, since every value in the map is a
                    // non-null resource id.
                    Intrinsics.checkNotNull(iconRes);
                    Drawable drawable = ContextCompat.getDrawable(activity6, iconRes);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) itemIcons.get(i);
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageDrawable(drawable);
                    }

                    // The text is the raw JSON title, not a string resource, so tile labels follow
                    // the wording of the JSON rather than the language applied in onCreateView.
                    TextView appCompatTextView = (AppCompatTextView) itemTitles.get(i);
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(title);
                    }

                    // When the layout slot is null, the tile gets no listener but its icon and
                    // title may still have been set above.
                    View view2 = (View) itemLayouts.get(i);
                    if (view2 != null) {
                        // "Rate Us" gets DashboardOptionClickListener(this, 1), as headerLayout
                        // did earlier; every other known title gets a ClickDispatcher carrying 3
                        // and the title. For example, a JSON item with title "Compass" at index 8
                        // puts the compass icon and text into the ninth tile, and its tap can end
                        // at the "Compass" case of navigateByCallFrom.
                        view2.setOnClickListener("Rate Us".equals(title) ? new DashboardOptionClickListener(this, 1) : new ClickDispatcher(3, title, this));
                    }
                } else {
                    Log.d("callFrom", "No corresponding resource for JSON item " + i + " and title: " + title);
                }
            }

            // This pass covers every JSON item, not just the first 14, and does not need a known
            // title. Each key that is present copies its integer into a static AppHelpers field. A
            // later item with the same key overwrites an earlier one, and a key absent from every
            // item leaves its field at whatever value it already held, including one set by an
            // earlier dashboard view.
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject.has("earth_cam_config")) {
                    // getInt accepts numbers and numeric strings and throws JSONException for
                    // anything else. Such an error comes after the tiles were filled but before
                    // the adClosed observer is registered.
                    AppHelpers.telvoBexConfig = jSONObject.getInt("earth_cam_config");
                }
                if (jSONObject.has("space_cam_config")) {
                    AppHelpers.dalteRexConfig = jSONObject.getInt("space_cam_config");
                }
                if (jSONObject.has("earth_map_config")) {
                    AppHelpers.mapNavigationConfig = jSONObject.getInt("earth_map_config");
                }
                if (jSONObject.has("allPro4k")) {
                    // The key for this setting is allPro4k, the same text as the tile view id,
                    // unlike the other keys that end in _config.
                    AppHelpers.videos4kConfig = jSONObject.getInt("allPro4k");
                }
                if (jSONObject.has("live_traffic_config")) {
                    AppHelpers.trafficStatusConfig = jSONObject.getInt("live_traffic_config");
                }
                if (jSONObject.has("share_live_config")) {
                    AppHelpers.shareAddressConfig = jSONObject.getInt("share_live_config");
                }
                if (jSONObject.has("isd_code_config")) {
                    AppHelpers.isdCodesConfig = jSONObject.getInt("isd_code_config");
                }
                if (jSONObject.has("std_code_config")) {
                    AppHelpers.stdCodesConfig = jSONObject.getInt("std_code_config");
                }
                if (jSONObject.has("live_weather_config")) {
                    AppHelpers.weatherConfig = jSONObject.getInt("live_weather_config");
                }
                if (jSONObject.has("famous_config")) {
                    AppHelpers.famousPlacesConfig = jSONObject.getInt("famous_config");
                }
                if (jSONObject.has("wonder_config")) {
                    AppHelpers.sevenWondersConfig = jSONObject.getInt("wonder_config");
                }
                if (jSONObject.has("street_view_config")) {
                    AppHelpers.streetViewConfig = jSONObject.getInt("street_view_config");
                }
                if (jSONObject.has("compass_config")) {
                    AppHelpers.compassConfig = jSONObject.getInt("compass_config");
                }
            }
            // Observed with the view lifecycle owner, so the observer receives changes only while
            // the view is started and is dropped when the view is destroyed. Because it is
            // registered last, any exception earlier in this method means no observer is
            // registered for this view.
            LiveData adClosedData = ((CamViewModel) this.viewModel.getValue()).adClosed;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            adClosedData.observe(viewLifecycleOwner, new ObserverWrapper(7, new FragmentCallback(this, 10)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Navigates only when the fragment is added and visible and the NavController's current
     * destination is still dashboardFragment. NavController throws IllegalArgumentException when
     * an action cannot be resolved from the current destination, and the dashboard's actions
     * belong to the dashboard. With this check, a second tap or a late ad callback after the first
     * navigation is skipped.
     */
    public final void navigateSafely(NavDirections directions) {
        if (isAdded() && isVisible()) {
            try {
                // findNavController(this) walks up to the hosting NavHostFragment and throws
                // IllegalStateException when there is none. The catch below handles that and any
                // navigation error by printing the stack trace only.
                NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
                // Only navigates while the dashboard is the current destination
                if (destination != null && destination.getId() == R.id.dashboardFragment) {
                    View view = getView();
                    // With no view, for example after onDestroyView, the navigation itself is
                    // skipped, but the dialog step below still runs.
                    if (view != null) {
                        AppHelpers.findNavController(view).navigate(directions);
                    }
                    // After a navigation attempt from the dashboard, a dialog still showing in the
                    // rateFactory holder is dismissed so it does not stay on top of the next
                    // screen. A dialog that is null or no longer showing is left alone.
                    RateViewModel dialogHolder = (RateViewModel) loadingDialogState.getValue();
                    Dialog dialog = dialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = dialogHolder.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches BackgroundTask in the fragment's lifecycleScope, which runs on the main dispatcher
     * and cancels the job when the fragment's lifecycle reaches DESTROYED. EmptyCoroutineContext
     * adds nothing to that scope's context, and CoroutineStart.DEFAULT schedules the job right
     * away.
     */
    public final void launchBackgroundTask() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(this, null));
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(...), so the compiler sees that path end,
        // though the method never actually returns.
        throw (T) thrown;
    }

}
