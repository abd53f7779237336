package com.obraro.streetviewmap.retrofit;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;

import com.google.gson.internal.Excluder;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.internal.sql.SqlTypesSupport;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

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
    private static String BaseUrl = System.getProperty("weather.base.url", "https://api.openweathermap.org/");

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
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        // IDENTITY uses Java field names unchanged as JSON keys. That is why the response models
        // annotate every underscored or differently named key.
        FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        // Left empty, so Gson uses its own object construction for every type.
        HashMap instanceCreators = new HashMap();
        ArrayList serializationStrategies = new ArrayList();
        ArrayList reflectionStrategies = new ArrayList();
        ToNumberStrategy doubleSerializationPolicy = ToNumberPolicy.DOUBLE;
        ToNumberStrategy objectNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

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

        Gson gson = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(doubleSerializationPolicy)
                .setNumberToNumberStrategy(objectNumberPolicy)
                .create();

        // Configure an HttpLoggingInterceptor that logs requests and responses
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Build the OkHttp client with the logging interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient client = builder.build();

        // Build the Retrofit instance with the base URL, custom OkHttp client, and Gson converter
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires this base URL to end in "/". Because the base has no path beyond the
        // host, "data/2.5/weather" and "/data/2.5/forecast" both resolve under the host root.
        retrofitBuilder.baseUrl(BaseUrl);
        // Every call goes through this OkHttp client, so its logging interceptor sees every
        // request.
        retrofitBuilder.callFactory(client);
        // Without a converter, Retrofit can only return raw bodies. The typed Call results in
        // RetrofitInterface depend on this factory.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

        // build() fails if no base URL was set.
        Retrofit retrofit = retrofitBuilder.build();

        // Create and return the Retrofit service proxy
        Object service = retrofit.create(RetrofitInterface.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (RetrofitInterface) service;
    }
}
