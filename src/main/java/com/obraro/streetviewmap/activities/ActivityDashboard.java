/*
 * Runs the app's main dashboard screen. It binds the dashboard, the side drawer and a shared
 * rate/exit popup by looking up each required view by id. It fills fourteen feature tiles from a
 * dashboard JSON, using the stored text or the bundled dashboard.json asset, and wires the click
 * listeners. Navigation goes through onAdClosed, which switches on the key held in pendingAction;
 * showLoadingAd reaches it either directly or by handing this activity to AdHelper as the close
 * callback. Screens started with request code 103 come back through onActivityResult, which
 * reloads the interstitial and the dashboard ads for users without a purchase. The startup ad
 * loading runs in DashboardStartupTask, and which ad views are used depends on the dashboard ad
 * type (0, 1 or 2).
 */
package com.obraro.streetviewmap.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.i0_2;

import ads.AdHelper;
import ads.BannerAppLovinLoader;
import ads.NativeAdLoader;

import c0.m0_2;

import c5.i2_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAdClosed;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import databinding.DrawerContentBinding;
import databinding.MainDashboardBinding;
import databinding.NativeAdLayoutBinding;
import databinding.RateUsPopupBinding;

import f6.ci0;

import g.f_2;

import helpers.AdmobBannerLoader;
import helpers.AppState;

import ib.p;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jb.h_2;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.AdBaseActivity;
import ui.ConfirmDialogActionListener;
import ui.DashboardDelayedAction;
import ui.DashboardItemClickListener;
import ui.DialogDismissListener;
import ui.Drawer4kClickListener;
import ui.DrawerLocalizationClickListener;
import ui.DrawerMoreClickListener;
import ui.DrawerPrivacyPolicyClickListener;
import ui.DrawerRateUsClickListener;
import ui.DrawerShareClickListener;
import ui.MenuIconClickListener;
import ui.NotificationPermissionCallback;
import ui.PremiumClickListener;
import ui.RateStar1ClickListener;
import ui.RateStar2ClickListener;
import ui.RateStar3ClickListener;
import ui.RateStar4ClickListener;
import ui.RateStar5ClickListener;
import ui.RateUsClickListener;
import ui.SecondNativeAdRunnable;
import ui.SendRateClickListener;
import ui.TopicSubscribeListener;

import w1.r_2;

import wa.n;
import wa.s_2;

import wb.l_2;

import ya.g_2;

/**
 * Implements OnAdClosed so that it can pass itself to AdHelper.showInterstitial as the callback.
 * Every navigation path funnels into onAdClosed, whether an ad was shown or skipped.
 */
public final class ActivityDashboard extends AdBaseActivity implements OnAdClosed {
    public static boolean showAds = true;
    /**
     * Holds the root binding created in onCreate. The code casts its b field to
     * MainDashboardBinding, its c field to DrawerContentBinding and its d field to DrawerLayout,
     * so it must be assigned before any of those casts run.
     */
    public r_2 binding;
    /**
     * Key read by onAdClosed to pick the next screen or the back-press behaviour. It must not be
     * null, because switching on a null String throws NullPointerException.
     */
    public String pendingAction;
    /**
     * Full-screen dialog created in onCreate around the rate popup's root view. It is reused for
     * every exit and rating prompt shown by showConfirmDialog.
     */
    public Dialog exitDialog;
    /**
     * Views of the single rate popup, inflated once in onCreate. Any access before that assignment
     * ends in a throw at the null checks around it.
     */
    public RateUsPopupBinding dialogBinding;

    /**
     * Built from AdHelperFactory.INSTANCE in the constructor. Its a() result is cast to the
     * AdHelper that loads and shows the dashboard interstitial.
     */
    public final g_2 adManagerLazy;

    /**
     * Bound to the main looper, so the delayed ad loads posted here run on the UI thread and may
     * touch views.
     */
    public final Handler mainHandler;
    /**
     * Created in the constructor with NotificationPermissionCallback as the result handler.
     * onCreate uses it to request POST_NOTIFICATIONS.
     */
    public final d_2 permissionLauncher;
    public int pendingRequestCode;
    public final LinkedHashSet requestedAds;
    public final LinkedHashSet loadedAds;

    // Started from onCreate when ads are shown: loads the interstitial, the banner and the dashboard ads
    @db.e_2(c = "com.obraro.streetviewmap.activities.ActivityDashboard$onCreate$2", f = "ActivityDashboard.kt", l = {}, m = "invokeSuspend")
    final class DashboardStartupTask extends db.g_2 implements p {
        // Coroutine body. Every step sits inside one try, so an exception in any step skips the
        // steps after it and is only printed. For example, a failure while loading the
        // interstitial means neither banner nor native ads are requested.
        @Override
        public final Object n(Object obj) {
            o.a_2.e(obj);
            try {
                ActivityDashboard dashboard = ActivityDashboard.this;
                AdHelper adHelper = (AdHelper) dashboard.adManagerLazy.a();
                AdBaseActivity baseActivity = ActivityDashboard.this;
                // The interstitial ad unit id comes from the preference
                // "earth_dashboard_earth_admob_i", with an empty string when it is absent.
                SharedPreferences preferences = baseActivity.getPrefs().preferences;
                h_2.c(preferences);
                String string = preferences.getString("earth_dashboard_earth_admob_i", "");
                h_2.c(string);
                adHelper.loadInterstitial(baseActivity, string);
                // The AppLovin banner is skipped for ad type 2, because that type shows an AdMob
                // banner in loadDashboardAds instead. Types 0 and 1 get this banner as well as
                // their native ads.
                if (ActivityDashboard.this.getPrefs().getDashboardAdType() != 2) {
                    ((MainDashboardBinding) ActivityDashboard.this.binding.b).bannerAppLovInContainer.setVisibility(View.VISIBLE);
                    BannerAppLovinLoader bannerAppLovinLoader = new BannerAppLovinLoader();
                    ActivityDashboard dashboard1 = ActivityDashboard.this;
                    FrameLayout j1 = ((MainDashboardBinding) dashboard1.binding.b).bannerAppLovInContainer;
                    h_2.e(j1, "binding.mainDashboard.bannerAppLovInContainer");
                    String s = ActivityDashboard.this.getPrefs().getAppLovinBannerId();
                    h_2.c(s);
                    ConstraintLayout w = (ConstraintLayout) ((MainDashboardBinding) ActivityDashboard.this.binding.b).bannerLoadingViewb.w;
                    h_2.e(w, "binding.mainDashboard.bannerLoadingViewb.root");
                    // The loading placeholder is the root of bannerLoadingViewb and is passed
                    // alongside the container and the AppLovin banner id from preferences.
                    bannerAppLovinLoader.loadBanner(dashboard1, j1, s, w);
                }
                // Native or AdMob ads are loaded last, after the interstitial request and the
                // optional banner, and only if no earlier step threw.
                ActivityDashboard.loadDashboardAds(ActivityDashboard.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ya.j_2.a;
        }

        // Passes 2 and the completion to the base class, matching the two-argument invocation in
        // o.
        public DashboardStartupTask(bb.d_2<? super DashboardStartupTask> completion) {
            super(2, (bb.d_2) completion);
        }

        // Creates a fresh task for each launch. The incoming object argument is not used.
        @Override
        public final bb.d_2<ya.j_2> e(Object obj, bb.d_2<?> completion) {
            return (bb.d_2<ya.j_2>) (bb.d_2) new DashboardStartupTask((bb.d_2) completion);
        }

        @Override
        public final Object o(Object obj, Object obj2) {
            // Builds a new task through e, with the first argument cast to rb.b0_2, and runs its
            // body n straight away.
            return ((DashboardStartupTask) (Object) e((rb.b0_2) obj, (bb.d_2) obj2)).n(ya.j_2.a);
        }
    }

    /**
     * Chooses the dashboard ad layout from getDashboardAdType(). Type 0 uses two native slots,
     * type 1 uses one native slot inside adsContainer, and type 2 uses an AdMob banner. Any other
     * value loads nothing.
     */
    public static final void loadDashboardAds(ActivityDashboard activity) {
        int type = activity.getPrefs().getDashboardAdType();
        if (type != 0) {
            if (type != 1) {
                // Type 2 shows the AdMob container before checking the id. With a null id the
                // container stays visible but no banner is requested.
                if (type == 2) {
                    ((MainDashboardBinding) activity.binding.b).bannerAdmobContainer.setVisibility(View.VISIBLE);
                    String bannerAdmobId = activity.getPrefs().getAdmobBannerId();
                    if (bannerAdmobId != null) {
                        FrameLayout i = ((MainDashboardBinding) activity.binding.b).bannerAdmobContainer;
                        h_2.e(i, "binding.mainDashboard.bannerAdmobContainer");
                        // The banner settings come from MyApp.Companion.getBannerAdSettings(), so
                        // any change there applies to every caller of this method.
                        AdmobBannerLoader.loadBanner(activity, bannerAdmobId, i, MyApp.Companion.getBannerAdSettings());
                        return;
                    }
                    return;
                }
                return;
            }
            ((MainDashboardBinding) activity.binding.b).applovinNativeContainer1.setVisibility(View.GONE);
            ((MainDashboardBinding) activity.binding.b).applovinNativeContainer2.setVisibility(View.GONE);
            ((MainDashboardBinding) activity.binding.b).adsContainer.setVisibility(View.VISIBLE);
            // Type 1 hides both native containers and shows adsContainer. It then loads one native
            // ad into nativeLayout, using the stored native id, style and media flag, with
            // adsContainer as the holder.
            NativeAdLoader nativeAdLoader = new NativeAdLoader();
            FrameLayout container = ((MainDashboardBinding) activity.binding.b).nativeLayout.applovinNativeContainer;
            h_2.e(container, "binding.mainDashboard.na\u2026t.applovinNativeContainer");
            String value = activity.getPrefs().getNativeAdId();
            h_2.c(value);
            RelativeLayout advertiseText = ((MainDashboardBinding) activity.binding.b).nativeLayout.advertiseText;
            h_2.e(advertiseText, "binding.mainDashboard.nativeLayout.advertiseText");
            int type2 = activity.getPrefs().getNativeAdStyle();
            boolean useMediaView = activity.getPrefs().isNativeMediaEnabled();
            ConstraintLayout b = ((MainDashboardBinding) activity.binding.b).adsContainer;
            h_2.e(b, "binding.mainDashboard.adsContainer");
            nativeAdLoader.loadNativeAd(activity, container, value, advertiseText, type2, useMediaView, b);
            return;
        }
        ((MainDashboardBinding) activity.binding.b).applovinNativeContainer1holder.setVisibility(View.VISIBLE);
        ((MainDashboardBinding) activity.binding.b).applovinNativeContainer2holder.setVisibility(View.VISIBLE);
        // Type 0 shows both holders and loads the first native ad into nativeLayout1, with
        // applovinNativeContainer1holder as its holder view.
        NativeAdLoader nativeAdLoader2 = new NativeAdLoader();
        FrameLayout b2 = ((MainDashboardBinding) activity.binding.b).nativeLayout1.applovinNativeContainer;
        h_2.e(b2, "binding.mainDashboard.na\u20261.applovinNativeContainer");
        String value2 = activity.getPrefs().getNativeAdId();
        h_2.c(value2);
        RelativeLayout advertiseText2 = ((MainDashboardBinding) activity.binding.b).nativeLayout1.advertiseText;
        h_2.e(advertiseText2, "binding.mainDashboard.nativeLayout1.advertiseText");
        int type3 = activity.getPrefs().getNativeAdStyle();
        boolean useMediaView2 = activity.getPrefs().isNativeMediaEnabled();
        ConstraintLayout holder = ((MainDashboardBinding) activity.binding.b).applovinNativeContainer1holder;
        h_2.e(holder, "binding.mainDashboard.ap\u2026vinNativeContainer1holder");
        nativeAdLoader2.loadNativeAd(activity, b2, value2, advertiseText2, type3, useMediaView2, holder);
        // DashboardDelayedAction(1, activity) runs on the main looper 1000 ms later, after the
        // first native request has been issued.
        activity.mainHandler.postDelayed(new DashboardDelayedAction(1, activity), 1000L);
    }

    /**
     * Runs before onCreate. It only sets up objects that need no views: the ad helper source, the
     * main handler and the permission launcher.
     */
    public ActivityDashboard() {
        AdHelperFactory initializer = AdHelperFactory.INSTANCE;
        this.adManagerLazy = new g_2<>(initializer);
        this.mainHandler = new Handler(Looper.getMainLooper());
        c.c_2 requestPermission = new c.c_2();
        // The launcher is registered while the activity is being constructed, ahead of onCreate,
        // and is kept in a final field for later use.
        this.permissionLauncher = (d_2) D(new NotificationPermissionCallback(this), requestPermission);
        this.requestedAds = new LinkedHashSet<>();
        this.loadedAds = new LinkedHashSet<>();
        // Starts empty, so an early call to onAdClosed falls into the default branch and starts
        // nothing.
        this.pendingAction = "";
    }

    /**
     * Shows the shared popup with the given title and cancel text, and binds its buttons for this
     * call. action is passed to ConfirmDialogActionListener; onAdClosed passes 2 for the exit
     * prompt.
     */
    public final void showConfirmDialog(int action, String str, String buttonText) {
        // Reapplies the saved language before the popup appears. Locale.setDefault changes the
        // default for the whole process, not just this screen.
        String s2 = getPrefs().getLanguageCode();
        Locale locale = null;
        if (s2 != null) {
            locale = new Locale(s2);
        }
        // With no stored language code, the locale stays null and the current configuration is
        // left untouched.
        if (locale != null) {
            Locale.setDefault(locale);
            // Copies the current configuration so that only the locale changes. The updated copy
            // is then written back through updateConfiguration.
            Configuration config = new Configuration(getResources().getConfiguration());
            config.setLocale(locale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        // Each access to the popup binding is guarded the same way. If onCreate has not yet
        // created it, the method ends in a throw here.
        RateUsPopupBinding b0 = this.dialogBinding;
        if (b0 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        b0.rateTitle.setText(str);
        RateUsPopupBinding b02 = this.dialogBinding;
        if (b02 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        b02.rateCancelText.setText(buttonText);
        Dialog dialog = this.exitDialog;
        if (dialog == null) {
            h_2.m("dialog");
            throw null;
        }
        // The dialog is shown before its listeners are attached. Each call replaces the listeners
        // from the previous call, so the cancel button acts on the latest action value.
        dialog.show();
        RateUsPopupBinding b03 = this.dialogBinding;
        if (b03 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        // The cancel button carries the action code. The send button and the five star views each
        // get their own listener with this activity.
        b03.popCancelRate.setOnClickListener(new ConfirmDialogActionListener(action, this));
        Dialog dialog2 = this.exitDialog;
        if (dialog2 == null) {
            h_2.m("dialog");
            throw null;
        }
        // The dismiss listener is also reset on every call, so it refers to the current prompt.
        dialog2.setOnDismissListener(new DialogDismissListener(this));
        RateUsPopupBinding dialogBinding = this.dialogBinding;
        if (dialogBinding == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding.popSendRate.setOnClickListener(new SendRateClickListener(this, 0));
        RateUsPopupBinding dialogBinding2 = this.dialogBinding;
        if (dialogBinding2 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding2.rateStar1.setOnClickListener(new RateStar1ClickListener(0, this));
        RateUsPopupBinding dialogBinding3 = this.dialogBinding;
        if (dialogBinding3 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding3.rateStar2.setOnClickListener(new RateStar2ClickListener(this, 0));
        RateUsPopupBinding dialogBinding4 = this.dialogBinding;
        if (dialogBinding4 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding4.rateStar3.setOnClickListener(new RateStar3ClickListener(0, this));
        RateUsPopupBinding dialogBinding5 = this.dialogBinding;
        if (dialogBinding5 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding5.rateStar4.setOnClickListener(new RateStar4ClickListener(this));
        RateUsPopupBinding dialogBinding6 = this.dialogBinding;
        if (dialogBinding6 == null) {
            h_2.m("dialogBinding");
            throw null;
        }
        dialogBinding6.rateStar5.setOnClickListener(new RateStar5ClickListener(0, this));
    }

    /**
     * Shows an interstitial with a loading overlay before navigation, or goes straight to
     * onAdClosed when MyApp.skipInterstitial is set. The name is built into the overlay text;
     * "Weather" gives "Loading Weather, Please Wait".
     */
    public final void showLoadingAd(String str) {
        if (!MyApp.skipInterstitial) {
            ((AppCompatTextView) ((MainDashboardBinding) this.binding.b).adLoading.w).setText("Loading " + str + ", Please Wait");
            AdHelper adHelper = (AdHelper) this.adManagerLazy.a();
            ConstraintLayout v = (ConstraintLayout) ((MainDashboardBinding) this.binding.b).adLoading.v;
            SharedPreferences preferences = getPrefs().preferences;
            h_2.c(preferences);
            // Passes this activity twice: as the host and as the OnAdClosed callback. The flag
            // from preference "load_dash_I" (default false) and a fixed false complete the call,
            // along with the overlay root of adLoading.
            adHelper.showInterstitial(this, this, v, preferences.getBoolean("load_dash_I", false), false);
            return;
        }
        // When ads are skipped, this direct call takes the same path as a closed interstitial, so
        // navigation does not depend on an ad.
        onAdClosed();
    }

    /**
     * Maps pendingAction to a screen. Most screens are started with request code 103, so their
     * return reloads ads in onActivityResult. Unknown keys, including "Rate Us", fall through to
     * default and only clear the key.
     */
    @Override
    public final void onAdClosed() {
        Log.d("callFrom", "callFrom " + this.pendingAction);
        String str = this.pendingAction;
        Intent intent = null;
        // A String switch compares with equals, so keys must match the tile titles exactly,
        // including case and the "&" in "Map & Navigation".
        switch (str) {
            case "Earth Cameras":
                intent = new Intent(this, ActivityCamAndStreetView.class);
                startActivityForResult(intent, 103);
                break;
            case "Map & Navigation":
                intent = new Intent(this, ObraRoActivity.class);
                startActivityForResult(intent, 103);
                break;
            case "Street View":
                intent = new Intent(this, StreetViewPanoramaActivity.class);
                // The coordinates are sent as strings under "lat" and "long", so the receiving
                // screen has to read string extras.
                intent.putExtra("lat", "-33.87365");
                intent.putExtra("long", "151.20689");
                startActivityForResult(intent, 103);
                break;
            case "Traffic Status":
                intent = new Intent(this, TrafficUpdatesActivity.class);
                // The traffic and weather screens each get a false flag, "intent_from_gp" and
                // "intent_weather_gp" respectively. The values are fixed here.
                intent.putExtra("intent_from_gp", false);
                startActivityForResult(intent, 103);
                break;
            case "4k Videos":
                startActivityForResult(new Intent(this, PremiumVideoActivity.class), 103);
                break;
            // The drawer entry opens the same screen as the "4k Videos" tile but with plain
            // startActivity, so no result comes back and no ad reload follows.
            case "drawer4k":
                startActivity(new Intent(this, PremiumVideoActivity.class));
                break;
            case "Space Videos":
                intent = new Intent(this, ActivitySpace.class);
                startActivityForResult(intent, 103);
                break;
            case "Famous Places":
                intent = new Intent(this, FamousPlacesActivity.class);
                startActivityForResult(intent, 103);
                break;
            case "Seven Wonders":
                intent = new Intent(this, WonderActivity.class);
                startActivityForResult(intent, 103);
                break;
            case "ISD Codes":
                intent = new Intent(this, ActivityISDCodeA.class);
                startActivityForResult(intent, 103);
                break;
            case "STD Codes":
                intent = new Intent(this, ActivitySTDCodeA.class);
                startActivityForResult(intent, 103);
                break;
            case "Share Address":
                intent = new Intent(this, ShareAddressActivity.class);
                startActivityForResult(intent, 103);
                break;
            case "Weather":
                intent = new Intent(this, ActivityWeatherStatus.class);
                intent.putExtra("intent_weather_gp", false);
                startActivityForResult(intent, 103);
                break;
            case "Compass":
                intent = new Intent(this, CompassActivity.class);
                startActivityForResult(intent, 103);
                break;

            // Back handling: an open drawer is closed first. Only with the drawer closed does the
            // exit prompt appear.
            case "onBackPressed":
                if (((DrawerLayout) this.binding.d).isOpen()) {
                    ((DrawerLayout) this.binding.d).close();
                } else {
                    RateUsPopupBinding dialogBinding = this.dialogBinding;
                    if (dialogBinding == null) {
                        h_2.m("dialogBinding");
                        throw null;
                    }
                    dialogBinding.rateTitle.setText(getString(R.string.want_to_exit));
                    RateUsPopupBinding dialogBinding2 = this.dialogBinding;
                    if (dialogBinding2 == null) {
                        h_2.m("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.rateCancelText.setText(getString(R.string.exit));
                    // Action code 2 marks this prompt as the exit confirmation for
                    // ConfirmDialogActionListener.
                    showConfirmDialog(2, getString(R.string.want_to_exit), getString(R.string.exit));
                }
                // Returns before the reset below, so pendingAction stays "onBackPressed" until
                // another action overwrites it.
                return;
            default:
                break;
        }
        // Clearing the key means a later onAdClosed call with no new key, such as request code 101
        // in onActivityResult, takes the default branch instead of reopening a screen.
        this.pendingAction = "";
    }

    /**
     * Binds every view by hand, then sets up the popup, analytics, back handling, ads, drawer,
     * notifications and the JSON-driven tiles. Any required view that cannot be found raises
     * NullPointerException naming its resource id.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits inside one try, and any Throwable is rethrown unchanged through
        // sneakyThrow. Checked exceptions from JSON parsing and asset reading therefore escape
        // without a throws clause.
        try {
            // Captured here and used later as the lock object around both
            // FirebaseMessaging.getInstance calls.
            Class<FirebaseMessaging> messagingClass = FirebaseMessaging.class;
            super.onCreate(bundle);
            View inflate = getLayoutInflater().inflate(R.layout.activity_live_earth_dashboard, null, false);
            int i = R.id.main_dashboard;
            // The dashboard child is looked up in the inflated root. If it is missing, the
            // labelled block is skipped and the final throw names R.id.main_dashboard, the
            // starting value of i.
            View dashboardView = i2_2.d(inflate, R.id.main_dashboard);
            missingView:
            {
                // Each nested check updates childId before its lookup, so when a lookup returns
                // null, childId names exactly that missing view in the message thrown below.
                if (dashboardView != null) {
                    // id of the first required child view that is missing
                    int childId = R.id.adLoading;
                    View adLoadingView = i2_2.d(dashboardView, R.id.adLoading);
                    if (adLoadingView != null) {
                    t2.h_2 adLoadingBinding = t2.h_2.b(adLoadingView);
                    childId = R.id.adsContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) i2_2.d(dashboardView, R.id.adsContainer);
                    if (constraintLayout != null) {
                    childId = R.id.adsLayout;
                    // Some ids, such as adsLayout, the numbered constraints and the ll rows, are
                    // only checked for presence. They are not kept, so the layout must still
                    // contain them even though no field holds them.
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.adsLayout)) != null) {
                    childId = R.id.allPro4k;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) i2_2.d(dashboardView, R.id.allPro4k);
                    if (constraintLayout2 != null) {
                    childId = R.id.allPro4kImg;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) i2_2.d(dashboardView, R.id.allPro4kImg);
                    if (appCompatImageView != null) {
                    childId = R.id.applovinNativeContainer1;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) i2_2.d(dashboardView, R.id.applovinNativeContainer1);
                    if (constraintLayout3 != null) {
                    childId = R.id.applovinNativeContainer1holder;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) i2_2.d(dashboardView, R.id.applovinNativeContainer1holder);
                    if (constraintLayout4 != null) {
                    childId = R.id.applovinNativeContainer2;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) i2_2.d(dashboardView, R.id.applovinNativeContainer2);
                    if (constraintLayout5 != null) {
                    childId = R.id.applovinNativeContainer2holder;
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) i2_2.d(dashboardView, R.id.applovinNativeContainer2holder);
                    if (constraintLayout6 != null) {
                    childId = R.id.bannerAdmobContainer;
                    FrameLayout frameLayout = (FrameLayout) i2_2.d(dashboardView, R.id.bannerAdmobContainer);
                    if (frameLayout != null) {
                    childId = R.id.bannerAppLovInContainer;
                    FrameLayout frameLayout2 = (FrameLayout) i2_2.d(dashboardView, R.id.bannerAppLovInContainer);
                    if (frameLayout2 != null) {
                    childId = R.id.bannerLoadingViewb;
                    View bannerLoadingView = i2_2.d(dashboardView, R.id.bannerLoadingViewb);
                    if (bannerLoadingView != null) {
                    // The banner placeholder is cast to ConstraintLayout and wrapped together with
                    // the value 10. That wrapper is what loadDashboardAds later reads through
                    // bannerLoadingViewb.w.
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) bannerLoadingView;
                    ci0 loadingBanner = new ci0(10, constraintLayout7);
                    childId = R.id.compassImg;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) i2_2.d(dashboardView, R.id.compassImg);
                    if (appCompatImageView2 != null) {
                    childId = R.id.compassText;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) i2_2.d(dashboardView, R.id.compassText);
                    if (appCompatTextView != null) {
                    childId = R.id.earthCamImg;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) i2_2.d(dashboardView, R.id.earthCamImg);
                    if (appCompatImageView3 != null) {
                    childId = R.id.earthCamText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) i2_2.d(dashboardView, R.id.earthCamText);
                    if (appCompatTextView2 != null) {
                    childId = R.id.earthMapImg;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) i2_2.d(dashboardView, R.id.earthMapImg);
                    if (appCompatImageView4 != null) {
                    childId = R.id.earthMapText;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) i2_2.d(dashboardView, R.id.earthMapText);
                    if (appCompatTextView3 != null) {
                    childId = R.id.famousImg;
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) i2_2.d(dashboardView, R.id.famousImg);
                    if (appCompatImageView5 != null) {
                    childId = R.id.famousText;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) i2_2.d(dashboardView, R.id.famousText);
                    if (appCompatTextView4 != null) {
                    childId = R.id.fifthConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.fifthConstraint)) != null) {
                    childId = R.id.firstConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.firstConstraint)) != null) {
                    childId = R.id.fourthConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.fourthConstraint)) != null) {
                    childId = R.id.frameHolder;
                    if (((RelativeLayout) i2_2.d(dashboardView, R.id.frameHolder)) != null) {
                    childId = R.id.iconMenu;
                    ImageView iconMenu = (ImageView) i2_2.d(dashboardView, R.id.iconMenu);
                    if (iconMenu != null) {
                    childId = R.id.isdCodeImg;
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) i2_2.d(dashboardView, R.id.isdCodeImg);
                    if (appCompatImageView6 != null) {
                    childId = R.id.isdCodeText;
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) i2_2.d(dashboardView, R.id.isdCodeText);
                    if (appCompatTextView5 != null) {
                    childId = R.id.llCompass;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llCompass)) != null) {
                    childId = R.id.llEarthCam;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llEarthCam)) != null) {
                    childId = R.id.llFamous;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llFamous)) != null) {
                    childId = R.id.llIsdCode;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llIsdCode)) != null) {
                    childId = R.id.llObraRo;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llObraRo)) != null) {
                    childId = R.id.llNasaVideos;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llNasaVideos)) != null) {
                    childId = R.id.llRateUs;
                    ConstraintLayout llRateUs = (ConstraintLayout) i2_2.d(dashboardView, R.id.llRateUs);
                    if (llRateUs != null) {
                    childId = R.id.llShareAddress;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llShareAddress)) != null) {
                    childId = R.id.llStdCode;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llStdCode)) != null) {
                    childId = R.id.llStreetView;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llStreetView)) != null) {
                    childId = R.id.llTrafficStatus;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llTrafficStatus)) != null) {
                    childId = R.id.llWeatherUpdate;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llWeatherUpdate)) != null) {
                    childId = R.id.llWonder;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.llWonder)) != null) {
                    childId = R.id.nasaText;
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) i2_2.d(dashboardView, R.id.nasaText);
                    if (appCompatTextView6 != null) {
                    childId = R.id.nasaVideosImg;
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) i2_2.d(dashboardView, R.id.nasaVideosImg);
                    if (appCompatImageView7 != null) {
                    childId = R.id.nativeLayout;
                    View nativeView = i2_2.d(dashboardView, R.id.nativeLayout);
                    if (nativeView != null) {
                    // The three native slots share one layout type. nativeLayout serves ad type 1,
                    // and nativeLayout1 is the first slot of ad type 0.
                    NativeAdLayoutBinding b = NativeAdLayoutBinding.bind(nativeView);
                    childId = R.id.nativeLayout1;
                    View nativeView1 = i2_2.d(dashboardView, R.id.nativeLayout1);
                    if (nativeView1 != null) {
                    NativeAdLayoutBinding b2 = NativeAdLayoutBinding.bind(nativeView1);
                    childId = R.id.nativeLayout2;
                    View nativeView2 = i2_2.d(dashboardView, R.id.nativeLayout2);
                    if (nativeView2 != null) {
                    NativeAdLayoutBinding b3 = NativeAdLayoutBinding.bind(nativeView2);
                    childId = R.id.proText;
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) i2_2.d(dashboardView, R.id.proText);
                    if (appCompatTextView7 != null) {
                    childId = R.id.rateUsImg;
                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) i2_2.d(dashboardView, R.id.rateUsImg);
                    if (appCompatImageView8 != null) {
                    childId = R.id.rateUsText;
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) i2_2.d(dashboardView, R.id.rateUsText);
                    if (appCompatTextView8 != null) {
                    childId = R.id.secondConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.secondConstraint)) != null) {
                    childId = R.id.seventhConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.seventhConstraint)) != null) {
                    childId = R.id.shareAddressImg;
                    AppCompatImageView shareAddressImg = (AppCompatImageView) i2_2.d(dashboardView, R.id.shareAddressImg);
                    if (shareAddressImg != null) {
                    childId = R.id.shareText;
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) i2_2.d(dashboardView, R.id.shareText);
                    if (appCompatTextView9 != null) {
                    childId = R.id.sixthConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.sixthConstraint)) != null) {
                    childId = R.id.stdCodeImg;
                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) i2_2.d(dashboardView, R.id.stdCodeImg);
                    if (appCompatImageView9 != null) {
                    childId = R.id.stdCodeText;
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) i2_2.d(dashboardView, R.id.stdCodeText);
                    if (appCompatTextView10 != null) {
                    childId = R.id.streetViewImg;
                    AppCompatImageView appCompatImageView10 = (AppCompatImageView) i2_2.d(dashboardView, R.id.streetViewImg);
                    if (appCompatImageView10 != null) {
                    childId = R.id.streetViewText;
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) i2_2.d(dashboardView, R.id.streetViewText);
                    if (appCompatTextView11 != null) {
                    childId = R.id.thirdConstraint;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.thirdConstraint)) != null) {
                    childId = R.id.toolbar;
                    if (((ConstraintLayout) i2_2.d(dashboardView, R.id.toolbar)) != null) {
                    childId = R.id.toolbarPremium;
                    ImageView imageView = (ImageView) i2_2.d(dashboardView, R.id.toolbarPremium);
                    if (imageView != null) {
                    childId = R.id.trafficStatusImg;
                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) i2_2.d(dashboardView, R.id.trafficStatusImg);
                    if (appCompatImageView11 != null) {
                    childId = R.id.trafficText;
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) i2_2.d(dashboardView, R.id.trafficText);
                    if (appCompatTextView12 != null) {
                    childId = R.id.weatherText;
                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) i2_2.d(dashboardView, R.id.weatherText);
                    if (appCompatTextView13 != null) {
                    childId = R.id.weatherUpdateImg;
                    AppCompatImageView appCompatImageView12 = (AppCompatImageView) i2_2.d(dashboardView, R.id.weatherUpdateImg);
                    if (appCompatImageView12 != null) {
                    childId = R.id.wonderImg;
                    AppCompatImageView appCompatImageView13 = (AppCompatImageView) i2_2.d(dashboardView, R.id.wonderImg);
                    if (appCompatImageView13 != null) {
                    childId = R.id.wonderText;
                    AppCompatTextView appCompatTextView14 = (AppCompatTextView) i2_2.d(dashboardView, R.id.wonderText);
                    if (appCompatTextView14 != null) {
                        // All dashboard children were found. The constructor arguments are
                        // positional, so their order has to match the MainDashboardBinding
                        // constructor exactly.
                        ConstraintLayout dashboardRoot = (ConstraintLayout) dashboardView;
                        MainDashboardBinding mainDashboardBinding = new MainDashboardBinding(adLoadingBinding, constraintLayout, constraintLayout2,
                                appCompatImageView, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, frameLayout,
                                frameLayout2, loadingBanner, appCompatImageView2, appCompatTextView, appCompatImageView3, appCompatTextView2,
                                appCompatImageView4, appCompatTextView3, appCompatImageView5, appCompatTextView4, iconMenu, appCompatImageView6,
                                appCompatTextView5, llRateUs, appCompatTextView6, appCompatImageView7, b, b2, b3, appCompatTextView7,
                                appCompatImageView8, appCompatTextView8, shareAddressImg, appCompatTextView9, appCompatImageView9,
                                appCompatTextView10, appCompatImageView10, appCompatTextView11, imageView, appCompatImageView11,
                                appCompatTextView12, appCompatTextView13, appCompatImageView12, appCompatImageView13, appCompatTextView14);
                        // The drawer is looked up in the same inflated root. If it is missing, the
                        // code jumps to the main_drawer failure instead of throwing a drawer-child
                        // error.
                        View drawerView = i2_2.d(inflate, R.id.main_drawer);
                        if (drawerView != null) {
                        int drawerChildId = R.id.Header;
                        if (((RelativeLayout) i2_2.d(drawerView, R.id.Header)) != null) {
                        drawerChildId = R.id.drawer4k;
                        RelativeLayout drawer4k = (RelativeLayout) i2_2.d(drawerView, R.id.drawer4k);
                        if (drawer4k != null) {
                        drawerChildId = R.id.drawerIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerIcon)) != null) {
                        drawerChildId = R.id.drawerLocalization;
                        RelativeLayout drawerLocalization = (RelativeLayout) i2_2.d(drawerView, R.id.drawerLocalization);
                        if (drawerLocalization != null) {
                        drawerChildId = R.id.drawerLocalizationIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerLocalizationIcon)) != null) {
                        drawerChildId = R.id.drawerMore;
                        RelativeLayout drawerMore = (RelativeLayout) i2_2.d(drawerView, R.id.drawerMore);
                        if (drawerMore != null) {
                        drawerChildId = R.id.drawerMoreIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerMoreIcon)) != null) {
                        drawerChildId = R.id.drawerPPIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerPPIcon)) != null) {
                        drawerChildId = R.id.drawerPrPolicy;
                        RelativeLayout drawerPrPolicy = (RelativeLayout) i2_2.d(drawerView, R.id.drawerPrPolicy);
                        if (drawerPrPolicy != null) {
                        drawerChildId = R.id.drawerPrPolicyIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerPrPolicyIcon)) != null) {
                        drawerChildId = R.id.drawerRateUS;
                        RelativeLayout drawerRateUS = (RelativeLayout) i2_2.d(drawerView, R.id.drawerRateUS);
                        if (drawerRateUS != null) {
                        drawerChildId = R.id.drawerRateUSicon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawerRateUSicon)) != null) {
                        drawerChildId = R.id.drawershareus;
                        RelativeLayout drawershareus = (RelativeLayout) i2_2.d(drawerView, R.id.drawershareus);
                        if (drawershareus != null) {
                        drawerChildId = R.id.drawershareusIcon;
                        if (((ImageView) i2_2.d(drawerView, R.id.drawershareusIcon)) != null) {
                            DrawerLayout drawerRoot = (DrawerLayout) drawerView;
                            // Only the six clickable drawer rows are kept. The header and icon
                            // views are checked but not stored.
                            DrawerContentBinding drawerContent = new DrawerContentBinding(drawer4k, drawerLocalization, drawerMore, drawerPrPolicy, drawerRateUS, drawershareus);
                            DrawerLayout drawerLayout = (DrawerLayout) inflate;
                            // The root view is cast to DrawerLayout and passed in both the first
                            // and the last position.
                            r_2 activityDashboardBinding = new r_2(drawerLayout, mainDashboardBinding, drawerContent, drawerLayout);
                            this.binding = activityDashboardBinding;
                            // Window flags are set before setContentView so they apply when the
                            // content is first attached.
                            getWindow().setFlags(1024, 1024);
                            // The stored language code is also written under "languageName" in the
                            // same preferences before the locale is applied.
                            String languageCode = getPrefs().getLanguageCode();
                            c2.a_2.a(getPrefs().preferences, "languageName", languageCode);
                            // With no language code, the configuration locale becomes null before
                            // updateConfiguration is called.
                            Locale locale = languageCode != null ? new Locale(languageCode) : null;
                            Configuration lang = getResources().getConfiguration();
                            lang.locale = locale;
                            getResources().updateConfiguration(lang, getResources().getDisplayMetrics());
                            // Content is set only after the locale update, so text resolved from
                            // resources during layout uses the chosen language.
                            setContentView((DrawerLayout) activityDashboardBinding.a);
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            h_2.e(mFirebaseAnalytics, "getInstance(this)");
                            // The rate popup is inflated once, and its views are checked the same
                            // way. i2 tracks the id of the lookup currently in progress.
                            View inflate2 = getLayoutInflater().inflate(R.layout.popup_rateus, null);
                            int i2 = R.id.popCancelRate;
                            RelativeLayout popCancelRate = (RelativeLayout) i2_2.d(inflate2, R.id.popCancelRate);
                            if (popCancelRate != null) {
                            i2 = R.id.popSendRate;
                            RelativeLayout popSendRate = (RelativeLayout) i2_2.d(inflate2, R.id.popSendRate);
                            if (popSendRate != null) {
                            i2 = R.id.rateCancelText;
                            TextView rateCancelText = (TextView) i2_2.d(inflate2, R.id.rateCancelText);
                            if (rateCancelText != null) {
                            i2 = R.id.rateStar1;
                            ImageView rateStar1 = (ImageView) i2_2.d(inflate2, R.id.rateStar1);
                            if (rateStar1 != null) {
                            i2 = R.id.rateStar2;
                            ImageView rateStar2 = (ImageView) i2_2.d(inflate2, R.id.rateStar2);
                            if (rateStar2 != null) {
                            i2 = R.id.rateStar3;
                            ImageView rateStar3 = (ImageView) i2_2.d(inflate2, R.id.rateStar3);
                            if (rateStar3 != null) {
                            i2 = R.id.rateStar4;
                            ImageView rateStar4 = (ImageView) i2_2.d(inflate2, R.id.rateStar4);
                            if (rateStar4 != null) {
                            i2 = R.id.rateStar5;
                            ImageView rateStar5 = (ImageView) i2_2.d(inflate2, R.id.rateStar5);
                            if (rateStar5 != null) {
                            i2 = R.id.rateTitle;
                            TextView rateTitle = (TextView) i2_2.d(inflate2, R.id.rateTitle);
                            if (rateTitle != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate2;
                                // This single binding backs both the exit prompt and the rating
                                // prompt; showConfirmDialog changes only its texts and listeners.
                                RateUsPopupBinding rateUsPopupBinding = new RateUsPopupBinding(relativeLayout, popCancelRate, popSendRate, rateCancelText, rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, rateTitle);
                                this.dialogBinding = rateUsPopupBinding;
                                try {
                                    // lets the NoSuchMethodException handler below compile
                                    if (false) {
                                        throw (NoSuchMethodException) null;
                                    }
                                    // The downloader, cache, executor, stats and dispatcher are
                                    // built from the application context, combined into one wa.t_2
                                    // instance and passed to wa.t_2.d. Any exception other than
                                    // NoSuchMethodException is printed and startup continues.
                                    k8.e_2.e(this);
                                    Context applicationContext = getApplicationContext();
                                    s_2 downloader = new s_2(applicationContext);
                                    n cache = new n(applicationContext);
                                    wa.v_2 executorService = new wa.v_2();
                                    wa.t_2.e_2 requestTransformer = wa.t_2.e_2.a;
                                    wa.a0_2 stats = new wa.a0_2(cache);
                                    Handler handler = wa.t_2.m;
                                    wa.i_2 dispatcher = new wa.i_2(applicationContext, executorService, handler, downloader, cache, stats);
                                    wa.t_2.d(new wa.t_2(applicationContext, dispatcher, cache, requestTransformer, stats));
                                } catch (NoSuchMethodException e) {
                                    throw new RuntimeException(e);
                                } catch (Exception e22) {
                                    e22.printStackTrace();
                                }
                                // Logs the "ActivityDashboardLE_Cam" event with the bundle from
                                // d8.a0_2.a. A logging failure is printed and does not stop setup.
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
                                Bundle bundle2 = d8.a0_2.a(instance, "getInstance(context)");
                                try {
                                    instance.logEvent("ActivityDashboardLE_Cam", bundle2);
                                } catch (Exception e23) {
                                    e23.printStackTrace();
                                }
                                // The full-screen, no-title theme combined with a transparent
                                // window background leaves only the popup's own layout visible.
                                this.exitDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                                Window window = this.exitDialog.getWindow();
                                h_2.c(window);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                Dialog dialog = this.exitDialog;
                                if (dialog == null) {
                                    h_2.m("dialog");
                                    throw null;
                                }
                                RateUsPopupBinding dialogBinding2 = this.dialogBinding;
                                if (dialogBinding2 == null) {
                                    h_2.m("dialogBinding");
                                    throw null;
                                }
                                dialog.setContentView(dialogBinding2.root);
                                // The back callback is created enabled (true), so it handles every
                                // back press while this activity is in front.
                                B.a(this, new j_2(true) {
                                    @Override
                                    public final void a() {
                                        ActivityDashboard dashboard = ActivityDashboard.this;
                                        // The key is set before either branch, so that onAdClosed,
                                        // if it runs, takes the back-press case.
                                        dashboard.pendingAction = "onBackPressed";
                                        // Users without a purchase go through onAdClosed.
                                        // Purchased users reach the same
                                        // close-drawer-or-exit-prompt logic inline, so both paths
                                        // behave the same way.
                                        if (!dashboard.getPrefs().isPurchased()) {
                                            Log.d("onBackCall", "onBackCall: ");
                                            dashboard.onAdClosed();
                                            return;
                                        }
                                        // An open drawer is closed and the method returns without
                                        // showing the exit prompt.
                                        if (((DrawerLayout) dashboard.binding.d).isOpen()) {
                                            ((DrawerLayout) dashboard.binding.d).close();
                                            return;
                                        }
                                        RateUsPopupBinding dialogBinding3 = dashboard.dialogBinding;
                                        if (dialogBinding3 != null) {
                                            dialogBinding3.rateTitle.setText(dashboard.getString(R.string.want_to_exit));
                                            RateUsPopupBinding dialogBinding4 = dashboard.dialogBinding;
                                            if (dialogBinding4 == null) {
                                                h_2.m("dialogBinding");
                                                throw null;
                                            }
                                            dialogBinding4.rateCancelText.setText(dashboard.getString(R.string.exit));
                                            dashboard.showConfirmDialog(2, dashboard.getString(R.string.want_to_exit), dashboard.getString(R.string.exit));
                                            return;
                                        }
                                        h_2.m("dialogBinding");
                                        throw null;
                                    }
                                });
                                // The startup task is launched only for users without a purchase,
                                // so purchased users trigger no ad requests from here.
                                wb.d_2 scope = i0_2.a(l_2.a);
                                if (!getPrefs().isPurchased()) {
                                    m0_2.d(scope, null, new DashboardStartupTask(null), 3);
                                }
                                ((DrawerLayout) this.binding.d).setDrawerLockMode(1);
                                // Sets up the drawer toggle. Its progress is set to 1.0 or 0.0
                                // depending on drawerToggle.b.n(), and the matching description id
                                // is picked from the same check.
                                r_2 activityDashboardBinding2 = this.binding;
                                e.b_2 drawerToggle = new e.b_2(this, (DrawerLayout) activityDashboardBinding2.d);
                                DrawerLayout drawerLayout2 = (DrawerLayout) this.binding.d;
                                drawerLayout2.addDrawerListener(drawerToggle);
                                drawerToggle.e(drawerToggle.b.n() ? 1.0F : 0.0F);
                                f_2 arrowDrawable = drawerToggle.c;
                                int i3 = drawerToggle.b.n() ? drawerToggle.e_4 : drawerToggle.d;
                                // Setting drawerToggle.f after the warning means the message is
                                // logged at most once for this toggle.
                                if (!drawerToggle.f && !drawerToggle.a.a()) {
                                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                    drawerToggle.f = true;
                                }
                                drawerToggle.a.c(arrowDrawable, i3);
                                // Purchased users lose the 4k drawer entry and the premium toolbar
                                // icon. allPro4k becomes INVISIBLE rather than GONE, so it still
                                // takes its space in the layout.
                                if (getPrefs().isPurchased()) {
                                    ((DrawerContentBinding) this.binding.c).drawer4k.setVisibility(View.GONE);
                                    ((MainDashboardBinding) this.binding.b).allPro4k.setVisibility(View.INVISIBLE);
                                    ((MainDashboardBinding) this.binding.b).toolbarPremium.setVisibility(View.GONE);
                                }
                                ((DrawerContentBinding) this.binding.c).drawerRateUS.setOnClickListener(new DrawerRateUsClickListener(this, 0));
                                ((DrawerContentBinding) this.binding.c).drawerMore.setOnClickListener(new DrawerMoreClickListener(this, 0));
                                ((DrawerContentBinding) this.binding.c).drawer4k.setOnClickListener(new Drawer4kClickListener(this, 0));
                                ((DrawerContentBinding) this.binding.c).drawershareus.setOnClickListener(new DrawerShareClickListener(0, this));
                                ((DrawerContentBinding) this.binding.c).drawerPrPolicy.setOnClickListener(new DrawerPrivacyPolicyClickListener(this, 0));
                                ((DrawerContentBinding) this.binding.c).drawerLocalization.setOnClickListener(new DrawerLocalizationClickListener(this, 0));
                                // One object is passed to both the premium and the menu click
                                // listeners, so they share it.
                                jb.o_2 finalActionText = new jb.o_2();
                                ((MainDashboardBinding) this.binding.b).toolbarPremium.setOnClickListener(new PremiumClickListener(0, finalActionText, this));
                                ((MainDashboardBinding) this.binding.b).iconMenu.setOnClickListener(new MenuIconClickListener(finalActionText, this));
                                ((MainDashboardBinding) this.binding.b).llRateUs.setOnClickListener(new RateUsClickListener(0, this));
                                // POST_NOTIFICATIONS is a runtime permission from API level 33, so
                                // the check and request run only there. Below 33, only the
                                // subscription that follows runs.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // When the check returns 0, the topic subscription goes ahead
                                    // at once. Otherwise the launcher asks for the permission,
                                    // unless a rationale should be shown, in which case nothing is
                                    // requested.
                                    if (d0.a_2.a(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                                        FirebaseMessaging messaging;
                                        synchronized (messagingClass) {
                                            messaging = FirebaseMessaging.getInstance();
                                        }
                                        String topic = getString(R.string.fcm_topic);
                                        messaging.subscribeToTopic(topic).addOnCompleteListener(new TopicSubscribeListener());
                                    } else if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                        // The callback given in the constructor handles the user's
                                        // answer to this request.
                                        this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                                    }
                                }
                                // This subscription runs on every API level and whatever the
                                // permission result, so on API 33 with the permission granted the
                                // topic is subscribed a second time.
                                FirebaseMessaging messaging2;
                                synchronized (messagingClass) {
                                    messaging2 = FirebaseMessaging.getInstance();
                                }
                                String topic2 = getString(R.string.fcm_topic);
                                messaging2.subscribeToTopic(topic2).addOnCompleteListener(new TopicSubscribeListener());
                                // falls back to the bundled asset when no dashboard JSON is stored
                                String jsonString = "";
                                // jsonString must end up holding a JSON object with a
                                // "dashboard_items" array. If reading fails it stays as it was,
                                // and parsing it below throws, which onCreate rethrows.
                                try {
                                    jsonString = getPrefs().getDashboardJson(this);
                                    // Only an exactly empty stored value triggers the asset
                                    // fallback. Any other text is parsed as it is.
                                    if (h_2.a(jsonString, "")) {
                                        InputStream open = getAssets().open("dashboard.json");
                                        h_2.e(open, "this.assets.open(\"dashboard.json\")");
                                        Charset charset = pb.a_2.b;
                                        // The asset is decoded with the charset from pb.a_2.b
                                        // through an 8192-character buffer and read into one
                                        // string.
                                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
                                        String text;
                                        try {
                                            text = o.a_2.d(bufferedReader);
                                        } catch (Throwable readError) {
                                            // The reader is passed to p8.a_2.c on both the failure
                                            // path, together with the error, and the success path,
                                            // and the read error is then rethrown.
                                            p8.a_2.c(bufferedReader, readError);
                                            throw readError;
                                        }
                                        p8.a_2.c(bufferedReader, null);
                                        jsonString = text;
                                    }
                                } catch (Exception e3) {
                                    // Read failures are only logged under "callFrom", and parsing
                                    // continues with whatever jsonString holds.
                                    Log.d("callFrom", "readJsonFromKotlinFile: " + e3.getMessage());
                                }
                                JSONArray jSONArray = new JSONObject(jsonString).getJSONArray("dashboard_items");
                                MainDashboardBinding dashboardBinding = (MainDashboardBinding) this.binding.b;
                                // The image and text lists are ordered slot by slot. Index i in
                                // both lists is the same on-screen tile, and the JSON item at
                                // index i fills that slot.
                                List imagesList = ac.o_2.i(new AppCompatImageView[]{dashboardBinding.earthCamImg, dashboardBinding.earthMapImg, dashboardBinding.streetViewImg, dashboardBinding.trafficStatusImg, dashboardBinding.shareAddressImg, dashboardBinding.allPro4kImg, dashboardBinding.nasaVideosImg, dashboardBinding.weatherUpdateImg, dashboardBinding.compassImg, dashboardBinding.famousImg, dashboardBinding.wonderImg, dashboardBinding.isdCodeImg, dashboardBinding.stdCodeImg, dashboardBinding.rateUsImg});
                                MainDashboardBinding dashboardBinding2 = (MainDashboardBinding) this.binding.b;
                                List textList = ac.o_2.i(new AppCompatTextView[]{dashboardBinding2.earthCamText, dashboardBinding2.earthMapText, dashboardBinding2.streetViewText, dashboardBinding2.trafficText, dashboardBinding2.shareText, dashboardBinding2.proText, dashboardBinding2.nasaText, dashboardBinding2.weatherText, dashboardBinding2.compassText, dashboardBinding2.famousText, dashboardBinding2.wonderText, dashboardBinding2.isdCodeText, dashboardBinding2.stdCodeText, dashboardBinding2.rateUsText});
                                // Maps each accepted title to its icon. A title outside these
                                // fourteen leaves its slot as laid out, with no listener.
                                Map headings = za.p.m(new ya.e_2[]{new ya.e_2("Earth Cameras", R.drawable.earthcamera), new ya.e_2("Map & Navigation", R.drawable.maps_navigation), new ya.e_2("Street View", R.drawable.street), new ya.e_2("Traffic Status", R.drawable.map), new ya.e_2("Share Address", R.drawable.woman), new ya.e_2("4k Videos", R.drawable.hdvideos), new ya.e_2("Space Videos", R.drawable.spacevideo), new ya.e_2("Weather", R.drawable.weather), new ya.e_2("Compass", R.drawable.temperature),
                                        new ya.e_2("Famous Places", R.drawable.locations), new ya.e_2("Seven Wonders", R.drawable.wonders), new ya.e_2("ISD Codes", R.drawable.countries), new ya.e_2("STD Codes", R.drawable.std), new ya.e_2("Rate Us", R.drawable.star)});
                                // Caps the loop at the number of slots. With 16 JSON items only
                                // the first 14 are used; with 10 items, slots 10 to 13 keep their
                                // layout content and get no click listener.
                                int min = Math.min(jSONArray.length(), textList.size());
                                for (int i4 = 0; i4 < min; i4++) {
                                    JSONObject jsonObject = jSONArray.getJSONObject(i4);
                                    String title = jsonObject.getString("title");
                                    // Lookup is by exact title. "Earth Cameras" matches, while
                                    // "earth cameras" is logged as unmatched.
                                    if (headings.containsKey(title)) {
                                        Integer num = (Integer) headings.get(title);
                                        h_2.c(num);
                                        Drawable drawable = d0.a_2.d(this, num);
                                        AppCompatImageView appCompatImageView14 = (AppCompatImageView) imagesList.get(i4);
                                        // The icon, the text and the click listener are set only
                                        // when the view is not null. The same title string is
                                        // shown and passed to DashboardItemClickListener.
                                        if (appCompatImageView14 != null) {
                                            appCompatImageView14.setImageDrawable(drawable);
                                        }
                                        TextView textView = (AppCompatTextView) textList.get(i4);
                                        if (textView != null) {
                                            textView.setText(title);
                                        }
                                        AppCompatImageView appCompatImageView15 = (AppCompatImageView) imagesList.get(i4);
                                        if (appCompatImageView15 != null) {
                                            appCompatImageView15.setOnClickListener(new DashboardItemClickListener(title, this));
                                        }
                                    } else {
                                        // An unmatched title skips the whole slot, so the index
                                        // keeps advancing and the next JSON item still maps to the
                                        // next slot.
                                        Log.d("callFrom", "No corresponding resource for JSON item " + i4 + " and title: " + title);
                                    }
                                }
                                // Scans every JSON item, not only the first fourteen, for feature
                                // config keys. A key that appears in several items ends up with
                                // the value from the last one, and a non-integer value makes
                                // getInt throw.
                                int length = jSONArray.length();
                                for (int i5 = 0; i5 < length; i5++) {
                                    JSONObject keyStatus = jSONArray.getJSONObject(i5);
                                    if (keyStatus.has("earth_cam_config")) {
                                        AppState.earthCamConfig = keyStatus.getInt("earth_cam_config");
                                    }
                                    if (keyStatus.has("space_cam_config")) {
                                        AppState.spaceCamConfig = keyStatus.getInt("space_cam_config");
                                    }
                                    if (keyStatus.has("earth_map_config")) {
                                        AppState.earthMapConfig = keyStatus.getInt("earth_map_config");
                                    }
                                    if (keyStatus.has("allPro4k")) {
                                        AppState.allPro4k = keyStatus.getInt("allPro4k");
                                    }
                                    if (keyStatus.has("live_traffic_config")) {
                                        AppState.liveTrafficConfig = keyStatus.getInt("live_traffic_config");
                                    }
                                    if (keyStatus.has("share_live_config")) {
                                        AppState.shareLiveConfig = keyStatus.getInt("share_live_config");
                                    }
                                    if (keyStatus.has("isd_code_config")) {
                                        AppState.isdCodeConfig = keyStatus.getInt("isd_code_config");
                                    }
                                    if (keyStatus.has("std_code_config")) {
                                        AppState.stdCodeConfig = keyStatus.getInt("std_code_config");
                                    }
                                    if (keyStatus.has("live_weather_config")) {
                                        AppState.liveWeatherConfig = keyStatus.getInt("live_weather_config");
                                    }
                                    if (keyStatus.has("famous_config")) {
                                        AppState.famousConfig = keyStatus.getInt("famous_config");
                                    }
                                    if (keyStatus.has("wonder_config")) {
                                        AppState.wonderConfig = keyStatus.getInt("wonder_config");
                                    }
                                    if (keyStatus.has("street_view_config")) {
                                        AppState.streetViewConfig = keyStatus.getInt("street_view_config");
                                    }
                                    if (keyStatus.has("compass_config")) {
                                        AppState.compassConfig = keyStatus.getInt("compass_config");
                                    }
                                }
                                // Normal completion. Everything after this point is a failure path
                                // for a missing view.
                                return;
                            }}}}}}}}}
                            // A popup child is missing, and i2 names it.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                        }}}}}}}}}}
                        }}}}
                        // A drawer child is missing, and drawerChildId names it.
                        throw new NullPointerException("Missing required view with ID: ".concat(drawerView.getResources().getResourceName(drawerChildId)));
                        }
                        // The drawer itself is missing, so the final throw reports main_drawer
                        // instead of main_dashboard.
                        i = R.id.main_drawer;
                        break missingView;
                    }}}}}}}}}}
                    }}}}}}}}}}
                    }}}}}}}}}}
                    }}}}}}}}}}
                    }}}}}}}}}}
                    }}}}}}}}}}
                    }}}}}}
                    // A dashboard child is missing, and childId holds the id of the lookup that
                    // returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(dashboardView.getResources().getResourceName(childId)));
                }
            }
            // Reached when main_dashboard or main_drawer could not be found; i tells which one.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it, so a NullPointerException or
            // JSONException from setup reaches the framework unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Request code 101 goes straight to onAdClosed with whatever pendingAction holds. Code 103
     * reloads ads for users without a purchase, and any other code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with code 103 come from the feature screens started by onAdClosed. The drawer
        // "4k Videos" screen returns nothing, because it is started without a result.
        if (requestCode != 101) {
            // The interstitial is reloaded first, using the same preference key as the startup
            // task, so the next navigation has an ad available.
            if (requestCode == 103 && !getPrefs().isPurchased()) {
                AdHelper adHelper = (AdHelper) this.adManagerLazy.a();
                SharedPreferences preferences = getPrefs().preferences;
                h_2.c(preferences);
                String string = preferences.getString("earth_dashboard_earth_admob_i", "");
                h_2.c(string);
                adHelper.loadInterstitial(this, string);
                // Repeats the ad-type choice from loadDashboardAds, with a difference: type 1
                // always reloads its native ad, while type 0 reloads only the slots whose refresh
                // flags are set.
                int type = getPrefs().getDashboardAdType();
                if (type != 0) {
                    if (type != 1) {
                        // As at startup, type 2 shows the AdMob container even when the banner id
                        // is null, but requests a banner only when an id exists.
                        if (type == 2) {
                            ((MainDashboardBinding) this.binding.b).bannerAdmobContainer.setVisibility(View.VISIBLE);
                            String bannerAdmobId = getPrefs().getAdmobBannerId();
                            if (bannerAdmobId != null) {
                                FrameLayout i = ((MainDashboardBinding) this.binding.b).bannerAdmobContainer;
                                h_2.e(i, "binding.mainDashboard.bannerAdmobContainer");
                                AdmobBannerLoader.loadBanner(this, bannerAdmobId, i, MyApp.Companion.getBannerAdSettings());
                            }
                        }
                    } else {
                        ((MainDashboardBinding) this.binding.b).applovinNativeContainer1.setVisibility(View.GONE);
                        ((MainDashboardBinding) this.binding.b).applovinNativeContainer2.setVisibility(View.GONE);
                        ((MainDashboardBinding) this.binding.b).adsContainer.setVisibility(View.VISIBLE);
                        // Type 1 hides both native containers and reloads the single native ad
                        // into adsContainer, every time.
                        NativeAdLoader nativeAdLoader = new NativeAdLoader();
                        FrameLayout container = ((MainDashboardBinding) this.binding.b).nativeLayout.applovinNativeContainer;
                        h_2.e(container, "binding.mainDashboard.na\u2026t.applovinNativeContainer");
                        String value = getPrefs().getNativeAdId();
                        h_2.c(value);
                        RelativeLayout advertiseText = ((MainDashboardBinding) this.binding.b).nativeLayout.advertiseText;
                        h_2.e(advertiseText, "binding.mainDashboard.nativeLayout.advertiseText");
                        int type2 = getPrefs().getNativeAdStyle();
                        boolean useMediaView = getPrefs().isNativeMediaEnabled();
                        ConstraintLayout b = ((MainDashboardBinding) this.binding.b).adsContainer;
                        h_2.e(b, "binding.mainDashboard.adsContainer");
                        nativeAdLoader.loadNativeAd(this, container, value, advertiseText, type2, useMediaView, b);
                    }
                } else {
                    ((MainDashboardBinding) this.binding.b).applovinNativeContainer1.setVisibility(View.VISIBLE);
                    ((MainDashboardBinding) this.binding.b).applovinNativeContainer2.setVisibility(View.VISIBLE);
                    // Type 0 makes applovinNativeContainer1 and applovinNativeContainer2 visible,
                    // which are the containers that type 1 hides.
                    SharedPreferences nativeRefreshPrefs = getPrefs().preferences;
                    h_2.c(nativeRefreshPrefs);
                    // The first slot is reloaded only when "setNativeRefresh1" is true (default
                    // false). Otherwise the ad already in the slot stays.
                    if (nativeRefreshPrefs.getBoolean("setNativeRefresh1", false)) {
                        NativeAdLoader nativeAdLoader2 = new NativeAdLoader();
                        FrameLayout container2 = ((MainDashboardBinding) this.binding.b).nativeLayout1.applovinNativeContainer;
                        h_2.e(container2, "binding.mainDashboard.na\u20261.applovinNativeContainer");
                        String value2 = getPrefs().getNativeAdId();
                        h_2.c(value2);
                        RelativeLayout advertiseText2 = ((MainDashboardBinding) this.binding.b).nativeLayout1.advertiseText;
                        h_2.e(advertiseText2, "binding.mainDashboard.nativeLayout1.advertiseText");
                        int type3 = getPrefs().getNativeAdStyle();
                        boolean useMediaView2 = getPrefs().isNativeMediaEnabled();
                        ConstraintLayout holder = ((MainDashboardBinding) this.binding.b).applovinNativeContainer1holder;
                        h_2.e(holder, "binding.mainDashboard.ap\u2026vinNativeContainer1holder");
                        nativeAdLoader2.loadNativeAd(this, container2, value2, advertiseText2, type3, useMediaView2, holder);
                    }
                    SharedPreferences secondRefreshPrefs = getPrefs().preferences;
                    h_2.c(secondRefreshPrefs);
                    // The second slot's reload is handled by SecondNativeAdRunnable, posted 1000
                    // ms later, and only when "setNativeRefresh2" is true.
                    if (secondRefreshPrefs.getBoolean("setNativeRefresh2", false)) {
                        this.mainHandler.postDelayed(new SecondNativeAdRunnable(this), 1000L);
                    }
                }
                // The AppLovin banner container is shown for any type other than 2, but a new
                // banner is requested only when "setBannerRefresh" is true.
                if (getPrefs().getDashboardAdType() != 2) {
                    ((MainDashboardBinding) this.binding.b).bannerAppLovInContainer.setVisibility(View.VISIBLE);
                    SharedPreferences bannerPrefs = getPrefs().preferences;
                    h_2.c(bannerPrefs);
                    // With the refresh flag off, the banner loaded earlier stays in place; the
                    // container is only made visible again.
                    if (bannerPrefs.getBoolean("setBannerRefresh", false)) {
                        BannerAppLovinLoader bannerAppLovinLoader = new BannerAppLovinLoader();
                        FrameLayout j1 = ((MainDashboardBinding) this.binding.b).bannerAppLovInContainer;
                        h_2.e(j1, "binding.mainDashboard.bannerAppLovInContainer");
                        String bannerAppLovinId = getPrefs().getAppLovinBannerId();
                        h_2.c(bannerAppLovinId);
                        ConstraintLayout w = (ConstraintLayout) ((MainDashboardBinding) this.binding.b).bannerLoadingViewb.w;
                        h_2.e(w, "binding.mainDashboard.bannerLoadingViewb.root");
                        bannerAppLovinLoader.loadBanner(this, j1, bannerAppLovinId, w);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Request code 101 reuses the navigation switch, so the screen opened depends only on the
        // current pendingAction.
        onAdClosed();
    }

    // Rethrows checked exceptions from onCreate without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any Throwable as unchecked. The method
        // never returns normally, so callers write throw before the call to satisfy flow analysis.
        throw (T) thrown;
    }
}
