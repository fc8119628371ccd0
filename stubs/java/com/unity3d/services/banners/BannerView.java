// Stand-in for the Unity Ads SDK 4.x: a banner view that loads (shows a labelled ad of its size) or fails (stays empty).
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    /**
     * Unlike the real BannerView, nothing reports the result: there is no listener, and a failed
     * load just leaves the view empty.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (UnityAds.failLoadsForTest || placementId == null || placementId.isEmpty()) {
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Unity banner " + placementId);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams(Math.round(size.width * dp), Math.round(size.height * dp)));
        });
    }
}
