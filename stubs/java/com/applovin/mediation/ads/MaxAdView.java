// Stand-in for AppLovin MAX: a banner view that loads (shows a labelled 50dp ad) or fails (stays empty).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;

/**
 * Loads on the main looper but has no listener to tell, unlike AppLovin MAX banners, which report
 * to a MaxAdViewAdListener.
 */
public class MaxAdView extends RelativeLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (AppLovinSdk.failLoadsForTest || adUnitId == null || adUnitId.isEmpty()) {
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("MAX banner " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(50 * getResources().getDisplayMetrics().density)));
        });
    }
}
