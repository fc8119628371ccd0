/*
 * Handles the reply to the KYC status request sent by KycVerificationActivity.checkKycStatus. It
 * picks which of the two cards and which label texts the screen shows, based on the server's
 * status and verified fields. It reaches the views through the activity's static binding and shows
 * messages through the activity's function helper. Every outcome ends by hiding the progress bar
 * and showing the scroll view again, which undoes what checkKycStatus set before enqueueing.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.KycRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KycStatusCallback implements Callback<KycRP> {
    public final KycVerificationActivity activity;

    public KycStatusCallback(KycVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // On a network or conversion failure, the content view is restored and an error dialog is
        // shown, so the spinner does not stay on.
        Log.e(Constant.KYC_METHOD + Constant.TAG_FAILURE, throwable.toString());
        KycVerificationActivity.binding.progressBar.setVisibility(View.GONE);
        KycVerificationActivity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(2131951918));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            KycRP rp = (KycRP) response.body();
            // A null body throws here and is caught below, so it ends in the same error dialog as
            // an unreadable reply.
            Objects.requireNonNull(rp);
            String status = rp.getStatus();
            String success = Constant.STATUS_SUCCESS;
            // The verified field is read only when status equals the success constant. A verified
            // success shows only the primary card and toasts the server message.
            if (status.equals(success)) {
                if (rp.getVerified().equals(success)) {
                    KycVerificationActivity.binding.cardPrimary.setVisibility(View.VISIBLE);
                    KycVerificationActivity.binding.cardSecondary.setVisibility(View.GONE);
                    activity.function.showToast(rp.getMessage());
                } else if (rp.getVerified().equals(Constant.KYC_PENDING)) {
                    KycVerificationActivity.binding.labelOne.setText(activity.getResources().getString(2131952148));
                    KycVerificationActivity.binding.labelTwo.setText(activity.getResources().getString(2131952183));
                    KycVerificationActivity.binding.cardPrimary.setVisibility(View.VISIBLE);
                    KycVerificationActivity.binding.cardSecondary.setVisibility(View.GONE);
                } else if (rp.getVerified().equals(Constant.KYC_REJECTED)) {
                    KycVerificationActivity.binding.labelOne.setText(activity.getResources().getString(2131952147));
                    KycVerificationActivity.binding.labelTwo.setText(rp.getMessageView());
                    KycVerificationActivity.binding.cardPrimary.setVisibility(View.VISIBLE);
                    KycVerificationActivity.binding.cardSecondary.setVisibility(View.VISIBLE);
                } else {
                    // Any other verified value hides the primary card and leaves only the
                    // secondary one.
                    KycVerificationActivity.binding.cardPrimary.setVisibility(View.GONE);
                    KycVerificationActivity.binding.cardSecondary.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-success status hides the secondary card but leaves the primary card as it
                // was.
                KycVerificationActivity.binding.cardSecondary.setVisibility(View.GONE);
                activity.function.showToast(rp.getMessage());
            }
        } catch (Exception exception) {
            Log.d(Constant.KYC_METHOD + Constant.TAG_EXCEPTION, exception.toString());
            activity.function.showMessageDialog(activity.getResources().getString(2131951918));
        }
        // Runs after both the normal path and the exception path.
        KycVerificationActivity.binding.progressBar.setVisibility(View.GONE);
        KycVerificationActivity.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
