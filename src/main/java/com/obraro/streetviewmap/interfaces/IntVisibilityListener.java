package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface that receives a boolean when a visibility state changes.
 */
public interface IntVisibilityListener {
    void onIntVisibilityChanged(boolean isVisible);
}
