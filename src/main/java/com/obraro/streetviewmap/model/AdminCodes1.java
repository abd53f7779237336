/*
 * Gson model that holds one string read from the JSON key ISO3166_2, with a getter and a setter.
 */
package com.obraro.streetviewmap.model;

import com.google.gson.annotations.SerializedName;

public final class AdminCodes1 {

    @SerializedName("ISO3166_2")
    private String isO31662;

    public final String isO31662() {
        return isO31662;
    }

    public final void setO31662(String str) {
        this.isO31662 = str;
    }
}
