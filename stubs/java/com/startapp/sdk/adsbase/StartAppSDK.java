// Stand-in for the StartApp (Start.io) SDK: initialization; holds the test switch for StartApp loads.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    /** Test switch: when true, every StartApp load reports onFailedToReceiveAd. Default: loads succeed. */
    public static boolean failLoadsForTest = false;

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.d("StartAppSDK", "init " + appId + ", return ads " + returnAdsEnabled);
    }
}
