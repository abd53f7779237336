/*
 * Serializable holder of a camera's display fields, all stored as strings except the live flag.
 * Nothing is validated or converted: latitude and longitude stay as text for callers to parse, and
 * every field except camLive is null until it is set.
 */
package com.obraro.streetviewmap.model;

import java.io.Serializable;

/**
 * Java serialization writes every field, so any new field must also be Serializable, or writing
 * the object throws NotSerializableException.
 */
public final class CamDisplayData implements Serializable {
    private String camCity;
    private String camContinent;
    private String camCountry;
    private String camFlag;
    private String camId;
    private String camLatitude;
    /**
     * Starts as Boolean.FALSE, but setCamLive accepts null, so getCamLive can return null after a
     * set.
     */
    private Boolean camLive = Boolean.FALSE;
    private String camLongitude;
    private String camName;
    private String camUrl;

    public final String getCamCity() {
        return this.camCity;
    }

    public final void setCamCity(String str) {
        this.camCity = str;
    }

    public final String getCamContinent() {
        return this.camContinent;
    }

    public final void setCamContinent(String str) {
        this.camContinent = str;
    }

    public final String getCamCountry() {
        return this.camCountry;
    }

    public final void setCamCountry(String str) {
        this.camCountry = str;
    }

    public final String getCamFlag() {
        return this.camFlag;
    }

    public final void setCamFlag(String str) {
        this.camFlag = str;
    }

    public final String getCamId() {
        return this.camId;
    }

    public final void setCamId(String str) {
        this.camId = str;
    }

    public final String getCamLatitude() {
        return this.camLatitude;
    }

    public final void setCamLatitude(String str) {
        this.camLatitude = str;
    }

    public final Boolean getCamLive() {
        return this.camLive;
    }

    public final void setCamLive(Boolean bool) {
        this.camLive = bool;
    }

    public final String getCamLongitude() {
        return this.camLongitude;
    }

    public final void setCamLongitude(String str) {
        this.camLongitude = str;
    }

    public final String getCamName() {
        return this.camName;
    }

    public final void setCamName(String str) {
        this.camName = str;
    }

    public final String getCamUrl() {
        return this.camUrl;
    }

    public final void setCamUrl(String str) {
        this.camUrl = str;
    }
}
