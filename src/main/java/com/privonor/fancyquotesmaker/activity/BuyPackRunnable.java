/*
 * Runnable whose int code, set in the constructor, chooses one of two actions: code 0 makes the
 * activity the click listener of its buy button, and any other code shows a string-resource toast.
 */
package com.privonor.fancyquotesmaker.activity;

public final class BuyPackRunnable implements Runnable {
    public final int switching_field;
    public final ActivityBuyPack activity;

    public BuyPackRunnable(ActivityBuyPack activityBuyPack, int i) {
        this.switching_field = i;
        this.activity = activityBuyPack;
    }

    @Override
    public final void run() {
        int switching_field = this.switching_field;
        ActivityBuyPack activityBuyPack = this.activity;
        switch (switching_field) {
            case 0:
                break;
            default:
                activityBuyPack.helper.showToast(activityBuyPack.getString(2131951985));
                return;
        }
        // This line is reached only for code 0, because the default branch returns first.
        activityBuyPack.buyButton.setOnClickListener(activityBuyPack);
    }
}
