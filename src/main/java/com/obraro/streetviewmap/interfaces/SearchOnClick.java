package com.obraro.streetviewmap.interfaces;

/**
 * Callback interface whose only method, openDialogSearch, takes no arguments.
 */
public interface SearchOnClick {
    void openDialogSearch();
}
