/*
 * Fills the gift screen from a GiftRP reply. On success it loads the image, title, time and coin
 * lines, shows the card and button row, and wires the claim button; on a non-success status it
 * shows a colored dialog instead. Every path, including network failure and exceptions, calls
 * dismissLoadingDialog, so the activity is expected to show the loading dialog before the call.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.GiftRP;
import com.privonor.fancyquotesmaker.storage.SharedPref;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GiftLoadCallback
        implements Callback<GiftRP> {
    public final ViewGiftActivity activity;

    public GiftLoadCallback(ViewGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<GiftRP> call, Throwable t) {
        Log.e(Constant.errorLogPrefix + Constant.giftCoinsActionValue, t.toString());
        this.activity.function.showToast(this.activity.getResources().getString(2131951867));
        Function.dismissLoadingDialog(this.activity);
    }

    @Override
    public final void onResponse(Call<GiftRP> call, Response<GiftRP> response) {
        try {
            GiftRP giftRP = response.body();
            // A missing body throws here and is reported by the toast in the catch.
            Objects.requireNonNull(giftRP);
            if (giftRP.getStatus().equals(Constant.successStatus)) {
                Glide.with(this.activity).load(giftRP.getGiftImg()).placeholder(2131232599).into(this.activity.binding.imageView11);
                this.activity.binding.tvTittle.setText(giftRP.getGiftTitle());
                // Each line is a string resource, a newline, then the server value followed by
                // another string resource.
                this.activity.binding.tvTittleTwo.setText(this.activity.getString(2131952164) + "\n" + giftRP.getGiftTime() + " " + this.activity.getString(2131951980));
                this.activity.binding.txtCoin.setText(this.activity.getString(2131952163) + "\n" + giftRP.getGiftCoins() + " " + this.activity.getString(2131951777));
                if (giftRP.getStatus().equals(Constant.successStatus)) {
                    this.activity.binding.card.setVisibility(View.VISIBLE);
                    this.activity.binding.btnLay.setVisibility(View.VISIBLE);
                }
                // The claim button stays visible only when the stored preference equals
                // Constant.enabledValue; otherwise INVISIBLE hides it but keeps its space in the
                // layout.
                if (SharedPref.load("0", "0").equals(Constant.enabledValue)) {
                }
                else {
                    this.activity.binding.dailyDetailBtnClaim.setVisibility(View.INVISIBLE);
                }
                // The listener gets this callback and the parsed reply along with the code 3.
                this.activity.binding.dailyDetailBtnClaim.setOnClickListener(new ActivityClickListener(3, this, giftRP));
            } else {
                this.activity.function.showColoredMessageDialog(this.activity.getResources().getColor(2131100476), this.activity.getString(2131951858), this.activity.getString(2131952180));
            }
            Function.dismissLoadingDialog(this.activity);
        } catch (Exception e) {
            Log.d(Constant.debugLogPrefix + Constant.giftCoinsActionValue, e.toString());
            this.activity.function.showToast(this.activity.getResources().getString(2131951867));
            Function.dismissLoadingDialog(this.activity);
        }
    }
}
