/*
 * Supplies the initializer for FamousPlacesActivity's lazy AdHelper. The shared INSTANCE takes no
 * arguments, and each invoke call returns a new AdHelper.
 */
package com.obraro.streetviewmap.activities;

import ib.Function0;

import jb.Lambda;

import ua.AdHelper;

// Creates the AdHelper lazily for FamousPlacesActivity
public final class FamousPlacesActivity$Initializer extends Lambda implements Function0 {
    public static final FamousPlacesActivity$Initializer INSTANCE = new FamousPlacesActivity$Initializer();

    public FamousPlacesActivity$Initializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdHelper();
    }
}
