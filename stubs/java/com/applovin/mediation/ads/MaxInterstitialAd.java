// Stand-in for AppLovin MAX: an interstitial that loads, shows and hides (or fails to load).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Ignores the activity, has no isReady, and loads and shows on the main looper with no user
 * involved. A shown ad is hidden on the next looper turn, whereas in AppLovin MAX onAdHidden waits
 * for the user to close the ad.
 */
public class MaxInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = !AppLovinSdk.failLoadsForTest && adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(new Shown(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, new Failure(204, "No fill"));
            }
        });
    }

    /** Shows a loaded ad once: displayed, then hidden, posted to the main looper; not loaded: display failed. */
    public void showAd(String placement) {
        boolean wasReady = ready;
        ready = false;
        MaxAd ad = new Shown(adUnitId);
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new Failure(-24, "Ad is not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            main.post(() -> listener.onAdHidden(ad));
        });
    }

    static final class Shown implements MaxAd {
        final String adUnitId;

        Shown(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String toString() {
            return "MaxAd{" + adUnitId + "}";
        }
    }

    static final class Failure implements MaxError {
        final int code;
        final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "MaxError{" + code + ", " + message + "}";
        }
    }
}
