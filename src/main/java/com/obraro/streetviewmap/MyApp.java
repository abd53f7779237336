/*
 * Application subclass whose onCreate fills static fields that other code reads through Companion:
 * the settings store, the purchase flag taken from it, and a PrefHelper. These fields stay null or
 * false until onCreate has run.
 */
package com.obraro.streetviewmap;

import android.app.Application;

import locale.LocaleHelper;

import billing.SettingsStore;

import prefs.PrefHelper;

import app.ads2.AppOpenAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application {
    public static SettingsStore appContainer;
    /** The activity flow's names: no ads for buyers, its settings, the interstitial switch, its banner flag. */
    public static boolean adsRemoved;
    public static PrefHelper prefHelper;
    public static boolean skipInterstitial;
    public static boolean showAds;
    public static final Companion Companion = new Companion();

    @Override
    public final void onCreate() {
        super.onCreate();
        new AppOpenAdManager(this);
        SettingsStore store = LocaleHelper.getSettings(this);
        // Throws NullPointerException if LocaleHelper returns null, so appContainer and adsRemoved
        // are never set from a null store.
        Intrinsics.checkNotNull(store);
        appContainer = store;
        adsRemoved = store.getAppPurchased();
        // The new helper is stored in PrefHelper.instance first, and prefHelper then refers to
        // that same object.
        PrefHelper.instance = new PrefHelper(this);
        prefHelper = PrefHelper.instance;
    }

    /** The activity flow's way to the app's settings. */
    public static final class Companion {
        public PrefHelper getPrefHelper() {
            return prefHelper;
        }

        /**
         * Returns appContainer, the store loaded in onCreate.
         */
        public SettingsStore getBannerAdSettings() {
            return appContainer;
        }
    }
}
