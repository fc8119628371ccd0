/*
 * Shows the lucky wheel screen and requests its rewards from the server on each resume. onCreate
 * sets up the binding, a helper built with a LuckyWheelListener, the toolbar, the banner ad, an
 * empty wheelRewards list and the retry button. When online, onResume clears the list, shows the
 * loader and sends a spin request; SpinResultCallback handles the reply with this activity and the
 * token. When offline, it only shows the no-internet layout.
 */
package com.privonor.fancyquotesmaker.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;

import api.ApiClient;
import api.ApiService;

import java.util.ArrayList;
import java.util.Objects;

import listener.LuckyWheelClickListener;
import listener.LuckyWheelListener;
import listener.SpinResultCallback;

import databinding.LuckyWheelGemBinding;

import retrofit2.Call;

import util.AppConfig;
import util.AppHelper;
import util.RequestPayload;

import widget.WheelView;

public class LuckyWheelGemActivity extends AppCompatActivity {

    public LuckyWheelGemBinding binding;
    public WheelView wheelView;
    public AppHelper helper;

    /**
     * Raw ArrayList created in onCreate and emptied before every request, so each response starts
     * from an empty list.
     */
    public ArrayList wheelRewards;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding = LuckyWheelGemBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        LuckyWheelListener listener = new LuckyWheelListener(this);

        // Helper Class
        helper = new AppHelper(this, listener);

        AppHelper.initialize(this);

        // Toolbar
        binding.toolbar.toolbar.setTitle(R.string.spin_lucky);
        setSupportActionBar(binding.toolbar.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // LuckyWheelListRewards
        wheelRewards = new ArrayList<>();

        // Banner Ad
        helper.loadBannerAd(binding.bannerAd.adView);

        // Click Listeners
        binding.noInternetLayout.btnRetry.setOnClickListener(new LuckyWheelClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        // Check Network
        if (helper.isNetworkAvailable()) {
            //Get Token
            String mToken = helper.getToken();

            // CLEAR ALL
            wheelRewards.clear();

            // Show - Hide Loader
            binding.loader.setVisibility(View.VISIBLE);
            // The content is hidden while the request runs, and nothing in this class makes it
            // visible again.
            binding.content.setVisibility(View.GONE);

            // Validation
            JsonObject object = (JsonObject) new Gson().toJsonTree(new RequestPayload());
            object.addProperty(AppConfig.KEY_TYPE, AppConfig.TYPE_SPIN);
            object.addProperty(AppConfig.KEY_TOKEN, mToken);

            // Retrofit Api
            ApiService service = ApiClient.getClient().create(ApiService.class);
            // Uses the same payload pattern as the other requests: a default RequestPayload as
            // JSON plus TYPE_SPIN and the token, rebuilt from its text.
            Call<JsonObject> result = service.getLuckyWheel(RequestPayload.fromJson(object.toString()));

            // Request and Response
            result.enqueue(new SpinResultCallback(this, mToken));
        } else {
            // Offline, no request is made and the loader and content are left unchanged. The retry
            // button wired in onCreate uses LuckyWheelClickListener with 0.
            binding.noInternetLayout.container.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
