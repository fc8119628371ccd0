/*
 * Maps a large JSON configuration object in one pass: an ad switch and ad unit ids, update fields,
 * policy links and text, share text, product ids, a referral link, a login type and an OTP value.
 * Many fields have two or three getters that return the same field, so the aliases always agree,
 * and changing a field's type or key changes all of them. Primitive fields read as false or 0 when
 * their key is missing, while String fields read as null.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashRP implements Serializable {

    @SerializedName("status")
    private String status;
    public final String getStatus() { return status; }

    /**
     * A boolean, so a missing "show_ad" key leaves false, and isShowAd and isShowAdEnabled both
     * report it.
     */
    @SerializedName("show_ad")
    private boolean show_ad;

    public final boolean isShowAd() {
        return show_ad;
    }
    public final boolean isShowAdEnabled() { return show_ad; }

    @SerializedName("message")
    private String message;
    public final String getMessage() { return message; }

    @SerializedName("about_us")
    private String about_us;
    public final String getAboutUs() { return about_us; }

    @SerializedName("app_redirect_url")
    private String app_redirect_url;
    public final String getAppRedirectUrl() { return app_redirect_url; }
    public final String getUpdateLink() { return app_redirect_url; }

    /**
     * Kept as a String, as is app_update_status, so code reading either compares text and must
     * handle null when the key is absent.
     */
    @SerializedName("cancel_update_status")
    private String cancel_update_status;
    public final String getCancelUpdateStatus() { return cancel_update_status; }
    public final String getUpdateCancelStatus() { return cancel_update_status; }

    @SerializedName("app_update_status")
    private String app_update_status;
    public final String getAppUpdateStatus() { return app_update_status; }
    public final String getUpdateStatus() { return app_update_status; }

    @SerializedName("app_update_desc")
    private String app_update_desc;
    public final String getAppUpdateDesc() { return app_update_desc; }
    public final String getUpdateDescription() { return app_update_desc; }

    /**
     * An int, so a missing "app_new_version" gives 0; compared with a local version such as 5,
     * that 0 counts as lower; getAppNewVersion and getUpdateVersion both return it.
     */
    @SerializedName("app_new_version")
    private int app_new_version;
    public final int getAppNewVersion() { return app_new_version; }
    public final int getUpdateVersion() { return app_new_version; }

    @SerializedName("live_app")
    private String live_app;
    public final String getLiveApp() { return live_app; }

    /**
     * privacy_url has two getters; privacy_policy below is a different key with its own getter.
     */
    @SerializedName("privacy_url")
    private String privacy_url;
    public final String getPrivacyUrl() { return privacy_url; }
    public final String getPrivacyPolicyUrl() { return privacy_url; }

    /**
     * getAdmobPublisher and getPublisherId are aliases over this one field.
     */
    @SerializedName("admob_publisher")
    private String admob_publisher;
    public final String getAdmobPublisher() { return admob_publisher; }
    public final String getPublisherId() { return admob_publisher; }

    @SerializedName("banner_ad_id")
    private String banner_ad_id;
    public final String getBannerAdId() { return banner_ad_id; }

    /**
     * getGiftVersion returns this same "giftDaily" value, not a separate key.
     */
    @SerializedName("giftDaily")
    private String giftDaily;
    public final String getGiftDaily() { return giftDaily; }
    public final String getGiftVersion() { return giftDaily; }

    @SerializedName("gift_timer_status")
    private String gift_timer_status;
    public final String getGiftTimerStatus() { return gift_timer_status; }

    @SerializedName("interstitial_ad_id")
    private String interstitial_ad_id;
    public final String getInterstitialAdId() { return interstitial_ad_id; }

    /**
     * getRewardedVideoAdsId and getRewardedAdId return the same field.
     */
    @SerializedName("rewarded_video_ads_id")
    private String rewarded_video_ads_id;

    public final String getRewardedVideoAdsId() { return rewarded_video_ads_id; }
    public final String getRewardedAdId() { return rewarded_video_ads_id; }

    /**
     * getAdType and getAdNetwork return the same "ad_type" text.
     */
    @SerializedName("ad_type")
    private String ad_type;
    public final String getAdType() { return ad_type; }
    public final String getAdNetwork() { return ad_type; }

    /**
     * An int from "ad_click", 0 when the key is missing.
     */
    @SerializedName("ad_click")
    private int ad_click;
    public final int getAdClick() { return ad_click; }

    @SerializedName("unity_game_id")
    private String unity_game_id;
    public final String getUnityGameId() { return unity_game_id; }

    @SerializedName("startapp_id")
    private String startapp_id;
    public final String getStartappId() { return startapp_id; }
    public final String getStartAppAppId() { return startapp_id; }

    @SerializedName("product_icon_size")
    private int product_icon_size;

    /**
     * getIconSize and getImageSize both return this "icon_size" int, 0 when missing.
     */
    @SerializedName("icon_size")
    private int icon_size;
    public final int getIconSize() { return icon_size; }
    public final int getImageSize() { return icon_size; }

    /**
     * getShareTitle, getShareMessage and getShareText all return this single field.
     */
    @SerializedName("share_title")
    private String share_title;
    public final String getShareTitle() { return share_title; }
    public final String getShareMessage() { return share_title; }
    public final String getShareText() { return share_title; }

    @SerializedName("privacy_policy")
    private String privacy_policy;
    public final String getPrivacyPolicy() { return privacy_policy; }

    /**
     * The four product ids are separate String fields, each null when its key is absent.
     */
    @SerializedName("product_id_one")
    private String product_id_one;
    public final String getProductIdOne() { return product_id_one; }

    @SerializedName("product_id_two")
    private String product_id_two;
    public final String getProductIdTwo() { return product_id_two; }

    @SerializedName("product_id_three")
    private String product_id_three;
    public final String getProductIdThree() { return product_id_three; }

    @SerializedName("product_id_four")
    private String product_id_four;
    public final String getProductIdFour() { return product_id_four; }

    @SerializedName("refer_link")
    private String refer_link;
    public final String getReferLink() { return refer_link; }

    @SerializedName("login_type")
    private String login_type;
    public final String getLoginType() { return login_type; }

    /**
     * getOtpVerify and getOtpStatus both return this String; compare its text and allow for null.
     */
    @SerializedName("otp_verify")
    private String otp_verify;
    public final String getOtpVerify() { return otp_verify; }
    public final String getOtpStatus() { return otp_verify; }
}
