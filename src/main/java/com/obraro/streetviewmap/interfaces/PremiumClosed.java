package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface with one no-argument method, onPremiumClosed.
 */
public interface PremiumClosed {
    void onPremiumClosed();
}
