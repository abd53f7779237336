/*
 * Supplies the no-argument factory behind ActivitySplash's lazy AdHelper; each invoke builds a new
 * AdHelper.
 */
package com.obraro.streetviewmap.activities;

import ads.AdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdHelperFactory extends Lambda implements Function0 {
    public static final AdHelperFactory INSTANCE = new AdHelperFactory();

    public AdHelperFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdHelper();
    }
}
