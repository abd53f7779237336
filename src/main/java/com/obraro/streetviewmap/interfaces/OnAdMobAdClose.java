package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface with one no-argument method, onAdMobClosed.
 */
public interface OnAdMobAdClose {
    void onAdMobClosed();
}
