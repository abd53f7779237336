/*
 * Mutable model of a camera entry: an int id, a favourite flag, latitude and longitude as doubles,
 * and six strings. Each string starts empty and its setter rejects null with an exception, so the
 * string getters never return null.
 */
package com.obraro.streetviewmap.model;

import kotlin.jvm.internal.Intrinsics;

public final class AllCams {
    /**
     * The numeric fields default to 0 and favCam to false until they are set.
     */
    private boolean favCam;
    private int idCam;
    private double latitudeCam;
    private double longitudeCam;
    /**
     * These start as empty strings rather than null, so callers can read them without null checks.
     */
    private String titleCam = "";
    private String descCam = "";
    private String cityCam = "";
    private String countryCodeCam = "";
    private String urlCam = "";
    private String categoryCam = "";

    public final String getMCategoryCam() {
        return this.categoryCam;
    }

    public final void setMCategoryCam(String str) {
        // A null argument throws before the assignment, so the previous value is kept; every
        // String setter here performs the same check.
        Intrinsics.checkNotNullParameter(str, "categoryCam");
        this.categoryCam = str;
    }

    public final String getMCityCam() {
        return this.cityCam;
    }

    public final void setMCityCam(String str) {
        Intrinsics.checkNotNullParameter(str, "cityCam");
        this.cityCam = str;
    }

    public final String getMCountryCodeCam() {
        return this.countryCodeCam;
    }

    public final void setMCountryCodeCam(String str) {
        Intrinsics.checkNotNullParameter(str, "countryCodeCam");
        this.countryCodeCam = str;
    }

    public final String getMDescCam() {
        return this.descCam;
    }

    public final void setMDescCam(String str) {
        Intrinsics.checkNotNullParameter(str, "descCam");
        this.descCam = str;
    }

    public final boolean getMFavCam() {
        return this.favCam;
    }

    /**
     * Primitive setters accept any value, and coordinates are not range-checked here.
     */
    public final void setMFavCam(boolean favCam) {
        this.favCam = favCam;
    }

    public final int getMIdCam() {
        return this.idCam;
    }

    public final void setMIdCam(int idCam) {
        this.idCam = idCam;
    }

    public final double getMLatitudeCam() {
        return this.latitudeCam;
    }

    public final void setMLatitudeCam(double latitudeCam) {
        this.latitudeCam = latitudeCam;
    }

    public final double getMLongitudeCam() {
        return this.longitudeCam;
    }

    public final void setMLongitudeCam(double longitudeCam) {
        this.longitudeCam = longitudeCam;
    }

    public final String getMTitleCam() {
        return this.titleCam;
    }

    public final void setMTitleCam(String str) {
        Intrinsics.checkNotNullParameter(str, "titleCam");
        this.titleCam = str;
    }

    public final String getMUrlCam() {
        return this.urlCam;
    }

    public final void setMUrlCam(String str) {
        Intrinsics.checkNotNullParameter(str, "iconId");
        this.urlCam = str;
    }
}
