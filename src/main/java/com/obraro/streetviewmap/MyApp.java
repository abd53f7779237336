package com.obraro.streetviewmap;

import k1.a_2;
import k1.b_2;

import k3.LocaleHelper;

import billing.SettingsStore;

import app.ads2.AppOpenAdManager;

import z9.w_2;

public final class MyApp extends b_2 {
    public static SettingsStore appContainer;

    @Override
    public final void onCreate() {
        super.onCreate();
        a_2.d(this);
        new AppOpenAdManager(this);
        SettingsStore store = LocaleHelper.h(this);
        // appContainer is set only after w_2.k(store) returns, and it stays null until onCreate
        // runs.
        w_2.k(store);
        appContainer = store;
    }
}
