package com.obraro.streetviewmap.interfaces;

/**
 * Ad callback; onAdShow defaults to a no-op, so implementers only need onAdClosed.
 */
public interface OnAdClosed {
    void onAdClosed();
    default void onAdShow() {
    }
}
