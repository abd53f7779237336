package com.obraro.streetviewmap.ui.fragment.dashboard;

import app.ads.BannerAds;
import app.ads.NativeAdHelper;
import app.ads2.InterstitialCallback;
import app.base.BaseFragment;
import app.callbacks.FragmentCallback;
import app.camlist.ClickDispatcher;
import app.camlist.ViewModelExtrasProvider;
import app.dashboard.BackgroundTask;
import app.dashboard.DashboardOptionClickListener;
import app.dashboard.DrawerItemClickListener;
import app.dashboard.NativeAdLoader;
import app.dashboard.ResultListener;
import app.dashboard.ServiceDispatcher;
import app.dashboard.StreetViewDirections;
import app.dashboard.ViewModelFactory;
import app.managers.BillingManager;
import app.observers.ObserverWrapper;
import app.platform.AppHelpers;
import app.platform.NavControllerFinder;
import app.ui.binding.AdTextBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PremiumScreenBinding;
import app.ui.binding.SharedAdBinding;
import app.utils.LocaleHelper;
import app.viewmodel.CamViewModel;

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
import androidx.fragment.app.v0_2;
import androidx.fragment.app.x1_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.y_2;

import billing.SettingsStore;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import compass.RateViewModel;

import d.d_2;

import e.c_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k6.b_2;

import ka.q_2;

import l1.g0_2;
import l1.h0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.jobs.x_2;

import y9.f_2;
import y9.j_2;

import z9.h_2;
import z9.w_2;

public final class DashboardFragment extends BaseFragment implements InterstitialCallback {
    /**
     * Static, so shared by all instances and kept across view and fragment recreation.
     */
    public static boolean isDashboardActive = true;
    public Activity activity;
    /**
     * Holds the RateViewModel whose dialog navigateSafely dismisses after navigating.
     */
    public final j_2 loadingDialogState = new j_2(ViewModelFactory.rateFactory);
    public final j_2 adDialogState = new j_2(ViewModelFactory.moreFactory);
    /**
     * Request key for the result listener set up in onViewCreated. Senders must use the same
     * string.
     */
    public final String resultKey = "myResult";
    public DrawerBinding binding;
    public static boolean isDashboardPaused;
    public boolean isAdEnabled;
    /**
     * Shared CamViewModel, read through getValue(). Its adClosed flag is set by onAdClosed and
     * observed from onViewCreated.
     */
    public final a1_2 viewModel = b_2.h(this, q_2.a(CamViewModel.class),
            new x1_2(this, 14), new ViewModelExtrasProvider(this, 6), new x1_2(this, 15));
    /**
     * Registered in a field initializer, which meets the rule that activity-result launchers be
     * registered before the fragment is started. Registering later, for example in a click
     * handler, throws at run time.
     */
    public final d_2 permissionLauncher = registerForActivityResult(
            new c_2(0),
            new p0.a_2(this, 26)
    );

    public DashboardFragment() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
    }
public boolean isAdLoaded;
    @Override
    public final void onAdNotReady(String value) {
        w_2.n(value, "value");
        navigateByCallFrom();
    }

    @Override
    public final void onAdClosed(String id) {
        ((CamViewModel) this.viewModel.getValue()).setAdClosed(true);
    }

    /**
     * Shows an interstitial before opening pendingDestination. The fragment passes itself as the
     * callback, so onAdNotReady and onAdClosed return here. Any Exception, including a missing
     * activity or binding, falls through to the catch, which navigates anyway, so the tap is not
     * lost.
     */
    public final void showInterstitial() {
        try {
            Activity activity = this.activity;
            ConstraintLayout loadingLayout = null;
            // Within this try, the NullPointerException from "throw null" counts as an Exception
            // and triggers the fallback navigation below.
            if (activity == null) {
                w_2.i0("activity");
                throw null;
            }

            SettingsStore appSettings = MyApp.settings;
            String interstitialId = String.valueOf(BillingManager.getSettings().getInterstitialId());
            boolean interstitialEnabled = BillingManager.getSettings().isInterstitialEnabled();
            // loadingLayout stays null when the view is gone or not yet bound. That case is then
            // handled by the null handling just below, or by the catch.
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
            w_2.k(loadingLayout);
            BillingManager.showInterstitial(activity, interstitialId, interstitialEnabled, this, "other", loadingLayout);
        } catch (Exception e) {
            navigateByCallFrom();
            e.printStackTrace();
        }
    }
    /**
     * Title of the tile waiting to open. It must be set before showInterstitial, because every
     * outcome of that call ends in navigateByCallFrom, either directly or via the adClosed
     * observer.
     */
    public String pendingDestination = "";


    /**
     * Consumes pendingDestination. Case labels must match the JSON and iconsByTitle titles
     * exactly. "Rate Us" and any other title with no case navigate nowhere. pendingDestination
     * must never be null: a switch on a null String throws NullPointerException.
     */
    public final void navigateByCallFrom() {
        Log.d("callFrom", "callFrom " + pendingDestination);
        switch (pendingDestination) {
            case "Street View":
                navigateSafely(new StreetViewDirections());
                break;
            case "Earth Cameras":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_telvoBexFragment));
                break;
            case "Space Videos":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_dalteRexFragment));
                break;
            case "4k Videos":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_premiumVideosFragment));
                break;
            case "Map & Navigation":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_mapAndNavigationFragment));
                break;
            case "Share Address":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_shareAddressFragment));
                break;
            case "Traffic Status":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_trafficStatusFragment));
                break;
            case "Weather":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_weatherFragment));
                break;
            case "Compass":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_compassFragment));
                break;
            case "Famous Places":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_famousPlacesFragment));
                break;
            case "Seven Wonders":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_sevenWondersFragment));
                break;
            case "ISD Codes":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_isdCodeFragment));
                break;
            case "STD Codes":
                navigateSafely(new l1.a_2(R.id.action_dashboardFragment_to_stdCodeFragment));
                break;
            default:
                break;
        }
        // Cleared even when nothing matched, so a later ad callback or catch path cannot navigate
        // a second time to the same tile.
        pendingDestination = "";
    }

    @Override
    public final void onAttach(Context context) {
        w_2.n(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
        Log.d("123654", "onAttach: ");

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        w_2.n(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            w_2.i0("activity");
            throw null;
        }
        SettingsStore settingsStore = LocaleHelper.getSettings(activity);
        String language = settingsStore != null ? settingsStore.getLanguage() : null;
        Locale locale = language != null ? new Locale(language) : null;
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment machinery.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dashboard, null, false);
        View childView = w_2.x(R.id.main_dashboard, inflate);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_dashboard)));
        }
        // i always holds the id of the lookup in progress. When any nested check fails, control
        // falls out to the final throw, and the message names that id. For example, a layout
        // without compassText fails with i == R.id.compassText.
        int i = R.id.adLoading;
        View adLoadingView = w_2.x(R.id.adLoading, childView);
        if (adLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(i)));
        }
        SharedAdBinding adLoadingBinding = SharedAdBinding.bindAdText(adLoadingView);
        i = R.id.allPro4k;
        ConstraintLayout constraintLayout = (ConstraintLayout) w_2.x(R.id.allPro4k, childView);
        if (constraintLayout != null) {
            i = R.id.allPro4kImg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) w_2.x(R.id.allPro4kImg, childView);
            if (appCompatImageView != null) {
                i = R.id.applovinNativeContainer1;
                // Some views are only checked for presence and not kept. The layout must still
                // contain them or inflation fails here.
                if (((ConstraintLayout) w_2.x(R.id.applovinNativeContainer1, childView)) != null) {
                    i = R.id.applovinNativeContainer1holder;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) w_2.x(R.id.applovinNativeContainer1holder, childView);
                    if (constraintLayout2 != null) {
                        i = R.id.applovinNativeContainer2;
                        if (((ConstraintLayout) w_2.x(R.id.applovinNativeContainer2, childView)) != null) {
                            i = R.id.applovinNativeContainer2holder;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) w_2.x(R.id.applovinNativeContainer2holder, childView);
                            if (constraintLayout3 != null) {
                                i = R.id.bannerAd;
                                FrameLayout frameLayout = (FrameLayout) w_2.x(R.id.bannerAd, childView);
                                if (frameLayout != null) {
                                    i = R.id.bannerAdLayout;
                                    if (((ConstraintLayout) w_2.x(R.id.bannerAdLayout, childView)) != null) {
                                        i = R.id.banner_loading;
                                        View bannerLoadingView = w_2.x(R.id.banner_loading, childView);
                                        if (bannerLoadingView != null) {
                                            AdTextBinding bannerLoadingBinding = AdTextBinding.bind(bannerLoadingView);
                                            i = R.id.compassImg;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) w_2.x(R.id.compassImg, childView);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.compassText;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) w_2.x(R.id.compassText, childView);
                                                if (appCompatTextView != null) {
                                                    i = R.id.earthCamImg;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) w_2.x(R.id.earthCamImg, childView);
                                                    if (appCompatImageView3 != null) {
                                                        i = R.id.earthCamText;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) w_2.x(R.id.earthCamText, childView);
                                                        if (appCompatTextView2 != null) {
                                                            i = R.id.earthMapImg;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) w_2.x(R.id.earthMapImg, childView);
                                                            if (appCompatImageView4 != null) {
                                                                i = R.id.earthMapText;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) w_2.x(R.id.earthMapText, childView);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.famousImg;
                                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) w_2.x(R.id.famousImg, childView);
                                                                    if (appCompatImageView5 != null) {
                                                                        i = R.id.famousText;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) w_2.x(R.id.famousText, childView);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = R.id.fifthConstraint;
                                                                            if (((ConstraintLayout) w_2.x(R.id.fifthConstraint, childView)) != null) {
                                                                                i = R.id.firstConstraint;
                                                                                if (((ConstraintLayout) w_2.x(R.id.firstConstraint, childView)) != null) {
                                                                                    i = R.id.fourthConstraint;
                                                                                    if (((ConstraintLayout) w_2.x(R.id.fourthConstraint, childView)) != null) {
                                                                                        i = R.id.iconMenu;
                                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) w_2.x(R.id.iconMenu, childView);
                                                                                        if (appCompatImageView6 != null) {
                                                                                            i = R.id.isdCodeImg;
                                                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) w_2.x(R.id.isdCodeImg, childView);
                                                                                            if (appCompatImageView7 != null) {
                                                                                                i = R.id.isdCodeText;
                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) w_2.x(R.id.isdCodeText, childView);
                                                                                                if (appCompatTextView5 != null) {
                                                                                                    i = R.id.llCompass;
                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) w_2.x(R.id.llCompass, childView);
                                                                                                    if (constraintLayout4 != null) {
                                                                                                        i = R.id.llEarthCam;
                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) w_2.x(R.id.llEarthCam, childView);
                                                                                                        if (constraintLayout5 != null) {
                                                                                                            i = R.id.llFamous;
                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) w_2.x(R.id.llFamous, childView);
                                                                                                            if (constraintLayout6 != null) {
                                                                                                                i = R.id.llIsdCode;
                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) w_2.x(R.id.llIsdCode, childView);
                                                                                                                if (constraintLayout7 != null) {
                                                                                                                    i = R.id.llObraRo;
                                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) w_2.x(R.id.llObraRo, childView);
                                                                                                                    if (constraintLayout8 != null) {
                                                                                                                        i = R.id.llNasaVideos;
                                                                                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) w_2.x(R.id.llNasaVideos, childView);
                                                                                                                        if (constraintLayout9 != null) {
                                                                                                                            i = R.id.llRateUs;
                                                                                                                            ConstraintLayout constraintLayout10 = (ConstraintLayout) w_2.x(R.id.llRateUs, childView);
                                                                                                                            if (constraintLayout10 != null) {
                                                                                                                                i = R.id.llShareAddress;
                                                                                                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) w_2.x(R.id.llShareAddress, childView);
                                                                                                                                if (constraintLayout11 != null) {
                                                                                                                                    i = R.id.llStdCode;
                                                                                                                                    ConstraintLayout constraintLayout12 = (ConstraintLayout) w_2.x(R.id.llStdCode, childView);
                                                                                                                                    if (constraintLayout12 != null) {
                                                                                                                                        i = R.id.llStreetView;
                                                                                                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) w_2.x(R.id.llStreetView, childView);
                                                                                                                                        if (constraintLayout13 != null) {
                                                                                                                                            i = R.id.llTrafficStatus;
                                                                                                                                            ConstraintLayout constraintLayout14 = (ConstraintLayout) w_2.x(R.id.llTrafficStatus, childView);
                                                                                                                                            if (constraintLayout14 != null) {
                                                                                                                                                i = R.id.llWeatherUpdate;
                                                                                                                                                ConstraintLayout constraintLayout15 = (ConstraintLayout) w_2.x(R.id.llWeatherUpdate, childView);
                                                                                                                                                if (constraintLayout15 != null) {
                                                                                                                                                    i = R.id.llWonder;
                                                                                                                                                    ConstraintLayout constraintLayout16 = (ConstraintLayout) w_2.x(R.id.llWonder, childView);
                                                                                                                                                    if (constraintLayout16 != null) {
                                                                                                                                                        i = R.id.nasaText;
                                                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) w_2.x(R.id.nasaText, childView);
                                                                                                                                                        if (appCompatTextView6 != null) {
                                                                                                                                                            i = R.id.nasaVideosImg;
                                                                                                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) w_2.x(R.id.nasaVideosImg, childView);
                                                                                                                                                            if (appCompatImageView8 != null) {
                                                                                                                                                                i = R.id.nativeLayout1;
                                                                                                                                                                View nativeView1 = w_2.x(R.id.nativeLayout1, childView);
                                                                                                                                                                if (nativeView1 != null) {
                                                                                                                                                                    SharedAdBinding nativeBinding1 = SharedAdBinding.bindAdvertise(nativeView1);
                                                                                                                                                                    i = R.id.nativeLayout2;
                                                                                                                                                                    View nativeView2 = w_2.x(R.id.nativeLayout2, childView);
                                                                                                                                                                    if (nativeView2 != null) {
                                                                                                                                                                        SharedAdBinding nativeBinding2 = SharedAdBinding.bindAdvertise(nativeView2);
                                                                                                                                                                        i = R.id.proText;
                                                                                                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) w_2.x(R.id.proText, childView);
                                                                                                                                                                        if (appCompatTextView7 != null) {
                                                                                                                                                                            i = R.id.rateUsImg;
                                                                                                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) w_2.x(R.id.rateUsImg, childView);
                                                                                                                                                                            if (appCompatImageView9 != null) {
                                                                                                                                                                                i = R.id.rateUsText;
                                                                                                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) w_2.x(R.id.rateUsText, childView);
                                                                                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                                                                                    i = R.id.secondConstraint;
                                                                                                                                                                                    if (((ConstraintLayout) w_2.x(R.id.secondConstraint, childView)) != null) {
                                                                                                                                                                                        i = R.id.seventhConstraint;
                                                                                                                                                                                        if (((ConstraintLayout) w_2.x(R.id.seventhConstraint, childView)) != null) {
                                                                                                                                                                                            i = R.id.shareAddressImg;
                                                                                                                                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) w_2.x(R.id.shareAddressImg, childView);
                                                                                                                                                                                            if (appCompatImageView10 != null) {
                                                                                                                                                                                                i = R.id.shareText;
                                                                                                                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) w_2.x(R.id.shareText, childView);
                                                                                                                                                                                                if (appCompatTextView9 != null) {
                                                                                                                                                                                                    i = R.id.sixthConstraint;
                                                                                                                                                                                                    if (((ConstraintLayout) w_2.x(R.id.sixthConstraint, childView)) != null) {
                                                                                                                                                                                                        i = R.id.stdCodeImg;
                                                                                                                                                                                                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) w_2.x(R.id.stdCodeImg, childView);
                                                                                                                                                                                                        if (appCompatImageView11 != null) {
                                                                                                                                                                                                            i = R.id.stdCodeText;
                                                                                                                                                                                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) w_2.x(R.id.stdCodeText, childView);
                                                                                                                                                                                                            if (appCompatTextView10 != null) {
                                                                                                                                                                                                                i = R.id.streetViewImg;
                                                                                                                                                                                                                AppCompatImageView appCompatImageView12 = (AppCompatImageView) w_2.x(R.id.streetViewImg, childView);
                                                                                                                                                                                                                if (appCompatImageView12 != null) {
                                                                                                                                                                                                                    i = R.id.streetViewText;
                                                                                                                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) w_2.x(R.id.streetViewText, childView);
                                                                                                                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                                                                                                                        i = R.id.thirdConstraint;
                                                                                                                                                                                                                        if (((ConstraintLayout) w_2.x(R.id.thirdConstraint, childView)) != null) {
                                                                                                                                                                                                                            i = R.id.toolbar_dashboard;
                                                                                                                                                                                                                            if (((Toolbar) w_2.x(R.id.toolbar_dashboard, childView)) != null) {
                                                                                                                                                                                                                                i = R.id.toolbarPremium;
                                                                                                                                                                                                                                AppCompatImageView appCompatImageView13 = (AppCompatImageView) w_2.x(R.id.toolbarPremium, childView);
                                                                                                                                                                                                                                if (appCompatImageView13 != null) {
                                                                                                                                                                                                                                    i = R.id.trafficStatusImg;
                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView14 = (AppCompatImageView) w_2.x(R.id.trafficStatusImg, childView);
                                                                                                                                                                                                                                    if (appCompatImageView14 != null) {
                                                                                                                                                                                                                                        i = R.id.trafficText;
                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) w_2.x(R.id.trafficText, childView);
                                                                                                                                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                                                                                                                                            i = R.id.weatherText;
                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) w_2.x(R.id.weatherText, childView);
                                                                                                                                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                                                                                                                                i = R.id.weatherUpdateImg;
                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView15 = (AppCompatImageView) w_2.x(R.id.weatherUpdateImg, childView);
                                                                                                                                                                                                                                                if (appCompatImageView15 != null) {
                                                                                                                                                                                                                                                    i = R.id.wonderImg;
                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView16 = (AppCompatImageView) w_2.x(R.id.wonderImg, childView);
                                                                                                                                                                                                                                                    if (appCompatImageView16 != null) {
                                                                                                                                                                                                                                                        i = R.id.wonderText;
                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView14 = (AppCompatTextView) w_2.x(R.id.wonderText, childView);
                                                                                                                                                                                                                                                        if (appCompatTextView14 != null) {
                                                                                                                                                                                                                                                            // Arguments are positional and must follow the
                                                                                                                                                                                                                                                            // PremiumScreenBinding constructor order exactly.
                                                                                                                                                                                                                                                            // Swapping two views of the same type compiles but
                                                                                                                                                                                                                                                            // binds the wrong view.
                                                                                                                                                                                                                                                            PremiumScreenBinding premiumScreenBinding = new PremiumScreenBinding((CoordinatorLayout) childView, adLoadingBinding, constraintLayout, appCompatImageView, constraintLayout2, constraintLayout3, frameLayout, bannerLoadingBinding, appCompatImageView2, appCompatTextView, appCompatImageView3, appCompatTextView2, appCompatImageView4, appCompatTextView3, appCompatImageView5, appCompatTextView4, appCompatImageView6, appCompatImageView7, appCompatTextView5, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, appCompatTextView6, appCompatImageView8, nativeBinding1, nativeBinding2, appCompatTextView7, appCompatImageView9, appCompatTextView8, appCompatImageView10, appCompatTextView9, appCompatImageView11, appCompatTextView10, appCompatImageView12, appCompatTextView11, appCompatImageView13, appCompatImageView14, appCompatTextView12, appCompatTextView13, appCompatImageView15, appCompatImageView16, appCompatTextView14);
                                                                                                                                                                                                                                                            // childView is reused for the drawer root. The
                                                                                                                                                                                                                                                            // dashboard root was already cast and captured in
                                                                                                                                                                                                                                                            // premiumScreenBinding on the line above.
                                                                                                                                                                                                                                                            childView = w_2.x(R.id.main_drawer, inflate);
                                                                                                                                                                                                                                                            if (childView == null) {
                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_drawer)));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            i = R.id.Header;
                                                                                                                                                                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) w_2.x(R.id.Header, childView);
                                                                                                                                                                                                                                                            if (relativeLayout != null) {
                                                                                                                                                                                                                                                                i = R.id.drawer4k;
                                                                                                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) w_2.x(R.id.drawer4k, childView);
                                                                                                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                                                                                                    i = R.id.drawerIcon;
                                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView17 = (AppCompatImageView) w_2.x(R.id.drawerIcon, childView);
                                                                                                                                                                                                                                                                    if (appCompatImageView17 != null) {
                                                                                                                                                                                                                                                                        i = R.id.drawerLocalization;
                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) w_2.x(R.id.drawerLocalization, childView);
                                                                                                                                                                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                                                                                                                                                                            i = R.id.drawerLocalizationIcon;
                                                                                                                                                                                                                                                                            AppCompatImageView appCompatImageView18 = (AppCompatImageView) w_2.x(R.id.drawerLocalizationIcon, childView);
                                                                                                                                                                                                                                                                            if (appCompatImageView18 != null) {
                                                                                                                                                                                                                                                                                i = R.id.drawerMore;
                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) w_2.x(R.id.drawerMore, childView);
                                                                                                                                                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.drawerMoreIcon;
                                                                                                                                                                                                                                                                                    AppCompatImageView appCompatImageView19 = (AppCompatImageView) w_2.x(R.id.drawerMoreIcon, childView);
                                                                                                                                                                                                                                                                                    if (appCompatImageView19 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.drawerPPIcon;
                                                                                                                                                                                                                                                                                        if (((AppCompatImageView) w_2.x(R.id.drawerPPIcon, childView)) != null) {
                                                                                                                                                                                                                                                                                            i = R.id.drawerPrPolicy;
                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) w_2.x(R.id.drawerPrPolicy, childView);
                                                                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                                                                i = R.id.drawerPrPolicyIcon;
                                                                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView20 = (AppCompatImageView) w_2.x(R.id.drawerPrPolicyIcon, childView);
                                                                                                                                                                                                                                                                                                if (appCompatImageView20 != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.drawerRateUS;
                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) w_2.x(R.id.drawerRateUS, childView);
                                                                                                                                                                                                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.drawerRateUSicon;
                                                                                                                                                                                                                                                                                                        AppCompatImageView appCompatImageView21 = (AppCompatImageView) w_2.x(R.id.drawerRateUSicon, childView);
                                                                                                                                                                                                                                                                                                        if (appCompatImageView21 != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.drawershareus;
                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) w_2.x(R.id.drawershareus, childView);
                                                                                                                                                                                                                                                                                                            if (relativeLayout7 != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.drawershareusIcon;
                                                                                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView22 = (AppCompatImageView) w_2.x(R.id.drawershareusIcon, childView);
                                                                                                                                                                                                                                                                                                                if (appCompatImageView22 != null) {
                                                                                                                                                                                                                                                                                                                    // Same positional rule as above for
                                                                                                                                                                                                                                                                                                                    // MultiLayoutBinding.
                                                                                                                                                                                                                                                                                                                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding((DrawerLayout) childView, relativeLayout, relativeLayout2, appCompatImageView17, relativeLayout3, appCompatImageView18, relativeLayout4, appCompatImageView19, relativeLayout5, appCompatImageView20, relativeLayout6, appCompatImageView21, relativeLayout7, appCompatImageView22);
                                                                                                                                                                                                                                                                                                                    DrawerBinding drawerBinding = new DrawerBinding((ConstraintLayout) inflate, premiumScreenBinding, multiLayoutBinding, 1);
                                                                                                                                                                                                                                                                                                                    this.binding = drawerBinding;
                                                                                                                                                                                                                                                                                                                    DrawerBinding drawerBinding2 = this.binding;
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
        // Reached only when one of the nested lookups returned null. i names that view, and
        // childView is whichever root was being searched.
        throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        SettingsStore appSettings = MyApp.settings;
        View bannerContainer;
        boolean bannerEnabled = BillingManager.getSettings().isBannerEnabled();
        PremiumScreenBinding premiumScreenBinding;
        DrawerBinding drawerBinding = binding;
        if (drawerBinding == null || (premiumScreenBinding = (PremiumScreenBinding) drawerBinding.content) == null) {
            bannerContainer = null;
        } else {
            bannerContainer = premiumScreenBinding.adContainer;
        }
        w_2.k(bannerContainer);
        if (!bannerEnabled) {
            // 8 is View.GONE.
            bannerContainer.setVisibility(8);
        }
        if  (BannerAds.bannerSlot != null) {
            ViewParent parent = BannerAds.bannerSlot.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(BannerAds.bannerSlot);
            }
        }
        // Checked again because removeView above can run only when a parent exists; the slot is
        // destroyed in either case.
        if (BannerAds.bannerSlot != null) {
            BannerAds.bannerSlot .destroy();
        }
        BannerAds.bannerSlot = null;
        ((CamViewModel) this.viewModel.getValue()).adClosed.f(this);
        // Cleared before super.onDestroyView so later callbacks see a null binding.
        // showInterstitial and the list building in onViewCreated handle a null binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            w_2.n(view, "view");
            super.onViewCreated(view, bundle);
            // Registers the fragment result listener for this fragment's lifecycle
            ResultListener resultListener = new ResultListener(this, 0);
            // Results must be sent to the parent FragmentManager under "myResult" to reach this
            // listener.
            String requestKey = this.resultKey;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            p0.a_2 fragmentResultListener = new p0.a_2(resultListener, 1);
            Lifecycle lifecycle = getLifecycle();
            // Same steps as FragmentManager.setFragmentResultListener. Nothing is registered once
            // the lifecycle is DESTROYED. A listener already stored under the key is replaced and
            // its observer detached. The new observer is added to the fragment lifecycle (not the
            // view's), so each onViewCreated replaces the previous registration instead of
            // stacking another.
            if (((y_2) lifecycle).d != o_2.DESTROYED) {
                v0_2 lifecycleObserver = new v0_2(parentFragmentManager, requestKey, fragmentResultListener, lifecycle);
                y0_2 lifecycleAwareListener = new y0_2(lifecycle, fragmentResultListener, lifecycleObserver);
                y0_2 previousListener = (y0_2) parentFragmentManager.l.put(requestKey, lifecycleAwareListener);
                if (previousListener != null) {
                    previousListener.a.b(previousListener.c);
                }
                if (FragmentManager.I(2)) {
                    Log.v("FragmentManager",
                            "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycle
                            + " and listener " + fragmentResultListener);
                }
                lifecycle.a(lifecycleObserver);
            }

            SettingsStore appSettings = MyApp.settings;
            com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(BillingManager.getSettings().preferences, "firstTimeUser", false);
            DrawerBinding drawerBinding = binding;
            if (drawerBinding != null) {
                PremiumScreenBinding premiumScreenBinding = (PremiumScreenBinding) drawerBinding.content;
                if (premiumScreenBinding != null) {
                    // Both native containers are made visible before the load starts, so the ad
                    // has a visible parent to fill.
                    ConstraintLayout constraintLayout2 = premiumScreenBinding.appNativeContainer;
                    w_2.m(constraintLayout2, "applovinNativeContainer1holder");
                    constraintLayout2.setVisibility(View.VISIBLE);
                    ConstraintLayout constraintLayout3 = premiumScreenBinding.removeLayout;
                    w_2.m(constraintLayout3, "applovinNativeContainer2holder");
                    constraintLayout3.setVisibility(View.VISIBLE);
                    NativeAdHelper nativeAdHelper = new NativeAdHelper();
                    Activity activity = this.activity;
                    if (activity == null) {
                        w_2.i0("activity");
                        throw null;
                    }
                    SharedAdBinding nativeAdLayoutOne = premiumScreenBinding.ctaBinding;
                    FrameLayout frameLayout = (FrameLayout) nativeAdLayoutOne.secondView;
                    w_2.m(frameLayout, "applovinNativeContainer");
                    SharedPreferences sharedPreferences3 = BillingManager.getSettings().preferences;
                    w_2.k(sharedPreferences3);
                    // Defaults when the keys are absent: an empty dashNative string, 9 for
                    // dashNativeCta, and true for dashNativeLoad.
                    String string = sharedPreferences3.getString("dashNative", "");
                    w_2.k(string);
                    RelativeLayout relativeLayout = (RelativeLayout) nativeAdLayoutOne.firstView;
                    w_2.m(relativeLayout, "advertiseText");
                    SharedPreferences sharedPreferences4 = BillingManager.getSettings().preferences;
                    w_2.k(sharedPreferences4);
                    int i2 = sharedPreferences4.getInt("dashNativeCta", 9);
                    SharedPreferences sharedPreferences5 = BillingManager.getSettings().preferences;
                    w_2.k(sharedPreferences5);
                    nativeAdHelper.loadNativeAd(i2, activity, relativeLayout, constraintLayout2, frameLayout, string, sharedPreferences5.getBoolean("dashNativeLoad", true));

                    x6.g_2.x(x_2.s(this), null, new NativeAdLoader(this, premiumScreenBinding, null), 3);
                    BannerAds bannerAds = new BannerAds();
                    Activity activity2 = this.activity;
                    if (activity2 == null) {
                        w_2.i0("activity");
                        throw null;
                    }
                    FrameLayout frameLayout2 = premiumScreenBinding.adContainer;
                    w_2.m(frameLayout2, "bannerAd");
                    // A new banner is requested every time the view is created; onDestroyView
                    // tears it down again.
                    bannerAds.showBanner(activity2, frameLayout2, String.valueOf(BillingManager.getSettings().getBannerId()), premiumScreenBinding.adText.root, BillingManager.getSettings().isBannerEnabled(), "Dashboard", true);
                }
            }
            // For premium users, one drawer entry and the dashboard badge are hidden with GONE
            // (8). Nothing here shows them again for non-premium users, so they keep their layout
            // visibility.
            if (BillingManager.getSettings().isPremium()) {
                MultiLayoutBinding multiLayoutBinding;
                View contentItem;
                DrawerBinding drawerBinding2 = binding;
                if (!(drawerBinding2 == null || (multiLayoutBinding = (MultiLayoutBinding) drawerBinding2.drawer) == null || (contentItem = (RelativeLayout) multiLayoutBinding.contentView) == null)) {
                    contentItem.setVisibility(8);
                }
                PremiumScreenBinding premiumContent;
                View badge;
                DrawerBinding drawerBinding3 = binding;
                if (!(drawerBinding3 == null || (premiumContent = (PremiumScreenBinding) drawerBinding3.content) == null || (badge = premiumContent.basicBadge) == null)) {
                    badge.setVisibility(8);
                }
            }
            // Static, so it is shared by every instance and survives view recreation. This code
            // only ever sets it to true.
            isDashboardActive = true;
            DrawerBinding drawerBinding4 = binding;
            if (drawerBinding4 != null) {
                MultiLayoutBinding drawer = (MultiLayoutBinding) drawerBinding4.drawer;
                ((RelativeLayout) drawer.titleView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 0));
                ((RelativeLayout) drawer.groupView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 1));
                ((RelativeLayout) drawer.contentView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 2));
                ((RelativeLayout) drawer.actionView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 3));
                ((RelativeLayout) drawer.headerView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 4));
                ((RelativeLayout) drawer.footerView).setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 5));
                // The header listener set here is replaced by the dashboard loop when a known
                // title binds slot 13.
                PremiumScreenBinding content = (PremiumScreenBinding) drawerBinding4.content;
                content.basicBadge.setOnClickListener(new DashboardOptionClickListener(this, 0));
                content.premiumIcon.setOnClickListener(new DrawerItemClickListener(this, drawerBinding4, 6));
                content.headerLayout.setOnClickListener(new DashboardOptionClickListener(this, 1));
            }
            Activity activity3 = this.activity;
            if (activity3 == null) {
                w_2.i0("activity");
                throw null;
            }
            LocaleHelper.logScreen(activity3, "ActivityDashboard");
            requireActivity().a().a(getViewLifecycleOwner(), new s0_2(this, 6));
            Log.d("callFrom", "isInterstitial " + w_2.i);
            // Notification setup is skipped entirely while w_2.i is true.
            if (!w_2.i) {
                // From API 33, posting notifications requires the runtime POST_NOTIFICATIONS
                // grant. 0 is PackageManager.PERMISSION_GRANTED. Without the grant, the launcher
                // asks the user. The result is handled by the callback registered with
                // permissionLauncher.
                if (Build.VERSION.SDK_INT >= 33) {
                    Activity activity4 = this.activity;
                    if (activity4 == null) {
                        w_2.i0("activity");
                        throw null;
                    } else if (e0.b_2.checkSelfPermission(activity4, "android.permission.POST_NOTIFICATIONS") == 0) {
                        FirebaseMessaging firebaseMessaging;
                        synchronized (FirebaseMessaging.class) {
                            firebaseMessaging = FirebaseMessaging.getInstance(k6.g_2.c());
                        }
                        // The topic name comes from the R.string.fcm_topic resource, so it may be
                        // localized per resource configuration.
                        String topic = getString(R.string.fcm_topic);
                        firebaseMessaging.h.onSuccessTask(new w1.a_2(topic)).addOnCompleteListener(new ServiceDispatcher(2));
                    } else {
                        this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // Runs on every API level, whatever the permission outcome above.
                FirebaseMessaging firebaseMessaging2;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging2 = FirebaseMessaging.getInstance(k6.g_2.c());
                }
                String topic2 = getString(R.string.fcm_topic);
                firebaseMessaging2.h.onSuccessTask(new w1.a_2(topic2)).addOnCompleteListener(new ServiceDispatcher(0));
            }
            String str = "";
            try {
                SettingsStore settingsStore = BillingManager.getSettings();
                Activity activity5 = this.activity;
                if (activity5 == null) {
                    w_2.i0("activity");
                    throw null;
                }
                // The stored dashboard config takes priority. The bundled asset is read only when
                // this returns an empty string.
                str = settingsStore.getDashboardJson(activity5);
                // Falls back to the bundled asset when no stored dashboard config exists
                if (w_2.b(str, "")) {
                    Context assetContext = this.activity;
                    if (assetContext == null) {
                        w_2.i0("activity");
                        throw null;
                    }
                    InputStream stream = assetContext.getAssets().open("dashboard.json");
                    Charset charset = ra.a_2.a;
                    String text;
                    // try-with-resources closes the reader, and with it the asset stream, even
                    // when reading throws. 8192 is the buffer size in chars.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192)) {
                        text = w_2.T(reader);
                    }
                    str = text;
                }
            } catch (Exception e) {
                Log.d("callFrom", "readJsonFromKotlinFile: " + e.getMessage());
            }
            // If both the stored config and the asset read fail, str is still empty here. new
            // JSONObject("") then throws JSONException, as does a config without
            // "dashboard_items_new". Neither is caught locally.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("dashboard_items_new");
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
            f_2[] items = new f_2[]{
                    new f_2("Earth Cameras", telvoBexIcon),
                    new f_2("Map & Navigation", mapIcon),
                    new f_2("Street View", streetViewIcon),
                    new f_2("Traffic Status", trafficIcon),
                    new f_2("Share Address", shareAddressIcon),
                    new f_2("4k Videos", videos4kIcon),
                    new f_2("Space Videos", dalteRexIcon),
                    new f_2("Weather", weatherIcon),
                    new f_2("Compass", compassIcon),
                    new f_2("Famous Places", famousPlacesIcon),
                    new f_2("Seven Wonders", wondersIcon),
                    new f_2("ISD Codes", isdIcon),
                    new f_2("STD Codes", stdIcon),
                    new f_2("Rate Us", rateUsIcon)
            };
            // Maps each JSON title to its drawable. Keys are case-sensitive and must match the
            // JSON titles exactly. A title repeated in the JSON gives the same icon to several
            // slots.
            Map iconsByTitle = qa.j_2.r0(items);
            DrawerBinding drawerBinding5 = binding;
            PremiumScreenBinding layoutContent = drawerBinding5 != null ? (PremiumScreenBinding) drawerBinding5.content : null;
            // itemLayouts, itemIcons and itemTitles are parallel: index k in each must refer to
            // the same tile. Reordering one array without the other two splits a tile's icon, text
            // and click target. Index 13 pairs headerLayout with the Rate Us icon and text.
            List itemLayouts = h_2.T(new ConstraintLayout[]{
                    layoutContent != null ? layoutContent.llEarthCam : null,
                    layoutContent != null ? layoutContent.llObraRo : null,
                    layoutContent != null ? layoutContent.llStreetView : null,
                    layoutContent != null ? layoutContent.llTrafficStatus : null,
                    layoutContent != null ? layoutContent.llShareAddress : null,
                    layoutContent != null ? layoutContent.allPro4k : null,
                    layoutContent != null ? layoutContent.llNasaVideos : null,
                    layoutContent != null ? layoutContent.llWeatherUpdate : null,
                    layoutContent != null ? layoutContent.llCompass : null,
                    layoutContent != null ? layoutContent.llFamous : null,
                    layoutContent != null ? layoutContent.llWonder : null,
                    layoutContent != null ? layoutContent.llIsdCode : null,
                    layoutContent != null ? layoutContent.llStdCode : null,
                    layoutContent != null ? layoutContent.headerLayout : null
            });
            DrawerBinding drawerBinding6 = binding;
            PremiumScreenBinding iconContent = drawerBinding6 != null ? (PremiumScreenBinding) drawerBinding6.content : null;
            List itemIcons = h_2.T(new AppCompatImageView[]{
                    iconContent != null ? iconContent.earthCamImg : null,
                    iconContent != null ? iconContent.earthMapImg : null,
                    iconContent != null ? iconContent.streetViewImg : null,
                    iconContent != null ? iconContent.trafficStatusImg : null,
                    iconContent != null ? iconContent.shareAddressImg : null,
                    iconContent != null ? iconContent.allPro4kImg : null,
                    iconContent != null ? iconContent.nasaVideosImg : null,
                    iconContent != null ? iconContent.weatherUpdateImg : null,
                    iconContent != null ? iconContent.compassImg : null,
                    iconContent != null ? iconContent.famousImg : null,
                    iconContent != null ? iconContent.wonderImg : null,
                    iconContent != null ? iconContent.isdCodeImg : null,
                    iconContent != null ? iconContent.stdCodeImg : null,
                    iconContent != null ? iconContent.rateUsImg : null
            });
            DrawerBinding drawerBinding7 = binding;
            PremiumScreenBinding titleContent = drawerBinding7 != null ? (PremiumScreenBinding) drawerBinding7.content : null;
            List itemTitles = h_2.T(new AppCompatTextView[]{
                    titleContent != null ? titleContent.earthCamText : null,
                    titleContent != null ? titleContent.earthMapText : null,
                    titleContent != null ? titleContent.streetViewText : null,
                    titleContent != null ? titleContent.trafficText : null,
                    titleContent != null ? titleContent.shareText : null,
                    titleContent != null ? titleContent.proText : null,
                    titleContent != null ? titleContent.nasaText : null,
                    titleContent != null ? titleContent.weatherText : null,
                    titleContent != null ? titleContent.compassText : null,
                    titleContent != null ? titleContent.famousText : null,
                    titleContent != null ? titleContent.wonderText : null,
                    titleContent != null ? titleContent.isdCodeText : null,
                    titleContent != null ? titleContent.stdCodeText : null,
                    titleContent != null ? titleContent.rateUsText : null
            });
            // Only the first min(JSON length, title slots) entries are bound, and by position, not
            // by title. JSON entry i always lands in slot i. If entry 0 is titled "Weather", the
            // Earth Cameras slot shows the weather icon and text, and its click carries "Weather".
            // With 20 JSON entries only the first 14 slots bind. With 10 entries, slots 10 to 13
            // keep their layout defaults and get no click listener here.
            int min = Math.min(jSONArray.length(), itemTitles.size());
            for (int i = 0; i < min; i++) {
                String title = jSONArray.getJSONObject(i).getString("title");
                // Titles missing from iconsByTitle are only logged. Their slot keeps its inflated
                // icon and text and gets no click listener from this loop.
                if (iconsByTitle.containsKey(title)) {
                    Activity activity6 = this.activity;
                    if (activity6 == null) {
                        w_2.i0("activity");
                        throw null;
                    }
                    // Cannot be null here, because containsKey was checked just above.
                    Integer iconRes = (Integer) iconsByTitle.get(title); // Retrieve the drawable ID
                    w_2.k(iconRes);
                    Drawable drawable = e0.b_2.getDrawable(activity6, iconRes);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) itemIcons.get(i);
                    // Slot views may be null when the binding is gone, so each one is updated only
                    // if present.
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageDrawable(drawable);
                    }

                    TextView appCompatTextView = (AppCompatTextView) itemTitles.get(i);
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(title);
                    }

                    View view2 = (View) itemLayouts.get(i);
                    if (view2 != null) {
                        // setOnClickListener replaces any earlier listener. When a known title
                        // binds slot 13, the ClickDispatcher set here replaces the
                        // DashboardOptionClickListener put on headerLayout above, because this
                        // loop runs later.
                        view2.setOnClickListener(new ClickDispatcher(3, title, this));
                    }
                } else {
                    Log.d("callFrom", "No corresponding resource for JSON item " + i + " and title: " + title);
                }
            }

            // This loop covers every JSON entry, not just the bound ones, so config keys in
            // entries past the last slot still apply. If several entries carry the same key, the
            // last one wins. getInt throws JSONException for a value that is not an integer;
            // sneakyThrow rethrows it out of onViewCreated, and the adClosed observer below is
            // then never registered.
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject.has("earth_cam_config")) {
                    // Each JSON config key is stored in the AppHelpers static of the name shown,
                    // e.g. "earth_cam_config" into eventMask. These statics keep their values
                    // across fragment instances until a later parse overwrites them.
                    AppHelpers.eventMask = jSONObject.getInt("earth_cam_config");
                }
                if (jSONObject.has("space_cam_config")) {
                    AppHelpers.spaceCamConfig = jSONObject.getInt("space_cam_config");
                }
                if (jSONObject.has("earth_map_config")) {
                    AppHelpers.errorCode = jSONObject.getInt("earth_map_config");
                }
                if (jSONObject.has("allPro4k")) {
                    AppHelpers.lastEventId = jSONObject.getInt("allPro4k");
                }
                if (jSONObject.has("live_traffic_config")) {
                    AppHelpers.sessionId = jSONObject.getInt("live_traffic_config");
                }
                if (jSONObject.has("share_live_config")) {
                    AppHelpers.retryDelay = jSONObject.getInt("share_live_config");
                }
                if (jSONObject.has("isd_code_config")) {
                    AppHelpers.batchSize = jSONObject.getInt("isd_code_config");
                }
                if (jSONObject.has("std_code_config")) {
                    AppHelpers.timeoutMillis = jSONObject.getInt("std_code_config");
                }
                if (jSONObject.has("live_weather_config")) {
                    AppHelpers.frameCount = jSONObject.getInt("live_weather_config");
                }
                if (jSONObject.has("famous_config")) {
                    AppHelpers.queueSize = jSONObject.getInt("famous_config");
                }
                if (jSONObject.has("wonder_config")) {
                    AppHelpers.cacheHits = jSONObject.getInt("wonder_config");
                }
                if (jSONObject.has("street_view_config")) {
                    AppHelpers.cacheMisses = jSONObject.getInt("street_view_config");
                }
                if (jSONObject.has("compass_config")) {
                    AppHelpers.bufferOffset = jSONObject.getInt("compass_config");
                }
            }
            // Registered last inside the try, so any earlier exception skips it. The view
            // lifecycle owner ties the observation to this view, so it stops when the view is
            // destroyed and is set up again on the next onViewCreated.
            e0_2 adClosedData = ((CamViewModel) this.viewModel.getValue()).adClosed;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            w_2.m(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            adClosedData.d(viewLifecycleOwner, new ObserverWrapper(7, new FragmentCallback(this, 10)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void navigateSafely(h0_2 directions) {
        // Navigation is attempted only while the fragment is added and visible. Otherwise the call
        // does nothing, and because navigateByCallFrom still clears pendingDestination afterwards,
        // that tap is dropped.
        if (isAdded() && isVisible()) {
            try {
                // The current destination is checked so that a second trigger (an ad callback
                // arriving after the user already left, or a double tap) does not fire a dashboard
                // action from another screen. The Navigation component rejects an action the
                // current destination does not define.
                g0_2 destination = NavControllerFinder.find(this).g();
                // Only navigates while the dashboard is the current destination
                if (destination != null && destination.h == R.id.dashboardFragment) {
                    View view = getView();
                    if (view != null) {
                        AppHelpers.findNavController(view).l(directions);
                    }
                    // The loading dialog is dismissed only after a navigation attempt from the
                    // dashboard. If the destination check fails, a showing dialog stays up.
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

    public final void launchBackgroundTask() {
        x6.g_2.x(x_2.s(this), null, new BackgroundTask(this, null), 3);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable escapes as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
        // method never returns normally.
        throw (T) thrown;
    }

}
