package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface whose single method, setLocation, takes no arguments and returns nothing.
 */
public interface LocationInterface {
    void setLocation();
}
