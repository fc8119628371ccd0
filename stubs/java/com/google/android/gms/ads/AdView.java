// Stand-in for the Google Mobile Ads SDK (AdMob): a banner view that loads (shows a labelled ad of its size) or fails (stays empty).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            // A failed load just leaves the view empty; the SDK would report onAdFailedToLoad to
            // an AdListener, which this stub cannot take.
            if (AdRequest.failLoadsForTest || adUnitId.isEmpty()) {
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("AdMob banner " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams(Math.round(adSize.width * dp), Math.round(adSize.height * dp), Gravity.CENTER));
        });
    }
}
