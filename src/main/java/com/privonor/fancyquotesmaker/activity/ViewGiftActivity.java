/*
 * Activity for the gift screen that, on every resume, shows a loading dialog and requests gift
 * data. The reply is handled by GiftCallback, a thin subclass of GiftLoadCallback whose nested
 * GiftTimer extends GiftClaimTimer. The public countDownTimer and timerFinished fields are only
 * read here: this class resets the flag and cancels the timer, but nothing in it starts a timer or
 * sets the flag. onDestroy cancels any timer still held.
 */
package com.privonor.fancyquotesmaker.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.databinding.ActivityViewGiftBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.storage.SharedPref;

import java.util.Objects;

public class ViewGiftActivity extends AppCompatActivity  {

    public static final int defaultCode = 0x00000000;

    public ActivityViewGiftBinding binding;
    public Function function;
    public CountDownTimer countDownTimer;
    /**
     * Boxed flag starting at false; onResume checks it and resets it.
     */
    public Boolean timerFinished=false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists from API 23 (M), so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        binding = ActivityViewGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Function helper is given a three-argument callback that does nothing.
        function = new Function(this, (text1, text2, text3) -> { });
        Function.setFullscreenStatusBar(this);

        /* activity toolbar */
        binding.toolbar.toolbar.setTitle(2131951881);
        setSupportActionBar(binding.toolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    public final void onDestroy() {
        // Cancelling stops pending ticks or finish calls from reaching the destroyed activity, and
        // the field is cleared as well.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer=null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The dialog and request run on every resume, not only the first, so returning to the
        // screen reloads the gift data each time.
        Function.showLoadingDialog(this);

        JsonObject json = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        // As in the chat listener, serviceWith runs before json.toString() is evaluated, so
        // whatever it adds is in the encoded payload.
        com.android.billingclient.api.RequestHelper.serviceWith(json, Constant.actionKey, Constant.giftCoinsActionValue, ApiInterface.class)
                .gift(AppAPI.encodeBase64(json.toString())).enqueue(new GiftCallback(this));
        // The flag is reset first, so this reward path runs once per finished timer. It saves a
        // value to SharedPref, passes the profile id to submitSecureWorld, and shows the gift
        // image and win text.
        if (timerFinished){
            timerFinished=false;
            SharedPref.save("0", "1");
            function.showToast(getString(2131952140));
            function.submitSecureWorld(Function.getProfileId());
            binding.dailyDetailIvGift.setVisibility(View.VISIBLE);
            binding.txtProgressWin.setText(getString(2131952140));
            binding.txtProgressWin.setVisibility(View.VISIBLE);
        }
        else{
            // A timer still alive at resume is cancelled and dropped with a toast; the reward
            // branch above runs only when timerFinished was already true.
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
                function.showToast(getString(2131952141));
            }
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    public static class GiftCallback extends GiftLoadCallback {
        public GiftCallback(ViewGiftActivity activity) {
            super(activity);
        }

        public static class GiftTimer extends GiftClaimTimer {
            public GiftTimer(GiftCallback callback, long millisInFuture) {
                super(callback, millisInFuture);
            }
        }
    }
}
