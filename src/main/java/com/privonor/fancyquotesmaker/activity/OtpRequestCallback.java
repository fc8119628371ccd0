/*
 * Handles the reply to the OTP request that LoginActivity.registerUser sends. The registration
 * values come in through the constructor, because the request itself carries only the email. On a
 * true status it saves those values and the returned code in SharedPref, then starts OtpActivity
 * in a fresh task and finishes the login screen. On a false status, an exception or a network
 * failure it shows the form again and displays either the server message or a fixed error text.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.OtpRP;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpRequestCallback implements Callback<OtpRP> {

    private final LoginActivity activity;
    private final String name;
    private final String email;
    private final String password;
    /**
     * Holds LoginActivity.referrerMedium as it was when the request was sent, which may be empty
     * or null.
     */
    private final String referral;
    private final String image;

    public OtpRequestCallback(LoginActivity activity, String name, String email, String password, String referral, String image) {
        this.activity = activity;
        this.name = name;
        this.email = email;
        this.password = password;
        this.referral = referral;
        this.image = image;
    }

    @Override
    public void onResponse(Call<OtpRP> call, Response<OtpRP> response) {
        try {

            OtpRP otpRP = response.body();

            // A null body throws into the catch block, so the user sees the generic error dialog.
            Objects.requireNonNull(otpRP);
            if (otpRP.getStatus().equals(Constant.statusTrue)) {
                activity.appFunction.showToast(otpRP.getMessage());

                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.formLayout.setVisibility(View.VISIBLE);

                // save all user data before he go to OtpActivity
                SharedPref.saveString("registerName", name);
                // Each value goes under a fixed key, so it outlives this activity, which is
                // finished right after OtpActivity starts.
                SharedPref.saveString("registerEmail", email);
                SharedPref.saveString("registerPassword", password);
                SharedPref.saveString("registerReferral", referral);
                SharedPref.saveString("registerImage", image);

                // The code the server returns is stored next to the registration fields it belongs
                // to.
                SharedPref.saveString("otpCode", otpRP.getOtpCode());

                // Go To OTP Verification Page
                startActivitySafely(activity, new Intent(activity, OtpActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            } else {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.formLayout.setVisibility(View.VISIBLE);
                // On a false status the user stays on the form and the server's message appears as
                // a toast, not as a dialog.
                activity.appFunction.showToast(otpRP.getMessage());
            }

        } catch (Exception e) {
            Log.d(Constant.sendOtpCode + Constant.EXCEPTION_TAG, e.toString());

            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.formLayout.setVisibility(View.VISIBLE);
            activity.appFunction.showMessageDialog(activity.getResources().getString(2131951886));
        }
    }

    @Override
    public void onFailure(Call<OtpRP> call, Throwable t) {
        Log.e(Constant.sendOtpCode + Constant.FAILURE_TAG, t.toString());

        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        // A network failure shows a different fixed text from a bad reply, and the entered values
        // stay in the form for a retry.
        activity.appFunction.showMessageDialog(activity.getString(2131951887));
    }

    /**
     * Works the same as LoginActivity.startActivitySafely: a null intent is ignored and nothing
     * starts.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
