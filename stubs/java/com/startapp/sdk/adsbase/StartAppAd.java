// Stand-in for the StartApp (Start.io) SDK: a full-screen ad that loads, shows and hides (or fails to load).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    private static boolean splashDisabled;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdMode mode = AdMode.AUTOMATIC;
    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    /**
     * No ad is fetched, unlike the real SDK: one main-looper post later the result rests only on
     * StartAppSDK.failLoadsForTest.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        Log.d("StartAppAd", "load " + mode + (splashDisabled ? " (splash disabled)" : ""));
        main.post(() -> {
            ready = !StartAppSDK.failLoadsForTest;
            if (ready) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Shows a loaded ad once: displayed, (rewarded video: completed), hidden, on the main looper; else not displayed. */
    public boolean showAd(AdDisplayListener listener) {
        boolean wasReady = ready;
        ready = false;
        main.post(() -> {
            if (!wasReady) {
                listener.adNotDisplayed(this);
                return;
            }
            // Only callbacks run, unlike the real SDK: nothing appears on screen and adClicked is
            // never called.
            listener.adDisplayed(this);
            main.post(() -> {
                if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
                    videoListener.onVideoCompleted();
                }
                listener.adHidden(this);
            });
        });
        return wasReady;
    }

    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }
}
