/*
 * Handles the reply to saving a wheel spin. On success it toasts the server message, shows the
 * updated daily limit and remaining spins, and hides the spin button once no spins remain.
 * Non-success statuses only toast; exceptions and network failures show different connection
 * dialogs, and every path swaps the progress bar back for the content.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.SaveWheelRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpinSavedCallback implements Callback<SaveWheelRP> {

    public final LuckyWheelActivity activity;

    public SpinSavedCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onResponse(@NonNull Call<SaveWheelRP> call, @NonNull Response<SaveWheelRP> response) {
        try {
            SaveWheelRP rp = response.body();
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.successStatus)) {
                activity.function.showToast(rp.getMessage());
                activity.binding.dailyLimit.setText(rp.getDailySpinLimit());
                activity.binding.spinsLeft.setText(rp.getRemainSpin());
                // The check is an exact string match against Constant.noSpinsLeft, so any other
                // text keeps the button visible.
                if (rp.getRemainSpin().equals(Constant.noSpinsLeft)) {
                    activity.binding.spinButton.setVisibility(View.GONE);
                } else {
                    // Set explicitly so a button hidden by an earlier reply comes back when spins
                    // remain.
                    activity.binding.spinButton.setVisibility(View.VISIBLE);
                }
            } else {
                activity.function.showToast(rp.getMessage());
            }
        } catch (Exception e) {
            Log.d(Constant.saveWheelMethod + Constant.exceptionTag, e.toString());
            activity.function.showMessageDialog(activity.getResources().getString(R.string.err_server_connection));
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(@NonNull Call<SaveWheelRP> call, @NonNull Throwable t) {
        Log.e(Constant.saveWheelMethod + Constant.failureTag, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(R.string.err_cant_connect_server));
    }
}
