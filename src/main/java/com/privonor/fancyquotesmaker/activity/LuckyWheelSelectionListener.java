/*
 * Receives the index picked by the lucky wheel view and, when that slice is worth points, saves
 * the award for the stored user on the server. The points come from the text of the matching
 * LuckyItem in the activity's wheelItems list. SaveWheelCallback handles the reply asynchronously.
 */
package com.privonor.fancyquotesmaker.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.spinner.LuckyWheelView;
import com.privonor.fancyquotesmaker.spinner.model.LuckyItem;

public final class LuckyWheelSelectionListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
    public final LuckyWheelActivity.WheelDataCallback callback;
    public final String userId;

    public LuckyWheelSelectionListener(LuckyWheelActivity.WheelDataCallback wheelCallback, String userId) {
        this.callback = wheelCallback;
        this.userId = userId;
    }

    @Override
    public final void onItemSelected(int targetIndex) {
        LuckyWheelActivity.WheelDataCallback wheelCallback = this.callback;
        wheelCallback.getClass();
        // The index is treated as one-based, except that 0 stays 0: indices 0 and 1 both map to
        // item 0, and index 3 maps to item 2.
        int itemIndex = targetIndex != 0 ? targetIndex - 1 : targetIndex;
        LuckyWheelActivity luckyWheelActivity = wheelCallback.activity;
        // Item text must be a plain integer or parseInt throws NumberFormatException. A value of 0
        // sends no request and leaves the layout unchanged.
        int points = Integer.parseInt(((LuckyItem) luckyWheelActivity.wheelItems.get(itemIndex)).text);
        if (points != 0) {
            // Shows progress and hides the scroll view before the request is sent.
            luckyWheelActivity.binding.progressBar.setVisibility(View.VISIBLE);
            luckyWheelActivity.binding.scrollView.setVisibility(View.GONE);
            JsonObject jsonObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            jsonObject.addProperty(Constant.METHOD_NAME, Constant.METHOD_SAVE_WHEEL);
            jsonObject.addProperty(Constant.USER_ID, userId);
            jsonObject.addProperty(Constant.POINTS, points);
            ApiClient.getRetrofit().create(ApiInterface.class).saveWheel(AppAPI.encodeBase64(jsonObject.toString())).enqueue(new LuckyWheelActivity.SaveWheelCallback(luckyWheelActivity));
        }
    }
}
