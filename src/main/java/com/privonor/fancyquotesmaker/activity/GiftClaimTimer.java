/*
 * Counts down for the gift screen. Each second it shows the whole seconds left as a toast. At the
 * end it marks the timer finished and shows a last toast, but only if the activity is still open.
 */
package com.privonor.fancyquotesmaker.activity;

import android.os.CountDownTimer;

class GiftClaimTimer extends CountDownTimer {
    public final GiftLoadCallback callback;

    public GiftClaimTimer(GiftLoadCallback callback, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        if (!this.callback.activity.isFinishing()) {
            this.callback.activity.timerFinished = Boolean.TRUE;
            this.callback.activity.function.showToast(this.callback.activity.getString(2131952140));
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left shows 4.
        this.callback.activity.function.showToast(millisUntilFinished / 1000L + " " + this.callback.activity.getString(2131952124));
    }
}
