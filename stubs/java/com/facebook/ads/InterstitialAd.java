// Stand-in for the Meta Audience Network SDK: an interstitial that loads, shows and closes (or fails to load).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        // The Context is ignored.
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        Log.d("AudienceNetwork", "interstitial load " + placementId + " cache=" + config.cacheFlags);
        main.post(() -> {
            // Success comes only from AdError.forLoad on the placement id, with no network
            // request; cache flags are only logged.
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

    /** Shows a loaded ad once: impression, displayed, then dismissed, posted to the main looper. */
    public boolean show() {
        if (!loaded || listener == null) {
            return false;
        }
        loaded = false;
        // No ad screen opens: impression and displayed are posted, then dismissed on a later post,
        // where the SDK waits for the user to close it.
        main.post(() -> {
            listener.onLoggingImpression(this);
            listener.onInterstitialDisplayed(this);
            main.post(() -> listener.onInterstitialDismissed(this));
        });
        return true;
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;
        private EnumSet<CacheFlag> cacheFlags = EnumSet.noneOf(CacheFlag.class);

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            this.cacheFlags = cacheFlags;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener, cacheFlags);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;
        private final EnumSet<CacheFlag> cacheFlags;

        InterstitialLoadAdConfig(InterstitialAdListener listener, EnumSet<CacheFlag> cacheFlags) {
            this.listener = listener;
            this.cacheFlags = cacheFlags;
        }
    }
}
