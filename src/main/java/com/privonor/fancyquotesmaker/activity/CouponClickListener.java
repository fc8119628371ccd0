/*
 * Handles a tap on a coupon by comparing the user's coin balance with the coupon's required count.
 * If the balance is enough, it hides the content, shows the progress view and posts a coupon
 * request for the user and coupon; otherwise it shows a not-enough-coins dialog. All five values
 * are fixed when the listener is built. The activity is reached through owner.activity, and the
 * views through ViewCouponActivity's static binding, which must be set before any tap.
 */
package com.privonor.fancyquotesmaker.activity;

public final class CouponClickListener implements android.view.View.OnClickListener {

    /**
     * Balance compared in onClick against requiredCoins; equal counts pass, so 40 coins against
     * "40" sends the request.
     */
    public final int coins;
    /**
     * Kept as text and parsed on each click, so it must hold a decimal int or onClick throws
     * NumberFormatException before any view changes.
     */
    public final String requiredCoins;
    public final String userId;
    public final String couponId;
    public final com.privonor.fancyquotesmaker.activity.ViewCouponActivity.CouponDetailCallback owner;

    public CouponClickListener(com.privonor.fancyquotesmaker.activity.ViewCouponActivity.CouponDetailCallback owner, int coins, String requiredCoins, String userId, String couponId) {
        this.owner = owner;
        this.coins = coins;
        this.requiredCoins = requiredCoins;
        this.userId = userId;
        this.couponId = couponId;
    }

    @Override
    public final void onClick(android.view.View view) {

        // getClass() here only forces a NullPointerException when owner is null, before anything
        // else runs.
        owner.getClass();
        int requiredCoinsInt = Integer.parseInt(requiredCoins);

        com.privonor.fancyquotesmaker.activity.ViewCouponActivity activity = owner.activity;
        // For example, coins 50 and requiredCoins "40" take this branch, while coins 30 take the
        // else branch and nothing is sent.
        if (coins >= requiredCoinsInt) {
            activity.getClass();

            // The content is hidden and the progress bar shown before the request goes out.
            // CouponUnlockCallback receives the outcome, as for an unlock.
            com.privonor.fancyquotesmaker.activity.ViewCouponActivity.binding.viewProgress.setVisibility(android.view.View.VISIBLE);
            com.privonor.fancyquotesmaker.activity.ViewCouponActivity.binding.scroll.setVisibility(android.view.View.GONE);


            com.google.gson.JsonObject parameters = com.android.billingclient.api.RequestHelper.newRequest(new com.google.gson.Gson());
            parameters.addProperty(com.privonor.fancyquotesmaker.include.Constant.methodKey, com.privonor.fancyquotesmaker.include.Constant.couponMethod);
            parameters.addProperty(com.privonor.fancyquotesmaker.include.Constant.USER_ID, userId);

            // couponId is handed to serviceWith together with couponRequestKey, not added to
            // parameters at this point.
            com.privonor.fancyquotesmaker.rest.ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(parameters, com.privonor.fancyquotesmaker.include.Constant.couponRequestKey, couponId, com.privonor.fancyquotesmaker.rest.ApiInterface.class);

            // The whole JSON is Base64-encoded and sent as one argument; enqueue returns at once
            // and the callback runs when the reply or failure arrives.
            apiInterface.data(com.privonor.fancyquotesmaker.include.AppAPI.encodeBase64(parameters.toString()))
                    .enqueue(new com.privonor.fancyquotesmaker.activity.CouponUnlockCallback(activity));

        } else {
            // No request is made and the views stay as they were; only the message dialog appears.
            activity.function.showMessageDialog(activity.getString(com.privonor.fancyquotesmaker.R.string.message_enough_coin));
        }
    }
}
