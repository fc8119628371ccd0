/*
 * Sets up the application process. While the base context is attached, it installs multidex and
 * starts the Audience Network SDK. On create it first runs a log line and the DexBridge hook, then
 * the base Application setup, Mobile Ads and OneSignal startup, StrictMode policies and the
 * component registry, in that order.
 */
package com.privonor.fancyquotesmaker.include;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import components.RegisteredComponent;

import registry.ComponentRegistry;

import util.AppConfig;

public class MyApplication extends Application {

    /**
     * super.onCreate is reached through callSuperOnCreate because a static method cannot use
     * super, and it runs before any SDK is started.
     */
    public static void performOnCreate(MyApplication application) {
        application.callSuperOnCreate();

        MobileAds.initialize(application, new InitCompleteListener());
        OneSignal.y(application);
        String appId = AppConfig.oneSignalAppId;
        OneSignal.O(appId);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // permitAll lifts every StrictMode thread check, so disk or network work on the main
        // thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        // The registry has to be initialized before getInstance is asked for RegisteredComponent.
        ComponentRegistry.initialize(application);
        ComponentRegistry.getInstance().get(RegisteredComponent.class).activate();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is attached first, since the calls after it use this application as a
        // Context.
        super.attachBaseContext(base);
        MultiDex.install(this);
        AudienceNetworkAds.initialize(this);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/privonor/fancyquotesmaker/include/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    private void callSuperOnCreate() {
        super.onCreate();
    }
}
