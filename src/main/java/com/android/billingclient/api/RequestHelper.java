package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.rest.ApiClient;

/**
 * The app's own request helpers (not part of the billing library, despite the package).
 */
public final class RequestHelper {

    // the base request object that every call fills with its method name and keys
    public static JsonObject newRequest(Gson gson) {
        return gson.toJsonTree(new JsonObject()).getAsJsonObject();
    }

    // adds the last key and returns the Retrofit service
    public static <T> T serviceWith(JsonObject json, String key, String value, Class<T> cls) {
        json.addProperty(key, value);
        return ApiClient.getRetrofit().create(cls);
    }

    public static Handler mainHandler(Activity activity) {
        return new Handler(Looper.getMainLooper());
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
