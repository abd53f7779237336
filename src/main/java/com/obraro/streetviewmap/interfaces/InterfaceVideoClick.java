package com.obraro.streetviewmap.interfaces;

import com.obraro.streetviewmap.model.DataModel;

/**
 * Callback that receives the clicked DataModel together with its list position.
 */
public interface InterfaceVideoClick {
    void onClickVideo(DataModel dataModel, int position);
}
