/*
 * Applies the server's reply to a coupon unlock request on the coupon screen. On success it swaps
 * the buy button for the done button and shows the code with its scratch overlay. Otherwise it
 * shows a dialog. Both onResponse and onFailure end by hiding the progress view and showing the
 * content scroll.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.DataRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the unlock and buy-with-coins replies for ViewCouponActivity. Views are reached
 * through the static binding, so they belong to whichever instance last ran onCreate. The activity field is used only for
 * strings and dialogs.
 */
class CouponUnlockCallback implements Callback<DataRP> {

    private final ViewCouponActivity activity;

    CouponUnlockCallback(ViewCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DataRP> call, Response<DataRP> response) {
        try {
            DataRP rp = response.body();
            // A missing body throws here and lands in the catch, which shows the generic coupon
            // error instead of a server message.
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.successStatus)) {
                // This is the same view state ViewCouponActivity sets for a coupon with no coin
                // price: the code and scratch overlay are shown and the animation is hidden.
                ViewCouponActivity.binding.btnVisitOffer.setVisibility(View.GONE);
                ViewCouponActivity.binding.btnDone.setVisibility(View.VISIBLE);

                ViewCouponActivity.binding.lottieAnimation.setVisibility(View.GONE);
                ViewCouponActivity.binding.vouchersDetailTvVoucherCode.setVisibility(View.VISIBLE);
                ViewCouponActivity.binding.viewScratch.setVisibility(View.VISIBLE);
            } else {
                // A non-success status shows the server's own message, and the views stay as they
                // were apart from the progress and scroll below.
                activity.function.showMessageDialog(rp.getMessage());
            }
        } catch (Exception e) {
            Log.d(Constant.unlockCouponMethod + Constant.exceptionTag, e.toString());
            activity.function.showMessageDialog(activity.getResources().getString(R.string.coupon_error));
        }
        // Runs after the success, refusal and exception paths alike, so the spinner shown when the
        // request started is always taken down.
        ViewCouponActivity.binding.viewProgress.setVisibility(View.GONE);
        ViewCouponActivity.binding.scroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<DataRP> call, Throwable t) {
        Log.e(Constant.unlockCouponMethod + Constant.failureTag, t.toString());
        ViewCouponActivity.binding.viewProgress.setVisibility(View.GONE);
        ViewCouponActivity.binding.scroll.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(R.string.coupon_error));
    }
}
