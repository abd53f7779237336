package com.obraro.streetviewmap.model;

import g8.b_2;

import java.util.ArrayList;

public final class GeoNameList {

    @b_2("geonames")
    private ArrayList<GeoName> geoNames;

    @b_2("totalResultsCount")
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
