// Stand-in for the StartApp (Start.io) SDK: a banner view that loads itself when attached (labelled ad) or fails (stays empty).
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends RelativeLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeAllViews();
        if (StartAppSDK.failLoadsForTest) {
            return;
        }
        TextView ad = new TextView(getContext());
        ad.setText("StartApp banner");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(50 * getResources().getDisplayMetrics().density)));
    }
}
