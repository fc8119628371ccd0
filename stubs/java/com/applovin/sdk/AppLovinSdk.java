// Stand-in for the AppLovin SDK: one instance per process; initializes, and holds the test switch for MAX loads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    /** Test switch: when true, every MAX ad load reports onAdLoadFailed (no fill). Default: loads succeed. */
    public static boolean failLoadsForTest = false;

    private static AppLovinSdk instance;
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Initializes and tells the listener on the main looper. */
    public void initializeSdk(SdkInitializationListener listener) {
        Log.d("AppLovinSdk", "initialize, mediation provider " + mediationProvider);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                });
            }
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
