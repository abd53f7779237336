package com.obraro.streetviewmap.retrofit;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Declares the HTTP GET endpoints for all API calls made to the OpenWeatherMap
 * API. Retrofit implements this interface at runtime.
 * </p>
 */
public interface RetrofitInterface {

    /**
     * getCurrentWeatherData
     * <p>
     * Calls the /data/2.5/weather endpoint with latitude and longitude coordinates.
     * Returns current weather data for the specified location.
     *
     * @param latitude   Latitude of the location
     * @param longitude  Longitude of the location
     * @param apiKey     OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link WeatherApiResponse} containing current conditions
     */
    @GET("data/2.5/weather?")
    Call<WeatherApiResponse> getCurrentWeatherData(
            @Query("lat") String latitude,
            @Query("lon") String longitude,
            @Query("APPID") String apiKey
    );

    /**
     * getForecastDataWithID
     * <p>
     * Calls the /data/2.5/forecast endpoint using a city ID instead of coordinates.
     * Returns the forecast for the specified city.
     *
     * @param cityId   City ID
     * @param language Language code
     * @param apiKey   OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link ForecastApiResponse} with the forecast list
     */
    @GET("data/2.5/forecast?")
    Call<ForecastApiResponse> getForecastDataWithID(
            @Query("id") String cityId,
            @Query("lang") String language,
            @Query("APPID") String apiKey
    );

    /**
     * getWeatherById
     * <p>
     * Calls the /data/2.5/weather endpoint using a city ID.
     * Returns current weather data for the specified city.
     *
     * @param cityId   City ID
     * @param language Language code
     * @param apiKey   OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link WeatherByID} with current conditions
     */
    @GET("data/2.5/weather?")
    Call<WeatherApiResponse> getWeatherById(
            @Query("id") String cityId,
            @Query("lang") String language,
            @Query("APPID") String apiKey
    );

    /**
     * getCurrentForecastData
     * <p>
     * Calls the /data/2.5/forecast endpoint with latitude and longitude coordinates.
     * Returns the forecast for the specified location.
     *
     * @param latitude  Latitude of the location
     * @param longitude Longitude of the location
     * @param apiKey    OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link ForecastApiResponse} with the forecast list
     */
    @GET("/data/2.5/forecast?")
    Call<ForecastApiResponse> getCurrentForecastData(
            @Query("lat") String latitude,
            @Query("lon") String longitude,
            @Query("APPID") String apiKey
    );

    /**
     * getCityNameData
     * <p>
     * Calls the /data/2.5/find endpoint to search for cities by name.
     * Returns a list of matching cities with their weather data.
     *
     * @param cityName City name to search for
     * @param language Language code
     * @param Api_KEY  OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link FindCityApiResponse} with matching city list
     */
    @GET("data/2.5/find?")
    Call<FindCityApiResponse> getCityNameData(
            @Query("q") String cityName,
            @Query("lang") String language,
            @Query("APPID") String Api_KEY
    );

    /**
     * getWeatherName
     * <p>
     * Calls the /data/2.5/forecast endpoint by city name (without language param).
     * Returns the forecast for the specified city.
     *
     * @param cityName The name of the city to look up
     * @param apiKey   OpenWeatherMap API key
     * @return A {@link Call} wrapping the {@link ForecastApiResponse} with the forecast list
     */
    @GET("/data/2.5/forecast?")
    Call<ForecastApiResponse> getWeatherName(
            @Query("q") String cityName,
            @Query("appid") String apiKey
    );
}
