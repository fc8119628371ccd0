/*
 * Handles the reply to the KYC submission. On success it toasts the server message and finishes
 * the activity; otherwise it toasts the message and keeps the form open. On every outcome it hides
 * the progress bar and restores the scroll view through the activity's static binding. A failed
 * call or an unreadable reply shows an error dialog.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.UpdateRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KycSubmitCallback implements Callback<UpdateRP> {
    public final KycVerificationActivity activity;

    public KycSubmitCallback(KycVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Log.e(Constant.KYC_SUBMIT_METHOD + Constant.TAG_FAILURE, throwable.toString());
        KycVerificationActivity.binding.progressBar.setVisibility(View.GONE);
        KycVerificationActivity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(2131951867));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            UpdateRP rp = (UpdateRP) response.body();
            // A null body throws and falls into the catch, which gives the same dialog as
            // onFailure.
            Objects.requireNonNull(rp);
            // A non-success status shows its message; the content comes back.
            if (rp.getStatus().equals(Constant.STATUS_SUCCESS)) {
                activity.function.showToast(rp.getMessage());
                activity.finish();
            } else {
                activity.function.showToast(rp.getMessage());
            }
        } catch (Exception exception) {
            Log.d(Constant.KYC_SUBMIT_METHOD + Constant.TAG_EXCEPTION, exception.toString());
            activity.function.showMessageDialog(activity.getString(2131951867));
        }
        // Runs on every path, including right after finish() on success.
        KycVerificationActivity.binding.progressBar.setVisibility(View.GONE);
        KycVerificationActivity.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
