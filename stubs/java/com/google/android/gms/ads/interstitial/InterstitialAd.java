// Stand-in for the Google Mobile Ads SDK (AdMob): an interstitial that loads, shows and closes (or fails to load).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Log.d("AdMob", "interstitial load " + adUnitId + " " + request);
        InterstitialAd ad = new InterstitialAd();
        // No ad is fetched; only an empty id or AdRequest.failLoadsForTest makes the load fail.
        ad.main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is empty.", "com.google.android.gms.ads"));
            } else if (AdRequest.failLoadsForTest) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: onAdShowedFullScreenContent, then onAdDismissedFullScreenContent, each posted to the main looper. */
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            // Dismissal is posted right after showing, where the SDK waits for the user to close
            // the ad.
            main.post(() -> callback.onAdDismissedFullScreenContent());
        });
    }
}
