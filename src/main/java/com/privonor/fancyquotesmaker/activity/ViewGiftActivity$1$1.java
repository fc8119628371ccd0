package com.privonor.fancyquotesmaker.activity;

import android.os.CountDownTimer;

class ViewGiftActivity$1$1 extends CountDownTimer {
    public final ViewGiftActivity$1 callback;

    public ViewGiftActivity$1$1(ViewGiftActivity$1 callback, long paramLong) {
        super(paramLong, 1000L);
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
    public final void onTick(long paramLong) {
        this.callback.activity.function.showToast(paramLong / 1000L + " " + this.callback.activity.getString(2131952124));
    }
}
