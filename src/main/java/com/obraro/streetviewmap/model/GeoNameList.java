/*
 * Gson wrapper for a search response: the JSON array geonames fills geoNames, and
 * totalResultsCount is read separately rather than computed from the list size.
 */
package com.obraro.streetviewmap.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GeoNameList {

    @SerializedName("geonames")
    private ArrayList<GeoName> geoNames;

    /**
     * A boxed Integer, so an absent count stays null.
     */
    @SerializedName("totalResultsCount")
    private Integer totalResultsCount;

    public final ArrayList<GeoName> getGeoNames() {
        return this.geoNames;
    }

    public final void setGeoNames(ArrayList<GeoName> arrayList) {
        this.geoNames = arrayList;
    }

    public final Integer getTotalResultsCount() {
        return this.totalResultsCount;
    }

    public final void setTotalResultsCount(Integer num) {
        this.totalResultsCount = num;
    }
}
