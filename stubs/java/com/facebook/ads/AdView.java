// Stand-in for the Meta Audience Network SDK: a banner view that loads (shows a labelled ad) or fails (stays empty).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            // The SDK fetches a real ad and reports to a listener; this stub only checks
            // AdError.forLoad and draws a grey label.
            if (AdError.forLoad(placementId) != null) {
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Audience Network banner " + placementId);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.height * getResources().getDisplayMetrics().density)));
        });
    }
}
