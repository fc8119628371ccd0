/*
 * Coupon detail screen: each resume and each retry tap fetches the coupon named by
 * Constant.couponId for the current profile and fills in its title, code, expiry and HTML
 * description. A non-empty coin price shows the buy button, handled by CouponClickListener. An
 * empty price shows the code under a scratch overlay, plus a done button that sends an unlock
 * request answered by CouponUnlockCallback. Scratching to the reveal point hides the overlay and
 * makes the code copy to the clipboard on tap.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityViewCouponBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.CouponDetailRP;
import com.privonor.fancyquotesmaker.response.DataRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCouponActivity extends AppCompatActivity {

    /**
     * Static so CouponUnlockCallback can reach these views. It always refers to the views of the
     * instance that last ran onCreate.
     */
    public static ActivityViewCouponBinding binding;
    /**
     * Public so CouponUnlockCallback can show its dialogs through it.
     */
    public Function function;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Assigning the static field here means any earlier instance's pending callbacks now
        // update this instance's views.
        binding = ActivityViewCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        function = new Function(this, (text1, text2, text3) -> { });
        binding.viewToolbar.toolbar.setTitle(getResources().getString(R.string.view_coupon));
        Function.setFullscreenStatusBar(this);
        setSupportActionBar(binding.viewToolbar.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        BannerAds.showBanner(this, binding.bannerAd.adContainer);

        // Retry reruns the full load, including the network check.
        binding.viewNoInternet.retryButton.setOnClickListener(view -> loadCoupon());

        // The code text becomes copyable only once onRevealed has run and hidden the scratch overlay;
        // the percent callback does nothing.
        binding.viewScratch.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // Hiding the overlay leaves the code text in view.
                binding.viewScratch.setVisibility(View.GONE);
                binding.vouchersDetailTvVoucherCode.setOnClickListener(v -> {
                    ClipboardManager clipboard =
                            (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getString(R.string.copy), binding.vouchersDetailTvVoucherCode.getText().toString());
                    // getSystemService can return null, in which case nothing is copied and no
                    // toast appears.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        function.showToast(getString(R.string.copied));
                    }
                });
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
            }
        });
    }

    @Override
    public final void onResume() {
        // Loading on every resume resets the screen, so for a free coupon the scratch overlay is
        // made visible again each time.
        loadCoupon();
        super.onResume();
    }

    public final void loadCoupon() {
        // When offline, only the no-internet view is shown, and progress and scroll keep their
        // current visibility.
        if (function.isNetworkConnected()) {
            String session = Function.getProfileId();
            String couponId = Constant.couponId;
            // Content stays hidden until a reply or failure arrives, and both of those paths undo
            // this.
            binding.viewProgress.setVisibility(View.VISIBLE);
            binding.scroll.setVisibility(View.GONE);
            binding.viewNoInternet.noInternetView.setVisibility(View.GONE);

            JsonObject object = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            object.addProperty(Constant.methodNameKey, Constant.couponDetailMethod);
            object.addProperty(Constant.userIdKey, session);

            // The coupon id key and value are passed to serviceWith together with the request
            // object, while the user id is already in the JSON.
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(object, Constant.couponIdKey, couponId, ApiInterface.class);
            Call<CouponDetailRP> call = apiInterface.couponDetail(AppAPI.encodeBase64(object.toString()));
            call.enqueue(new CouponDetailCallback(ViewCouponActivity.this) {
                @Override
                public void onResponse(Call<CouponDetailRP> call, Response<CouponDetailRP> response) {
                    try {
                        CouponDetailRP rp = response.body();
                        // A null body throws into the catch and shows the coupon error dialog.
                        Objects.requireNonNull(rp);
                        // Any other status leaves the fields unchanged and shows no message.
                        if (rp.getStatus().equals(Constant.successStatus)) {
                            binding.vouchersDetailTvTitleContent.setText(rp.getName());
                            binding.vouchersDetailTvVoucherCode.setText(rp.getCode());
                            binding.vouchersDetailTvWebDes.setText(getString(R.string.expire_on, rp.getExpiry()));

                            function.loadHtmlContent(binding.webView, rp.getDescription());

                            // An empty price string means no coins are needed. A null price would
                            // throw at isEmpty and end in the coupon error dialog.
                            String coins = rp.getCoins();
                            int userCoins = rp.getUserCoins();

                            if (!coins.isEmpty()) {
                                // For a price of "50", the text argument becomes "50 Coins".
                                binding.btnVisitOffer.setText(getString(R.string.coins_for_coupon, rp.getCoins() + " Coins"));
                                binding.btnVisitOffer.setVisibility(View.VISIBLE);
                                binding.btnDone.setVisibility(View.GONE);
                            } else {
                                // For a free coupon this is the same view state a successful
                                // unlock gives, so the done button, the code and the scratch
                                // overlay show at once.
                                binding.btnVisitOffer.setVisibility(View.GONE);
                                binding.btnDone.setVisibility(View.VISIBLE);

                                binding.lottieAnimation.setVisibility(View.GONE);
                                binding.vouchersDetailTvVoucherCode.setVisibility(View.VISIBLE);
                                binding.viewScratch.setVisibility(View.VISIBLE);
                            }

                            // Set again on every successful load, replacing the previous listener
                            // with the current balance, price, session and coupon id.
                            binding.btnVisitOffer.setOnClickListener(new CouponClickListener(this, userCoins, coins, session, couponId));
                            // Sends the unlock method for this coupon, and CouponUnlockCallback
                            // handles the reply. Session and Constant.couponId are read again at
                            // click time, not taken from the values captured above.
                            binding.btnDone.setOnClickListener(view -> {

                                // When offline, only the no-internet view appears and no request
                                // is made.
                                if (function.isNetworkConnected()) {
                                    String session1 = Function.getProfileId();
                                    String couponId1 = Constant.couponId;

                                    // CouponUnlockCallback hides this spinner again on reply or
                                    // failure.
                                    binding.viewProgress.setVisibility(View.VISIBLE);

                                    JsonObject object1 = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                                    object1.addProperty(Constant.methodNameKey, Constant.unlockCouponMethod);
                                    object1.addProperty(Constant.userIdKey, session1);

                                    ApiInterface apiInterface1 = com.android.billingclient.api.RequestHelper.serviceWith(object1, Constant.couponIdKey, couponId1, ApiInterface.class);
                                    Call<DataRP> call1 = apiInterface1.data(AppAPI.encodeBase64(object1.toString()));
                                    call1.enqueue(new CouponUnlockCallback(ViewCouponActivity.this));
                                } else {
                                    binding.viewNoInternet.noInternetView.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                    } catch (Exception e) {
                        Log.d(Constant.couponDetailMethod + Constant.exceptionTag, e.toString());
                        function.showMessageDialog(getResources().getString(R.string.coupon_error));
                    }
                    // Runs after every onResponse path, undoing the hiding done in loadCoupon.
                    binding.viewProgress.setVisibility(View.GONE);
                    binding.scroll.setVisibility(View.VISIBLE);
                }

                // A transport failure restores the content and shows the coupon error dialog.
                @Override
                public void onFailure(Call<CouponDetailRP> call, Throwable t) {
                    Log.e(Constant.couponDetailMethod + Constant.failureTag, t.toString());
                    binding.viewProgress.setVisibility(View.GONE);
                    binding.scroll.setVisibility(View.VISIBLE);
                    function.showMessageDialog(getString(R.string.coupon_error));
                }
            });

        } else {
            binding.viewNoInternet.noInternetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The couponDetail reply's callback; the coin button's listener reaches the activity through it.
     */
    public abstract static class CouponDetailCallback implements Callback<CouponDetailRP> {
        public final ViewCouponActivity activity;

        CouponDetailCallback(ViewCouponActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like back.
        onBackPressed();
        return true;
    }

}
