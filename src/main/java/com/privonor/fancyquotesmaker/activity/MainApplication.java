/*
 * Sets up process-wide services when the app starts. attachBaseContext installs MultiDex before
 * anything else runs; onCreate then registers a Calligraphy interceptor with ViewPump so
 * activities that wrap their context get the default font, sets StrictMode policies, starts
 * Firebase with Play Integrity App Check and initialises OneSignal. Taps on OneSignal
 * notifications go to NotificationOpenedHandler, which reads type and id from the payload and
 * opens OpenerActivity in a new task.
 */
package com.privonor.fancyquotesmaker.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.privonor.fancyquotesmaker.R;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import org.json.JSONException;
import org.json.JSONObject;

public class MainApplication extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/privonor/fancyquotesmaker/activity/MainApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        ViewPump.Builder builder = new ViewPump.Builder();

        // Register the default font for all inflated views
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/bree.ttf").setFontAttrId(R.attr.fontPath).build();
        CalligraphyInterceptor calligraphyInterceptor = new CalligraphyInterceptor(calligraphyConfig);
        builder.addInterceptor(calligraphyInterceptor);

        // Initialised once for the process; activities that wrap their context with
        // ViewPumpContextWrapper pick up this configuration.
        ViewPump.init(builder.build());


        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        vmPolicyBuilder.detectFileUriExposure();
        // permitAll turns off thread policy detection, so disk or network work on the main thread
        // is not flagged.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);

        // The default Firebase app must exist before FirebaseAppCheck.getInstance is called just
        // below.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler());
    }

    public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

        /**
         * Filled from each notification's additional data just before the intent is built.
         */
        public String id;
        public String type;

        @Override
        public final void notificationOpened(OSNotificationOpenedResult result) {
            try {
                JSONObject data = result.getNotification().getAdditionalData();
                if (data != null) {
                    // getString throws JSONException when a key is missing; it is caught below and
                    // the intent is still sent.
                    type = data.getString("type");
                    switch (type) {
                        case "user_notify":
                            id = data.getString("id");
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
            // context, not from an activity.
            Intent intent = new Intent(MainApplication.this, OpenerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", type);
            // The id extra is added only for user_notify notifications, the one type whose id is
            // read above.
            if ("user_notify".equals(type)) {
                intent.putExtra("id", id);
            }
            startActivitySafely(MainApplication.this, intent);
        }

        /**
         * Logs a SafeDK debug line, then starts the intent, ignoring a null one.
         */
        public static void startActivitySafely(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;
            context.startActivity(intent);
        }
    }
}
