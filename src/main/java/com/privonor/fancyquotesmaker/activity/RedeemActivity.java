/*
 * Runs the withdraw screen. After binding the views by hand, it sets up a two-column grid for the
 * redeem list and wires the publish button to RedeemClickListener. When the network is available,
 * it resets the list state and asynchronously requests the redeem list with a JSON payload, and
 * RedeemCallback receives this activity to handle the reply. Without a network only a toast is
 * shown. The banner ad is loaded in both cases, and the public fields let the listener and
 * callback reach the activity's binding, adapter and item list.
 */
package com.privonor.fancyquotesmaker.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.exoplayer2.a.v0_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;

import java.util.ArrayList;
import java.util.Objects;

import api.ApiClient;
import api.ApiService;

import listeners.RedeemCallback;
import listeners.RedeemClickListener;

import adapter.RedeemAdapter;

import databinding.ActivityRedeemBinding;
import databinding.BannerAdBinding;
import databinding.ToolbarBinding;

import util.AppConfig;
import util.AppHelper;
import util.RequestPayload;

public class RedeemActivity extends AppCompatActivity {

    public ActivityRedeemBinding binding;
    public AppHelper presenter;

    public RedeemAdapter adapter;
    /**
     * A raw ArrayList with no element type. It is created in onCreate and cleared again just
     * before the redeem list request is sent.
     */
    public ArrayList redeemItems;

    /**
     * Loaded once in onCreate from the fall-down layout animation resource.
     */
    public LayoutAnimationController layoutAnimation;

    public String note = "";

    /**
     * Created in onCreate with this activity and then passed to the AppHelper constructor.
     */
    public v0_2 helper;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_redeem, null, false);

        // Views are bound by hand; the first missing one aborts with its resource name
        int missingId = R.id.adLayout;
        View adLayout = ViewBindings.findChildViewById(rootView, R.id.adLayout);
        if (adLayout != null) {
            // The banner binding is kept and passed into ActivityRedeemBinding, because loadBanner
            // at the end reads binding.adBinding.adView.
            BannerAdBinding adBinding = BannerAdBinding.bind(adLayout);
            missingId = R.id.btnPublish;
            MaterialCardView btnPublish = ViewBindings.findChildViewById(rootView, R.id.btnPublish);
            if (btnPublish != null) {
                missingId = R.id.con_main_home;
                // con_main_home, nestedScrollView_home and tvRedeem are only checked for presence
                // and are not stored in the binding.
                if (ViewBindings.findChildViewById(rootView, R.id.con_main_home) != null) {
                    missingId = R.id.etNote;
                    TextInputEditText etNote = ViewBindings.findChildViewById(rootView, R.id.etNote);
                    if (etNote != null) {
                        missingId = R.id.nestedScrollView_home;
                        if (ViewBindings.findChildViewById(rootView, R.id.nestedScrollView_home) != null) {
                            missingId = R.id.rvRedeem;
                            RecyclerView rvRedeem = ViewBindings.findChildViewById(rootView, R.id.rvRedeem);
                            if (rvRedeem != null) {
                                missingId = R.id.toolbar;
                                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    missingId = R.id.tvRedeem;
                                    if (ViewBindings.findChildViewById(rootView, R.id.tvRedeem) != null) {
                                        ConstraintLayout container = (ConstraintLayout) rootView;
                                        binding = new ActivityRedeemBinding(container, adBinding, btnPublish, etNote, rvRedeem, toolbarBinding);
                                        setContentView(container);

                                        redeemItems = new ArrayList<>();
                                        // helper has to exist before the presenter, because the
                                        // AppHelper constructor takes it.
                                        helper = new v0_2(this);
                                        presenter = new AppHelper(this, helper);
                                        AppHelper.init(this);


                                        binding.toolbarBinding.toolbar.setTitle(R.string.withdraw);
                                        setSupportActionBar(binding.toolbarBinding.toolbar);
                                        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                        getSupportActionBar().setDisplayShowHomeEnabled(true);

                                        // Two columns per row.
                                        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                                        Objects.requireNonNull(binding.rvRedeem).setLayoutManager(layoutManager);
                                        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);

                                        binding.btnPublish.setOnClickListener(new RedeemClickListener(this, 1));


                                        // Without a network the request is never sent and only a
                                        // toast appears; the banner load below runs either way.
                                        if (presenter.isNetworkAvailable()) {
                                            // Resetting the adapter and emptying the items gives
                                            // the callback an empty starting state for each
                                            // request.
                                            adapter = null;
                                            redeemItems.clear();
                                            // A new RequestPayload is turned into a Gson tree and
                                            // cast to JsonObject, then the AppConfig key/value
                                            // pair is added. Its JSON string is then passed to
                                            // RequestPayload.create.
                                            JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(new RequestPayload());
                                            jsonObject.addProperty(AppConfig.PARAM_KEY, AppConfig.PARAM_VALUE);
                                            // The request is queued rather than awaited, so
                                            // onCreate carries on at once, and the reply goes to
                                            // RedeemCallback, which holds this activity.
                                            ApiClient.getInstance().create(ApiService.class).getRedeemList(RequestPayload.create(jsonObject.toString())).enqueue(new RedeemCallback(this));
                                        } else {
                                            presenter.showToast(getString(R.string.internet_connection));
                                        }

                                        presenter.loadBanner(binding.adBinding.adView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first absent view. For example, a layout without rvRedeem ends here
        // with the resource name of R.id.rvRedeem.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts like back, and returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
