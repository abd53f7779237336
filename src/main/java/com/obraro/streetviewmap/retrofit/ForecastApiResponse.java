/*
 * Models the JSON body of a forecast reply for Gson binding. The outer object holds status fields,
 * a list of List1 forecast entries and a City block with its own Coord. Each List1 entry binds its
 * "main" and "clouds" objects through WeatherApiResponse's nested classes, and its remaining
 * objects through the classes declared here. Rain and Snow are static nested classes, while the
 * rest are inner classes that need an outer instance when created by hand. Missing keys leave
 * boxed fields null.
 */
package com.obraro.streetviewmap.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ForecastApiResponse
 * <p>
 * Data model class representing the response from the forecast API
 * (/data/2.5/forecast endpoint). Contains a list of forecast items
 * and city information.
 */
public final class ForecastApiResponse {

    /**
     * The status code is kept as text.
     */
    @SerializedName("cod")
    private String cod;

    /**
     * Typed Double here, unlike the String "message" in FindCityApiResponse. A non-numeric value
     * in this key makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("message")
    private Double message;

    /**
     * The count reported by the reply. Nothing checks it against list.size(), so code that loops
     * over the entries should use the list.
     */
    @SerializedName("cnt")
    private Integer cnt;

    @SerializedName("list")
    private List<List1> list;

    /**
     * A single object rather than a list. Country sits directly on it, whereas FindCityApiResponse
     * nests country inside "sys".
     */
    @SerializedName("city")
    private City city;

    public final class City {
        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        /**
         * Typed with this file's Coord, which is a different class from FindCityApiResponse.Coord
         * even though both bind lat and lon.
         */
        @SerializedName("coord")
        private Coord coord;

        @SerializedName("country")
        private String country;

        public final Coord getCoord() {
            return this.coord;
        }

        public final String getCountry() {
            return this.country;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setCoord(Coord value) {
            this.coord = value;
        }

        public final void setCountry(String value) {
            this.country = value;
        }

        public final void setId(Integer value) {
            this.id = value;
        }

        public final void setName(String value) {
            this.name = value;
        }
    }

    public final class Coord {
        @SerializedName("lat")
        private Double lat;

        @SerializedName("lon")
        private Double lon;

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
     * List1
     * Represents a single forecast entry.
     */
    public final class List1 {
        /**
         * A raw number with no unit conversion; dtTxt below holds the same entry's time as text.
         */
        @SerializedName("dt")
        private Integer dt;

        /**
         * Typed as WeatherApiResponse.Main rather than this file's Main. The JSON "main" object is
         * therefore bound by the fields declared in that class, and keys it lacks are dropped.
         */
        @SerializedName("main")
        private WeatherApiResponse.Main main;

        @SerializedName("weather")
        private List<Weather> weather;

        /**
         * Also borrows WeatherApiResponse's nested type, so both models share one Clouds
         * definition.
         */
        @SerializedName("clouds")
        private WeatherApiResponse.Clouds clouds;

        @SerializedName("wind")
        private Wind wind;

        /**
         * Null when the entry has no "rain" key, which callers must expect before reading oneHour
         * or threeHour.
         */
        @SerializedName("rain")
        private Rain rain;

        @SerializedName("snow")
        private Snow snow;

        @SerializedName("sys")
        private Sys sys;

        /**
         * Kept as the raw string from the reply; no date parsing happens in this model.
         */
        @SerializedName("dt_txt")
        private String dtTxt;

        /**
         * A boxed Float, so it is null when the key is absent; unboxing it to a float would then
         * throw.
         */
        @SerializedName("pop")
        private Float pop;

        public final WeatherApiResponse.Clouds getClouds() {
            return this.clouds;
        }

        public final Integer getDt() {
            return this.dt;
        }

        public final String getDtTxt() {
            return this.dtTxt;
        }

        public final WeatherApiResponse.Main getMain() {
            return this.main;
        }

        public final Float getPop() {
            return this.pop;
        }

        public final Rain getRain() {
            return this.rain;
        }

        public final Snow getSnow() {
            return this.snow;
        }

        public final Sys getSys() {
            return this.sys;
        }

        public final List<Weather> getWeather() {
            return this.weather;
        }

        public final Wind getWind() {
            return this.wind;
        }

        public final void setClouds(WeatherApiResponse.Clouds value) {
            this.clouds = value;
        }

        public final void setDt(Integer value) {
            this.dt = value;
        }

        public final void setDtTxt(String value) {
            this.dtTxt = value;
        }

        public final void setMain(WeatherApiResponse.Main value) {
            this.main = value;
        }

        public final void setPop(Float value) {
            this.pop = value;
        }

        public final void setRain(Rain value) {
            this.rain = value;
        }

        public final void setSnow(Snow value) {
            this.snow = value;
        }

        public final void setSys(Sys value) {
            this.sys = value;
        }

        public final void setWeather(List<Weather> value) {
            this.weather = value;
        }

        public final void setWind(Wind value) {
            this.wind = value;
        }
    }

    /**
     * Declares more keys than WeatherApiResponse.Main, including sea_level, grnd_level and
     * temp_kf. List1 does not use this class for its main field.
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

        @SerializedName("sea_level")
        private Double seaLevel;

        @SerializedName("grnd_level")
        private Double grndLevel;

        /**
         * Bound through Gson's Integer adapter, which accepts 2.0 but rejects a fractional value
         * such as 0.5 with a JsonSyntaxException.
         */
        @SerializedName("temp_kf")
        private Integer tempKf;

        public final Double getGrndLevel() {
            return this.grndLevel;
        }

        public final Integer getHumidity() {
            return this.humidity;
        }

        public final Double getPressure() {
            return this.pressure;
        }

        public final Double getSeaLevel() {
            return this.seaLevel;
        }

        public final Double getTemp() {
            return this.temp;
        }

        public final Integer getTempKf() {
            return this.tempKf;
        }

        public final Double getTempMax() {
            return this.tempMax;
        }

        public final Double getTempMin() {
            return this.tempMin;
        }

        public final void setGrndLevel(Double value) {
            this.grndLevel = value;
        }

        public final void setHumidity(Integer value) {
            this.humidity = value;
        }

        public final void setPressure(Double value) {
            this.pressure = value;
        }

        public final void setSeaLevel(Double value) {
            this.seaLevel = value;
        }

        public final void setTemp(Double value) {
            this.temp = value;
        }

        public final void setTempKf(Integer value) {
            this.tempKf = value;
        }

        public final void setTempMax(Double value) {
            this.tempMax = value;
        }

        public final void setTempMin(Double value) {
            this.tempMin = value;
        }
    }

    /**
     * Declared static, so new ForecastApiResponse.Rain() works without an outer instance, unlike
     * the inner classes in this file.
     */
    public static final class Rain {
        @SerializedName("1h")
        private String oneHour;

        @SerializedName("3h")
        private String threeHour;

        public final String getOneHour() {
            return this.oneHour;
        }

        public final String getThreeHour() {
            return this.threeHour;
        }

        public final void setOneHour(String value) {
            this.oneHour = value;
        }

        public final void setThreeHour(String value) {
            this.threeHour = value;
        }
    }

    /**
     * Mirrors Rain key for key, but it is a separate type, so the two cannot be assigned to each
     * other.
     */
    public static final class Snow {
        @SerializedName("1h")
        private String oneHour;

        @SerializedName("3h")
        private String threeHour;

        public final String getOneHour() {
            return this.oneHour;
        }

        public final String getThreeHour() {
            return this.threeHour;
        }

        public final void setOneHour(String value) {
            this.oneHour = value;
        }

        public final void setThreeHour(String value) {
            this.threeHour = value;
        }
    }

    /**
     * Only the "pod" key is bound from each entry's "sys" object.
     */
    public final class Sys {
        @SerializedName("pod")
        private String pod;

        public final String getPod() {
            return this.pod;
        }

        public final void setPod(String value) {
            this.pod = value;
        }
    }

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

    /**
     * Both speed and deg are Double, so whole-number JSON values bind as well.
     */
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

    public final City getCity() {
        return this.city;
    }

    public final Integer getCnt() {
        return this.cnt;
    }

    public final String getCod() {
        return this.cod;
    }

    /**
     * No setter pairs with this getter, so the list is filled by Gson. Callers that change it do
     * so through the returned instance itself.
     */
    public final List<List1> getList() {
        return this.list;
    }

    public final Double getMessage() {
        return this.message;
    }

    /**
     * Setters replace the reference only; they do not copy it or check for null.
     */
    public final void setCity(City value) {
        this.city = value;
    }

    public final void setCnt(Integer value) {
        this.cnt = value;
    }

    public final void setCod(String value) {
        this.cod = value;
    }

    public final void setMessage(Double value) {
        this.message = value;
    }
}
