package com.obraro.streetviewmap.retrofit;

import f8.FieldNamingPolicy;
import f8.FieldNamingStrategy;
import f8.Gson;
import f8.LongSerializationPolicy;
import f8.ToNumberPolicy;
import f8.t_2;
import f8.w_2;
import f8.x_2;

import h8.Excluder;

import net.jalvovia.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import l8.SqlTypesSupport;

import tb.HttpLoggingInterceptor;

import xb.Retrofit;

import yb.GsonConverterFactory;

import z9.Intrinsics;

/**
 * <p>
 * Singleton wrapper class that creates and provides a configured Retrofit
 * instance backed by a custom OkHttp client with logging and a Gson instance.
 * </p>
 */
public final class RetrofitClient {

    /**
     * INSTANCE
     * <p>
     * The single shared instance of this client, accessible as
     * {@code RetrofitClient.INSTANCE.getGetClient()}.
     */
    public static final RetrofitClient INSTANCE = new RetrofitClient();

    /**
     * BaseUrl
     * <p>
     * Base URL of the OpenWeatherMap API. All relative paths defined in
     * {@link RetrofitInterface} are resolved against this URL.
     */
    private static String BaseUrl = "https://api.openweathermap.org/";

    // Private constructor prevents external instantiation
    private RetrofitClient() {
    }

    /**
     * getGetClient
     * <p>
     * Builds and returns a {@link RetrofitInterface} implementation configured with:
     * <ul>
     *   <li>A Gson instance with default strategies.</li>
     *   <li>An OkHttp client with request/response logging via
     *       {@link HttpLoggingInterceptor}.</li>
     *   <li>{@link GsonConverterFactory} for automatic JSON ↔ Java object conversion.</li>
     * </ul>
     *
     * @return A ready-to-use {@link RetrofitInterface} proxy for making API calls
     */
    public final RetrofitInterface getGetClient() {
        // Build a Gson instance with default serialization/deserialization strategies
        Excluder excluder = Excluder.DEFAULT;
        // Every call builds a new Gson, OkHttp client and Retrofit proxy, and nothing is cached
        // between calls. Keep the returned proxy instead of calling this for each request.
        t_2 longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        // IDENTITY uses Java field names unchanged as JSON keys. That is why the response models
        // annotate every underscored or differently named key.
        FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        // Left empty, so Gson uses its own object construction for every type.
        HashMap instanceCreators = new HashMap();
        ArrayList serializationStrategies = new ArrayList();
        ArrayList reflectionStrategies = new ArrayList();
        w_2 doubleSerializationPolicy = ToNumberPolicy.DOUBLE;
        x_2 objectNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

        // Combine both lists, each in reverse order, into a single list
        int size = serializationStrategies.size() + reflectionStrategies.size() + 3;
        // The +3 only reserves capacity. Both source lists are empty, so combinedStrategies stays
        // empty and the reversals change nothing until entries are added above.
        ArrayList combinedStrategies = new ArrayList(size);
        combinedStrategies.addAll(serializationStrategies);
        Collections.reverse(combinedStrategies);
        ArrayList reversedReflection = new ArrayList(reflectionStrategies);
        Collections.reverse(reversedReflection);
        combinedStrategies.addAll(reversedReflection);
        boolean complexMapKeySerialization = SqlTypesSupport.SUPPORTS_SQL_TYPES;

        Gson gson = new Gson(
                excluder,
                fieldNamingStrategy,
                instanceCreators,
                true,
                longSerializationPolicy,
                serializationStrategies,
                reflectionStrategies,
                combinedStrategies,
                doubleSerializationPolicy,
                objectNumberPolicy
        );

        // Configure an HttpLoggingInterceptor that logs requests and responses
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level = 4;

        // Build the OkHttp client with the logging interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.c.add(httpLoggingInterceptor);
        OkHttpClient client = new OkHttpClient(builder);

        // Build the Retrofit instance with the base URL, custom OkHttp client, and Gson converter
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires this base URL to end in "/". Because the base has no path beyond the
        // host, "data/2.5/weather" and "/data/2.5/forecast" both resolve under the host root.
        retrofitBuilder.baseUrl(BaseUrl);
        // Every call goes through this OkHttp client, so its logging interceptor sees every
        // request.
        retrofitBuilder.callFactory = client;
        // Without a converter, Retrofit can only return raw bodies. The typed Call results in
        // RetrofitInterface depend on this factory.
        retrofitBuilder.addConverterFactory(new GsonConverterFactory(gson));

        // build() fails if no base URL was set.
        Retrofit retrofit = retrofitBuilder.build();

        // Create and return the Retrofit service proxy
        Object service = retrofit.create(RetrofitInterface.class);
        Intrinsics.m(service, "create(...)");
        return (RetrofitInterface) service;
    }
}
