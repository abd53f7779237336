package com.obraro.streetviewmap.interfaces;

import androidx.appcompat.widget.AppCompatImageView;

import com.obraro.streetviewmap.model.AllCams;

/**
 * Callbacks for a cam item: one for a click, and one for a favourite action that also receives the
 * AppCompatImageView holding its icon.
 */
public interface OnAllCamListener {
    void onCamClick(AllCams cam, int position);
    void onCamFav(AllCams cam, int position, AppCompatImageView favIcon);
}
