package com.obraro.streetviewmap;

import android.app.Application;

import locale.LocaleHelper;

import billing.SettingsStore;

import app.ads2.AppOpenAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application {
    public static SettingsStore appContainer;

    @Override
    public final void onCreate() {
        super.onCreate();
        new AppOpenAdManager(this);
        SettingsStore store = LocaleHelper.getSettings(this);
        // appContainer is set only after w_2.k(store) returns, and it stays null until onCreate
        // runs.
        Intrinsics.checkNotNull(store);
        appContainer = store;
    }
}
