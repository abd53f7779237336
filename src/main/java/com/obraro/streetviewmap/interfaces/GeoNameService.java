/*
 * Retrofit GET to searchJSON that sends q, maxRows and username as query parameters and returns a
 * Call of GeoNameList.
 */
package com.obraro.streetviewmap.interfaces;

import com.obraro.streetviewmap.model.GeoNameList;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoNameService {
    @GET("searchJSON?")
    Call<GeoNameList> getGeoNamesJSON(@Query("q") String str, @Query("maxRows") String str2, @Query("username") String str3);
}
