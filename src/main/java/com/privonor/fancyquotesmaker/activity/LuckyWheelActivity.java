/*
 * Shows a lucky wheel screen whose items are fetched from the server each time the activity
 * resumes. onCreate inflates the layout, sets up the toolbar with an up arrow, starts a banner ad
 * and wires the retry button. onResume checks connectivity, clears wheelItems, hides the scroll
 * view behind a progress bar and sends an encoded request whose reply goes to WheelDataCallback
 * along with the activity and the profile id. Without a connection the no-internet panel is shown
 * instead, and retry hides it and calls onResume again to repeat the check and the request.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityLuckyWheelBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.include.FunctionCallbacks;
import com.privonor.fancyquotesmaker.response.WheelRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;

public class LuckyWheelActivity extends AppCompatActivity {

    public ActivityLuckyWheelBinding binding;
    public Function function;
    /**
     * Created in onCreate, which must run before onResume clears it; emptied at the start of each
     * request so entries from an earlier load do not carry over.
     */
    public ArrayList wheelItems;
    public static final int defaultIndex = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets the interceptors set up in MainApplication,
        // such as the default font, act on the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23 (M), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = ActivityLuckyWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every callback given to Function here is empty, so login results are ignored on this
        // screen.
        function = new Function(this, getCallbacks());
        Function.setFullscreenStatusBar(this);

        binding.toolbar.toolbar.setTitle(R.string.lucky_wheel);
        setSupportActionBar(binding.toolbar.toolbar);
        // requireNonNull throws if there is no action bar; the setSupportActionBar call just above
        // is what provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wheelItems = new ArrayList<>();

        BannerAds.showBanner(this, binding.bannerAd.adContainer);

        // Calling onResume directly re-runs the connectivity check, so a second failure shows the
        // panel again.
        binding.noInternet.retryBtn.setOnClickListener(v -> {
            binding.noInternet.noInternetLl.setVisibility(View.GONE);
            onResume();
        });
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so coming back to this screen always reloads the wheel.
        if (function.isNetworkConnected()) {
            String profileId = Function.getProfileId();
            wheelItems.clear();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            // Request the wheel items for the current user
            JsonObject object = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            object.addProperty(Constant.methodName, Constant.luckyWheelMethod);
            // The profile id is handed over under the Constant.USER_ID key together with the
            // request object when the service is built.
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(object, Constant.USER_ID, profileId, ApiInterface.class);
            Call<WheelRP> call = apiInterface.wheel(AppAPI.encodeBase64(object.toString()));
            call.enqueue(new WheelDataCallback(this, profileId));
        } else {
            binding.noInternet.noInternetLl.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private FunctionCallbacks getCallbacks() {
        return new FunctionCallbacks() {

            @Override
            public void onGoogleLoginSuccess(String personName, String personEmail, String personId, String personPhotoUrl) {
            }

            @Override
            public void onGoogleLoginError(String message) {

            }

            @Override
            public void onFbLoginSuccess(String id, String name, String email) {

            }

            @Override
            public void onFbLoginCancel() {

            }

            @Override
            public void onFbLoginError(String message) {

            }

            @Override
            public void onLoginSignUpSuccess(String message) {

            }

            @Override
            public void onLoginSignUpFailed(String message) {

            }
        };
    }

    /**
     * Adds nothing beyond forwarding the activity and profile id to WheelItemsCallback.
     */
    public static class WheelDataCallback extends WheelItemsCallback {
        public WheelDataCallback(LuckyWheelActivity luckyWheelActivity, String profileId) {
            super(luckyWheelActivity, profileId);
        }
    }

    /**
     * Adds nothing beyond forwarding the activity to SpinSavedCallback.
     */
    public static class SaveWheelCallback extends SpinSavedCallback {
        public SaveWheelCallback(LuckyWheelActivity luckyWheelActivity) {
            super(luckyWheelActivity);
        }
    }
}
