// Stand-in for the Meta Audience Network SDK: a rewarded video that loads, plays to the end and closes (or fails to load).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideoAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        Log.d("AudienceNetwork", "rewarded video load " + placementId);
        main.post(() -> {
            // Success comes only from AdError.forLoad on the placement id, with no network
            // request.
            AdError error = AdError.forLoad(placementId);
            loaded = error == null;
            if (listener != null) {
                if (loaded) {
                    listener.onAdLoaded(this);
                } else {
                    listener.onError(this, error);
                }
            }
        });
    }

    /** Plays a loaded video once: impression, completed, then closed, posted to the main looper. */
    public boolean show() {
        if (!loaded || listener == null) {
            return false;
        }
        loaded = false;
        main.post(() -> {
            listener.onLoggingImpression(this);
            // No video plays: completion and close follow the impression on the next post, so the
            // reward is reported even where an SDK user might close early.
            main.post(() -> {
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            });
        });
        return true;
    }

    public class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        private final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
