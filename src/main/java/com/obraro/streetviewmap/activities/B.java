package com.obraro.streetviewmap.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/** Adds a back callback to an activity's back dispatcher, for as long as the activity lives. */
public final class B {
    private B() {
    }

    public static void a(ComponentActivity activity, OnBackPressedCallback callback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
