package com.obraro.streetviewmap.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * WeatherApiResponse
 * <p>
 * The current-weather answer of /data/2.5/weather; the forecast entries share its main and
 * clouds shapes.
 */
public final class WeatherApiResponse {

    @SerializedName("main")
    private Main main;

    @SerializedName("clouds")
    private Clouds clouds;

    public final Main getMain() {
        return this.main;
    }

    public final Clouds getClouds() {
        return this.clouds;
    }

    public final class Main {
        @SerializedName("temp")
        private Double temp;

        public final Double getTemp() {
            return this.temp;
        }

        /** Read by the weather graph of the activity flow (forecast entries carry it too). */
        @SerializedName("pressure")
        private Double pressure;

        public final Double getPressure() {
            return this.pressure;
        }
    }

    public final class Clouds {
        @SerializedName("all")
        private Integer all;

        public final Integer getAll() {
            return this.all;
        }
    }
}
