/*
 * Plain holder of three strings: a code, a country name and a dial code. None has a default, so
 * each getter returns null until its setter runs, and the setters accept null.
 */
package com.obraro.streetviewmap.model;

public final class CountryCode {
    private String code;
    private String countryName;
    private String dialCode;

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(String str) {
        this.countryName = str;
    }

    public final String getDialCode() {
        return this.dialCode;
    }

    public final void setDialCode(String str) {
        this.dialCode = str;
    }
}
