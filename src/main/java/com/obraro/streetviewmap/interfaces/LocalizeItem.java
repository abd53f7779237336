package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface that receives a language string through localizeNum.
 */
public interface LocalizeItem {
    void localizeNum(String lang);
}
