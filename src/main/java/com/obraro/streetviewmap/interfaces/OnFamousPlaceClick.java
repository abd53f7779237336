package com.obraro.streetviewmap.interfaces;

import com.obraro.streetviewmap.model.FamousPlaces;

/**
 * Callback that receives a FamousPlaces item together with an extra string argument.
 */
public interface OnFamousPlaceClick {
    void onFamousItemListener(FamousPlaces famousPlaces, String str);
}
