package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface with one no-argument method, onBackClose.
 */
public interface OnBackClose {
    void onBackClose();
}
