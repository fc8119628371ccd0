// Stand-in for AppLovin MAX: a rewarded ad (one per ad unit) that loads, plays, rewards and hides (or fails to load).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one ad per ad unit but ignores the activity, and plays a shown ad to its end without any
 * user: completion, reward and hiding follow on the next looper turn. In AppLovin MAX these wait
 * for the user to watch and close the ad.
 */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = !AppLovinSdk.failLoadsForTest && adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(new MaxInterstitialAd.Shown(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxInterstitialAd.Failure(204, "No fill"));
            }
        });
    }

    /** Plays a loaded ad once: displayed, started, completed, rewarded, hidden (main looper); not loaded: display failed. */
    public void showAd(String placement) {
        boolean wasReady = ready;
        ready = false;
        MaxAd ad = new MaxInterstitialAd.Shown(adUnitId);
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxInterstitialAd.Failure(-24, "Ad is not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            main.post(() -> {
                listener.onRewardedVideoCompleted(ad);
                listener.onUserRewarded(ad, new MaxReward() {
                });
                listener.onAdHidden(ad);
            });
        });
    }
}
