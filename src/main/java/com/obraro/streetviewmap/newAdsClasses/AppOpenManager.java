package com.obraro.streetviewmap.newAdsClasses;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.w_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.activities.ActivitySplash;
import com.obraro.streetviewmap.activities.ObraRoActivity;
import com.obraro.streetviewmap.activities.PlayerActivity;
import com.obraro.streetviewmap.activities.ShareAddressActivity;
import com.obraro.streetviewmap.activities.StreetViewPanoramaActivity;
import com.obraro.streetviewmap.activities.TrafficUpdatesActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import u4.e_2;
import u4.j_2;

import w4.a_2;

@SuppressWarnings("deprecation")
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean adsEnabled = true;
    public static boolean isShowingAd = false;
    public a_2 appOpenAd = null;
    public final Application application;
    public a_2.a_3 loadCallback;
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
                new a_2.a_3() {
                    // load failed
                    @Override
                    public void b(@NonNull j_2 loadAdError) {
                        Log.d("AppOpenManager", "error in loading" + loadAdError.b);
                    }

                    // ad loaded
                    @Override
                    public void c(Object ad) {
                        // Kept until dismissed. showAdIfAvailable relies on this field being
                        // non-null to take its show path.
                        appOpenAd = (a_2) ad;
                    }
                };
        if(!ActivityDashboard.showAds){
            return;
        }
        // No request is made while one of these four screens is current.
        if((currentActivity instanceof ObraRoActivity)||(currentActivity instanceof TrafficUpdatesActivity)||(currentActivity instanceof ShareAddressActivity)||(currentActivity instanceof StreetViewPanoramaActivity)){
            return;
        } else {
            if (adsEnabled && !MyApp.instance.isPremiumUser()) {
                e_2 request = new e_2(new e_2.a_2());
                Log.d("AppOpenManager", "getAdRequest");
                // The unit id comes from preferences and falls back to an empty string if the key
                // is unset.
                a_2.b(application, String.valueOf(MyApp.instance.sharedPreferences.getString("earth_Admob_open_ad", "")), request, loadCallback);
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
                w_2 fullScreenContentCallback =
                        new w_2() {
                            // ad dismissed
                            @Override
                            public void c() {
                                appOpenAd = null;
                                isShowingAd = false;
                            }

                            // ad failed to show
                            @Override
                            public void d(@NonNull u4.a_2 adError) {
                            }

                            // ad shown
                            @Override
                            public void e() {
                                isShowingAd = true;
                            }
                        };
                // On the splash screen the cached ad is kept and nothing is shown.
                if(currentActivity instanceof ActivitySplash){
                    return;
                }
                if (adsEnabled && !MyApp.instance.isPremiumUser()) {
                    appOpenAd.c(fullScreenContentCallback);
                    // This preference chooses between a 1000 ms wait behind a full-screen loading
                    // dialog and an 800 ms wait with no dialog.
                    if (MyApp.instance.sharedPreferences.getBoolean("load_appopen_ad", false)) {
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
        if((currentActivity instanceof ActivitySplash)||(currentActivity instanceof ObraRoActivity)||(currentActivity instanceof TrafficUpdatesActivity)||(currentActivity instanceof ShareAddressActivity)||(currentActivity instanceof StreetViewPanoramaActivity)){
            return;
        } else {
            Log.d("AppOpenManager", "onStart");
            // Set whenever this path runs, even if no ad ends up being shown.
            PlayerActivity.resumeBlocked = true;
            showAdIfAvailable();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
