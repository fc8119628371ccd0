/*
 * Splash screen that applies the saved theme, fetches app settings from the server and then routes
 * the user onward. loadSplashData posts a base64-encoded JSON request. On success the reply is
 * stored in several static Constant fields and an InAppPacks billing helper is created and
 * connected, with this activity as its result and product-details handler. An OpenerStartupTask is
 * then posted on a Handler to run three seconds later. requestPermissions asks for media, or
 * storage and camera, permissions depending on the API level, and once all are granted opens
 * MainActivity or LoginActivity according to the prefLogin flag. onDestroy ends the billing
 * connection and clears the handler's queue.
 */
package com.privonor.fancyquotesmaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivitySplashBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.include.InAppPacks;
import com.privonor.fancyquotesmaker.response.SplashRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenerActivity extends AppCompatActivity implements InAppPacks.BillingResultHandler, InAppPacks.ProductDetailsListener {

    public Function function;
    public static final int defaultValue = 0;
    /**
     * Created only after a successful splash reply, so it stays null when the request fails or
     * returns a non-success status; onDestroy checks for that.
     */
    public InAppPacks billingPacks;
    /**
     * Holds the posted OpenerStartupTask; onDestroy casts it back to reach the handler it was
     * posted on.
     */
    public Runnable splashRunnable;
    public ActivitySplashBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void showMessage(String message) {
        // A billing message equal, ignoring case, to Constant.billingSetupOk triggers a purchase
        // query; any other message sets Constant.isAdDisabled to false, so ads stay enabled.
        if (message.equalsIgnoreCase(Constant.billingSetupOk)) {
            billingPacks.queryPurchases();
        } else {
            Constant.isAdDisabled = false;
        }
    }

    @Override
    public final void onProductDetailsReceived(ArrayList productDetails) {
        // Not used in OpenerActivity
    }

    public final void requestPermissions() {
        // API 33 and later ask only for READ_MEDIA_IMAGES; older levels ask for storage read,
        // storage write and camera. Both branches handle the result in the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_MEDIA_IMAGES).withListener(
                    new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(@NonNull MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // prefLogin decides the target: true opens MainActivity and
                                // finishes this screen, false opens LoginActivity and finishes
                                // every activity in this affinity.
                                if (SharedPref.preferences.getBoolean("prefLogin", false)) {
                                    startActivitySafely(OpenerActivity.this, new Intent(OpenerActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                } else {
                                    startActivitySafely(OpenerActivity.this, new Intent(OpenerActivity.this, LoginActivity.class));
                                    finishAffinity();
                                }
                            } else {
                                // A partial grant only shows a toast and leaves the user on the
                                // splash screen.
                                Toast.makeText(OpenerActivity.this, getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show();
                            }
                            // This is checked independently of the grant result, so a permanent
                            // denial also opens the app's system settings page in a new task.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivitySafely(OpenerActivity.this, settingsIntent);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing without showing a rationale lets the system permission
                            // dialog appear again.
                            token.continuePermissionRequest();
                        }
                    }
            ).check();
        } else {
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).withListener(
                    new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(@NonNull MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                if (SharedPref.preferences.getBoolean("prefLogin", false)) {
                                    startActivitySafely(OpenerActivity.this, new Intent(OpenerActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                } else {
                                    startActivitySafely(OpenerActivity.this, new Intent(OpenerActivity.this, LoginActivity.class));
                                    finishAffinity();
                                }
                            } else {
                                Toast.makeText(OpenerActivity.this, getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show();
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivitySafely(OpenerActivity.this, settingsIntent);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }
            ).check();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        function = new Function(this);
        // On the first launch prefLogin is forced to false so the user goes through login;
        // firstTime is then set, so this block runs once per install of the preferences.
        if (!SharedPref.preferences.getBoolean("firstTime", false)) {
            SharedPref.putBoolean("prefLogin", false);
            SharedPref.putBoolean("firstTime", true);
        }
        // The saved theme defaults to system; a value other than the three cases leaves the night
        // mode unchanged.
        String themeName = SharedPref.getString("theme", "system");
        switch (themeName) {
            case "system":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Draw behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = function.activity.getWindow();
        // A transparent status bar colour only takes effect while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The label is the app name with a fixed version suffix appended.
        binding.textViewAppName.setText(getResources().getString(R.string.app_name) + " 2.0.0");
        loadSplashData();
        binding.noInternet.retryButton.setOnClickListener(new ViewActionListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // billingPacks is null when the splash call never succeeded, so the disconnect is skipped;
        // an exception while ending the connection is logged and otherwise ignored.
        if (billingPacks != null) {
            try {
                // Disconnect the billing client
                BillingClient billingClient = billingPacks.billingClient;
                if (billingClient != null) {
                    billingClient.endConnection();
                }
            } catch (Exception e) {
                Log.e(Constant.exceptionTag, e.toString());
            }
        }
        // The splash task and the permission step it posts must not run on a destroyed screen
        if (splashRunnable != null) {
            ((OpenerStartupTask) splashRunnable).handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public final void loadSplashData() {
        // Offline, nothing is requested; the no-internet panel appears, and its retry button is
        // wired in onCreate.
        if (function.isNetworkConnected()) {
            String profileId = function.getProfileId();
            // The request carries the method name plus the stored profile id, passed to
            // serviceWith under Constant.userIdKey.
            JsonObject jsonObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            jsonObject.addProperty(Constant.methodName, Constant.splashMethod);
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(jsonObject,
                    Constant.userIdKey, profileId, ApiInterface.class);
            Callback<SplashRP> callback = new SettingsCallback() {
                @Override
                public void onResponse(@NonNull Call<SplashRP> call, @NonNull Response<SplashRP> response) {
                    try {
                        Constant.splashRP = response.body();
                        // A null body throws here; the catch shows a generic toast, nothing is
                        // scheduled, and the user stays on the splash screen.
                        Objects.requireNonNull(Constant.splashRP);
                        if (Constant.splashRP.getStatus().equals(Constant.statusSuccess)) {
                            // All four static settings fields point to the same reply object, so
                            // code reading any of them sees the same data.
                            Constant.appSettings = Constant.settings = Constant.appInfo = Constant.appConfig = Constant.splashRP;
                            billingPacks = new InAppPacks(OpenerActivity.this);
                            // The handlers are assigned only when InAppPacks left them null, so
                            // any that it set itself are kept.
                            if (billingPacks.resultHandler == null) {
                                billingPacks.resultHandler = OpenerActivity.this;
                            }
                            if (billingPacks.productDetailsListener == null) {
                                billingPacks.productDetailsListener = OpenerActivity.this;
                            }
                            // billingPacks itself is passed as the listener for the connection
                            // state.
                            billingPacks.billingClient.startConnection(billingPacks); // Connect to Google Play Billing
                            // A no-argument Handler binds to the calling thread's looper; the task
                            // runs 3000 ms later and is kept in splashRunnable so that onDestroy
                            // can cancel it.
                            Handler handler = new Handler();
                            splashRunnable = new OpenerStartupTask(this, handler);
                            handler.postDelayed(splashRunnable, 3000);
                            // Sits in the success branch, so the ad SDK is initialized only after
                            // the settings have arrived.
                            function.initAdSdk();
                        } else {
                            function.showToast(Constant.splashRP.getMessage());
                        }
                    } catch (Exception e) {
                        Log.d(Constant.splashMethod + Constant.exceptionTag, e.toString());
                        function.showToast(getString(R.string.msg_error));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SplashRP> call, @NonNull Throwable t) {
                    // A transport failure only logs and shows a toast; the screen does not
                    // advance.
                    Log.e(Constant.splashMethod + Constant.failureTag, t.toString());
                    function.showToast(getString(R.string.msg_error));
                }
            };
            // The JSON is serialized and base64-encoded only after the method name is added.
            Call<SplashRP> call = apiInterface.splash(AppAPI.encodeBase64(jsonObject.toString()));
            call.enqueue(callback);
        } else {
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    // The splash reply's callback; OpenerStartupTask and DelayedActionRunnable reach the activity through it.
    public abstract class SettingsCallback implements Callback<SplashRP> {
        /**
         * Exposes the enclosing activity to code that receives only the callback.
         */
        public final OpenerActivity activity = OpenerActivity.this;
    }

    /**
     * Logs a fixed marker line, skips a null intent, and otherwise starts the activity from the
     * given context.
     */
    private static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
