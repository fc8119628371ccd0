/*
 * Fills a banner container from the static ad settings. It clears the container, picks the network
 * by the exact lower-case name in the settings, adds that network's view and starts its load.
 * Constant.isAdDisabled and Constant.appSettings must be in place before the first call.
 */
package com.privonor.fancyquotesmaker.include;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Puts the banner of the network named in the settings into a screen's banner container. With
 * ads disabled (after a purchase) the container stays empty.
 */
public class BannerAds {

    public static void showBanner(Activity activity, View view) {
        // The view must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup container = (ViewGroup) view;
        // Checked before removeAllViews, so with ads disabled the container's current children are
        // left as they are.
        if (Constant.isAdDisabled) {
            return;
        }
        String adId = Constant.appSettings.getBannerAdId();
        container.removeAllViews();
        // A name that matches no case adds nothing and leaves the container empty; a null name
        // throws NullPointerException from the string switch.
        switch (Constant.appSettings.getAdNetwork()) {
            case "admob":
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(adId);
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            case "facebook":
                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, adId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                container.addView(facebookAdView);
                facebookAdView.loadAd();
                break;
            case "applovin":
                MaxAdView maxAdView = new MaxAdView(adId, activity);
                container.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "unity":
                BannerView bannerView = new BannerView(activity, adId, new UnityBannerSize(320, 50));
                container.addView(bannerView);
                bannerView.load();
                break;
            case "startapp":
                // This network gets no ad id and no explicit load call.
                container.addView(new Banner(activity));
                break;
        }
    }

    /**
     * Same as showBanner, typed for a LinearLayout.
     */
    public static void load(Activity activity, LinearLayout container) {
        showBanner(activity, container);
    }
}
