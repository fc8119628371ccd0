/*
 * Dispatches clicks on the one-time-password screen: type 0 verifies the entered code, type 1
 * hides the retry view and verifies again, and any other type returns to LoginActivity and
 * finishes this screen.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class OtpClickListener implements View.OnClickListener {
    public final int type;
    public final OtpActivity activity;

    public OtpClickListener(OtpActivity otpActivity, int i) {
        this.type = i;
        this.activity = otpActivity;
    }

    @Override
    public final void onClick(View view) {
        OtpActivity otpActivity = this.activity;
        switch (this.type) {
            case 0:
                otpActivity.verifyOtp();
                return;
            case 1:
                otpActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                otpActivity.verifyOtp();
                return;
            default:
                // Finishing right after the start call keeps this screen off the back stack.
                safeStartActivity(otpActivity, new Intent(otpActivity, LoginActivity.class).setFlags(268468224));
                otpActivity.finish();
                return;
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
