package com.obraro.streetviewmap.newAdsClasses;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.activities.ActivitySplash;
import com.obraro.streetviewmap.activities.ObraRoActivity;
import com.obraro.streetviewmap.activities.ShareAddressActivity;
import com.obraro.streetviewmap.activities.StreetViewPanoramaActivity;
import com.obraro.streetviewmap.activities.TrafficUpdatesActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import java.util.Set;

@SuppressWarnings("deprecation")
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean adsEnabled = true;
    public static boolean isShowingAd = false;
    public static boolean resumeBlocked = false;
    /** Activity-flow screens (by class name) on which no app-open ad is loaded or shown. */
    public static final Set<String> quietScreens = new HashSet<>(Arrays.asList("ObraRoActivity",
            "TrafficUpdatesActivity", "ShareAddressActivity", "StreetViewPanoramaActivity"));
    /** Navigation-flow screens (MainActivity's current fragment) and the activity-flow screen each stands for. */
    public static final Map<String, String> screenActivities = new HashMap<>();
    static {
        screenActivities.put("SplashFragment", "ActivitySplash");
        screenActivities.put("MapAndNavigationFragment", "ObraRoActivity");
        screenActivities.put("StreetViewFragment", "StreetViewPanoramaActivity");
        screenActivities.put("TrafficStatusFragment", "TrafficUpdatesActivity");
        screenActivities.put("ShareAddressFragment", "ShareAddressActivity");
    }
    public AppOpenAd appOpenAd = null;
    public final Application application;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public Dialog loadingDialog;

    /**
     * Registers for both activity callbacks and process lifecycle events. currentActivity follows
     * the started or resumed activity, and onStart/onPause run when the whole app enters or leaves
     * the foreground.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Only one ad is cached at a time. It is cleared only on dismissal, so a second load never
        // replaces an ad that has not been shown.
        if (appOpenAd != null) {
            return;
        }
        // The callback is rebuilt on every call past the cache check, even when one of the checks
        // below then skips the request.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    // load failed
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("AppOpenManager", "error in loading" + loadAdError.getMessage());
                    }

                    // ad loaded
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Kept until dismissed. showAdIfAvailable relies on this field being
                        // non-null to take its show path.
                        appOpenAd = ad;
                    }
                };
        if(!ActivityDashboard.showAds){
            return;
        }
        // No request is made while one of these four screens is current.
        if (isScreen(currentActivity, null)) {
            return;
        }
        if((currentActivity instanceof ObraRoActivity)||(currentActivity instanceof TrafficUpdatesActivity)||(currentActivity instanceof ShareAddressActivity)||(currentActivity instanceof StreetViewPanoramaActivity)){
            return;
        } else {
            if (adsEnabled && !MyApp.appContainer.getAppPurchased()) {
                AdRequest request = new AdRequest.Builder().build();
                Log.d("AppOpenManager", "getAdRequest");
                // The unit id comes from preferences and falls back to an empty string if the key
                // is unset.
                AppOpenAd.load(application, String.valueOf(MyApp.appContainer.prefs.getString("appOpen", "")), request, loadCallback);
            }
        }
    }

    public final void showAdIfAvailable() {
        try {
            // With nothing cached, this call only starts a load. The ad can appear on a later
            // foreground event.
            if (appOpenAd == null) {
                loadAd();
                return;
            }
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            // ad dismissed
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                isShowingAd = false;
                            }

                            // ad failed to show
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            }

                            // ad shown
                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                // On the splash screen the cached ad is kept and nothing is shown.
                if (isScreen(currentActivity, "ActivitySplash")) {
                    return;
                }
                if(currentActivity instanceof ActivitySplash){
                    return;
                }
                if (adsEnabled && !MyApp.appContainer.getAppPurchased()) {
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    // This preference chooses between a 1000 ms wait behind a full-screen loading
                    // dialog and an 800 ms wait with no dialog.
                    if (MyApp.appContainer.prefs.getBoolean("appOpenLoad", false)) {
                        loadingDialog = new Dialog(currentActivity, android.R.style.Theme_Light);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.setContentView(R.layout.interstitial_loading);
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        new Handler().postDelayed(() -> {
                            try {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Uses currentActivity as it is when the delay ends, not when the show
                            // was scheduled.
                            appOpenAd.show(currentActivity);
                        }, 1000);
                    } else {
                        new Handler().postDelayed(() -> {
                            try {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            appOpenAd.show(currentActivity);
                        }, 800);
                    }
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Runs for any destroyed activity, so currentActivity stays null until the next start or
        // resume.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        currentActivity = null;
    }

    /**
     * The app is going to the background. A load starts here so an ad can be ready for the next
     * foreground event, except on the listed screens, splash included.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if(!ActivityDashboard.showAds){
            return;
        }
        if (isScreen(currentActivity, "ActivitySplash")) {
            return;
        }
        if((currentActivity instanceof ObraRoActivity)||(currentActivity instanceof TrafficUpdatesActivity)||(currentActivity instanceof ShareAddressActivity)||(currentActivity instanceof StreetViewPanoramaActivity)||(currentActivity instanceof ActivitySplash)){
            return;
        } else {
            Log.d("AppOpenManager", "onPause");
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        try {
            if(!ActivityDashboard.showAds){
            return;
        }
        if (isScreen(currentActivity, "ActivitySplash")) {
            return;
        }
        if((currentActivity instanceof ActivitySplash)||(currentActivity instanceof ObraRoActivity)||(currentActivity instanceof TrafficUpdatesActivity)||(currentActivity instanceof ShareAddressActivity)||(currentActivity instanceof StreetViewPanoramaActivity)){
            return;
        } else {
            Log.d("AppOpenManager", "onStart");
            // Set whenever this path runs, even if no ad ends up being shown.
            resumeBlocked = true;
            showAdIfAvailable();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** True on a quietScreens activity, or on the one named extra (may be null). */
    private static boolean isScreen(Activity activity, String extra) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getSimpleName();
        Fragment host = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.navHostFragment) : null;
        Fragment screen = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (screen != null && screenActivities.containsKey(screen.getClass().getSimpleName())) {
            name = screenActivities.get(screen.getClass().getSimpleName());
        }
        return quietScreens.contains(name) || name.equals(extra);
    }
}
