/*
 * Fills the lucky wheel from the server's wheel response and sets up its spin button. On success,
 * each wheel entry becomes a LuckyItem with its point text, a star icon and its parsed color, and
 * is appended to the activity's wheelItems. The spin button then picks a weighted random target
 * index, and a selection listener is attached. Every outcome (success, server refusal, exception
 * or network failure) ends by hiding the progress bar and showing the scroll view.
 */
package com.privonor.fancyquotesmaker.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.WheelRP;
import com.privonor.fancyquotesmaker.spinner.model.LuckyItem;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WheelItemsCallback implements Callback<WheelRP> {

    public final LuckyWheelActivity activity;
    public final String profileId;

    public WheelItemsCallback(LuckyWheelActivity luckyWheelActivity, String profileId) {
        this.activity = luckyWheelActivity;
        this.profileId = profileId;
    }

    @Override
    public final void onResponse(@NonNull Call<WheelRP> call, @NonNull Response<WheelRP> response) {
        try {
            WheelRP rp = response.body();
            // A null body, as on an error status, throws here, and the catch shows the connection
            // error dialog.
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.successStatus)) {
                activity.binding.dailyLimit.setText(rp.getDailySpinLimit());
                activity.binding.spinsLeft.setText(rp.getRemainSpin());
                for (int i = 0; i < rp.getWheelLists().size(); i++) {
                    LuckyItem luckyItem = new LuckyItem();
                    luckyItem.text = rp.getWheelLists().get(i).getPoint();
                    luckyItem.icon = R.drawable.star;
                    // Color.parseColor throws on a malformed color string, which also lands in the
                    // catch.
                    luckyItem.color = Color.parseColor(rp.getWheelLists().get(i).getColor());
                    activity.wheelItems.add(luckyItem);
                }
                // With no entries the wheel gets no data, and no click or selection listener is
                // set.
                if (activity.wheelItems.size() != 0) {
                    activity.binding.wheelView.setData(activity.wheelItems);
                    activity.binding.wheelView.setRound(9);
                    // The button is hidden only when the remaining count equals
                    // Constant.noSpinsLeft as a string; any other value shows it.
                    if (rp.getRemainSpin().equals(Constant.noSpinsLeft)) {
                        activity.binding.spinButton.setVisibility(View.GONE);
                    } else {
                        activity.binding.spinButton.setVisibility(View.VISIBLE);
                    }
                    activity.binding.spinButton.setOnClickListener(v -> {
                        // defaultIndex stays the target when the weighted list ends up empty, for
                        // example when every entry has probability 0 or a point type other than
                        // the two handled below.
                        int index = LuckyWheelActivity.defaultIndex;
                        // Each item is added as often as its probability, then one entry is picked at random
                        ArrayList arrayList = new ArrayList();
                        // Entry indexes repeat by probability: probabilities 3 and 1 give [0, 0,
                        // 0, 1], so index 0 is drawn three times in four.
                        for (int i2 = 0; i2 < rp.getWheelLists().size(); i2++) {
                            if (rp.getWheelLists().get(i2).getPointType().equals("DB")) {
                                for (int j = 0; j < rp.getWheelLists().get(i2).getPointProbability(); j++) {
                                    arrayList.add(i2);
                                }
                            } else if (rp.getWheelLists().get(i2).getPointType().equals("DU")) {
                                for (int j2 = 0; j2 < rp.getWheelLists().get(i2).getPointProbability(); j2++) {
                                    arrayList.add(i2);
                                }
                            }
                        }
                        // Math.random is below 1, so position stays in 0..size-1; with an empty
                        // list it is 0, but the check below keeps it unused.
                        int position = (int) (Math.random() * ((double) arrayList.size()));
                        if (arrayList.size() > 0) {
                            index = (int) arrayList.get(position);
                        }
                        activity.binding.wheelView.startLuckyWheelWithTargetIndex(index);
                    });
                    activity.binding.wheelView.setLuckyRoundItemSelectedListener(new LuckyWheelSelectionListener((LuckyWheelActivity.WheelDataCallback) this, profileId));
                }
            } else {
                activity.function.showToast(rp.getMessage());
            }
        } catch (Exception e) {
            Log.d(Constant.luckyWheelMethod + Constant.exceptionTag, e.toString());
            activity.function.showMessageDialog(activity.getResources().getString(R.string.err_server_connection));
        }
        // Runs after success, a server refusal or a caught exception alike.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(@NonNull Call<WheelRP> call, @NonNull Throwable t) {
        Log.e(Constant.luckyWheelMethod + Constant.failureTag, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(R.string.err_cant_connect_server));
    }
}
