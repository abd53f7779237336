/*
 * Models the JSON body of a city search reply so that Gson, through the converter set up in
 * RetrofitClient, can bind it by reflection with no custom code. The outer object carries status
 * fields and a list of List2 entries. Each entry nests Coord, Main, Weather, Clouds, Sys and Wind
 * objects under their JSON keys. Binding goes only by the @SerializedName keys, so key order in
 * the reply does not matter, and a key missing from the reply leaves its field null. The outer
 * class offers getters only, while the nested classes also have setters.
 */
package com.obraro.streetviewmap.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FindCityApiResponse
 * <p>
 * Data model class representing the response from the city search API
 * (/data/2.5/find endpoint). Contains a list of matching cities.
 */
public final class FindCityApiResponse {

    /**
     * Bound to the top-level "list" array. An empty array gives an empty list, but a missing key
     * leaves this null, so callers that iterate it need a null check.
     */
    @SerializedName("list")
    private List<List2> list;

    /**
     * Held as a String. If the reply sends a JSON number here, Gson's String adapter still reads
     * it, as its text form.
     */
    @SerializedName("cod")
    private String cod;

    /**
     * Typed String here but Double in ForecastApiResponse, so code that reads the "message" key
     * must use the type of the model it holds.
     */
    @SerializedName("message")
    private String message;

    /**
     * A boxed Integer that is null when the key is absent; unboxing it into an int would then
     * throw a NullPointerException.
     */
    @SerializedName("count")
    private Integer count;

    /**
     * List2
     * Represents a city in the search results list.
     */
    public final class List2 {
        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        @SerializedName("coord")
        private Coord coord;

        @SerializedName("main")
        private Main main;

        @SerializedName("weather")
        private List<Weather> weather;

        @SerializedName("dt")
        private Integer dt;

        @SerializedName("clouds")
        private Clouds clouds;

        /**
         * Declared as Object, so Gson builds a generic structure for it, such as a map for a JSON
         * object. With the Gson from RetrofitClient, numbers inside that structure come back as
         * Double because of ToNumberPolicy.DOUBLE.
         */
        @SerializedName("rain")
        private Object rain;

        /**
         * Same generic binding as rain: a map or null, not a typed model.
         */
        @SerializedName("snow")
        private Object snow;

        @SerializedName("sys")
        private Sys sys;

        @SerializedName("wind")
        private Wind wind;

        /**
         * Getters return the stored references directly, so changes made to a returned list are
         * visible through this entry.
         */
        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final Coord getCoord() {
            return this.coord;
        }

        public final Main getMain() {
            return this.main;
        }

        public final List<Weather> getWeather() {
            return this.weather;
        }

        public final Integer getDt() {
            return this.dt;
        }

        public final Clouds getClouds() {
            return this.clouds;
        }

        public final Object getRain() {
            return this.rain;
        }

        public final Object getSnow() {
            return this.snow;
        }

        public final Sys getSys() {
            return this.sys;
        }

        public final Wind getWind() {
            return this.wind;
        }

        public final void setId(Integer value) {
            this.id = value;
        }

        public final void setName(String value) {
            this.name = value;
        }

        public final void setCoord(Coord value) {
            this.coord = value;
        }

        public final void setMain(Main value) {
            this.main = value;
        }

        public final void setWeather(List<Weather> value) {
            this.weather = value;
        }

        public final void setDt(Integer value) {
            this.dt = value;
        }

        public final void setClouds(Clouds value) {
            this.clouds = value;
        }

        public final void setRain(Object value) {
            this.rain = value;
        }

        public final void setSnow(Object value) {
            this.snow = value;
        }

        public final void setSys(Sys value) {
            this.sys = value;
        }

        public final void setWind(Wind value) {
            this.wind = value;
        }
    }

    /**
     * A non-static inner class, like most nested types here. Code outside the outer class must
     * create one through an outer instance, for example response.new Clouds().
     */
    public final class Clouds {
        @SerializedName("all")
        private Integer all;

        public final Integer getAll() {
            return this.all;
        }

        public final void setAll(Integer value) {
            this.all = value;
        }
    }

    /**
     * The reply lists lon before lat, but Gson matches by name, so the lat-first getters read the
     * correct values.
     */
    public final class Coord {
        @SerializedName("lon")
        private Double lon;

        @SerializedName("lat")
        private Double lat;

        public final Double getLat() {
            return this.lat;
        }

        public final Double getLon() {
            return this.lon;
        }

        public final void setLat(Double value) {
            this.lat = value;
        }

        public final void setLon(Double value) {
            this.lon = value;
        }
    }

    /**
     * Holds only five readings. Keys such as sea_level in the reply have no field here, and Gson
     * skips unknown keys.
     */
    public final class Main {
        @SerializedName("temp")
        private Double temp;

        @SerializedName("pressure")
        private Double pressure;

        @SerializedName("humidity")
        private Integer humidity;

        @SerializedName("temp_min")
        private Double tempMin;

        @SerializedName("temp_max")
        private Double tempMax;

        public final Double getTemp() {
            return this.temp;
        }

        public final Double getPressure() {
            return this.pressure;
        }

        public final Integer getHumidity() {
            return this.humidity;
        }

        public final Double getTempMin() {
            return this.tempMin;
        }

        public final Double getTempMax() {
            return this.tempMax;
        }

        public final void setTemp(Double value) {
            this.temp = value;
        }

        public final void setPressure(Double value) {
            this.pressure = value;
        }

        public final void setHumidity(Integer value) {
            this.humidity = value;
        }

        public final void setTempMin(Double value) {
            this.tempMin = value;
        }

        public final void setTempMax(Double value) {
            this.tempMax = value;
        }
    }

    /**
     * Only country is bound from "sys"; any other keys in that object are ignored.
     */
    public final class Sys {
        @SerializedName("country")
        private String country;

        public final String getCountry() {
            return this.country;
        }

        public final void setCountry(String value) {
            this.country = value;
        }
    }

    /**
     * Same shape as ForecastApiResponse.Weather, but a separate type, so values cannot be passed
     * between the two models without copying.
     */
    public final class Weather {
        @SerializedName("id")
        private Integer id;

        @SerializedName("main")
        private String main;

        @SerializedName("description")
        private String description;

        @SerializedName("icon")
        private String icon;

        public final String getDescription() {
            return this.description;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getMain() {
            return this.main;
        }

        public final void setDescription(String value) {
            this.description = value;
        }

        public final void setIcon(String value) {
            this.icon = value;
        }

        public final void setId(Integer value) {
            this.id = value;
        }

        public final void setMain(String value) {
            this.main = value;
        }
    }

    public final class Wind {
        @SerializedName("speed")
        private Double speed;

        @SerializedName("deg")
        private Double deg;

        public final Double getDeg() {
            return this.deg;
        }

        public final Double getSpeed() {
            return this.speed;
        }

        public final void setDeg(Double value) {
            this.deg = value;
        }

        public final void setSpeed(Double value) {
            this.speed = value;
        }
    }

    public final String getCod() {
        return this.cod;
    }

    public final Integer getCount() {
        return this.count;
    }

    /**
     * Returns the bound list itself; it is null when the reply had no "list" key.
     */
    public final List<List2> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }
}
