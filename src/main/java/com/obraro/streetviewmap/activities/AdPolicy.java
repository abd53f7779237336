package com.obraro.streetviewmap.activities;

/** What a back press on the STD screen leads to, decided by the shared tap counter. */
public enum AdPolicy {
    NONE,
    SHOW_INTERSTITIAL,
    OPEN_PREMIUM_SCREEN
}
