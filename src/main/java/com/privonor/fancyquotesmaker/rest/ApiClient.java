package com.privonor.fancyquotesmaker.rest;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit instance, built lazily on the first getRetrofit call and returned
 * unchanged afterwards.
 */
public class ApiClient {

    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {

        if (retrofit == null) {
            // Connect, read and write timeouts are each 120 seconds, so a stalled call can wait up
            // to two minutes per phase before failing.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();

            // The base URL is kept Base64-encoded and decoded as UTF-8 here, unless the system
            // property api.base.url names another one. Retrofit rejects a base URL that does not
            // end in "/".
            String baseUrl = System.getProperty("api.base.url");
            byte[] base64decodedBytes = Base64.decode("aHR0cHM6Ly9hZmZpbGlhdG9yLmtyaXNobmFhcHBzLmNvbS8=", Base64.DEFAULT);

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl != null ? baseUrl : new String(base64decodedBytes,StandardCharsets.UTF_8))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit;
    }
}
