/*
 * Carries gift data that Gson reads from JSON: link, coins, time, title and image, each kept as a
 * String, together with the status.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("gift_link")
    private String gift_link;

    public final String getGiftLink() { return gift_link; }

    /**
     * Gift coins arrive as text, so any arithmetic on them needs a parse, which throws on null or
     * non-numeric values.
     */
    @SerializedName("gift_coins")
    private String gift_coins;

    public final String getGiftCoins() { return gift_coins; }

    @SerializedName("gift_time")
    private String gift_time;

    public final String getGiftTime() { return gift_time; }

    @SerializedName("gift_title")
    private String gift_title;

    public final String getGiftTitle() { return gift_title; }

    @SerializedName("gift_img")
    private String gift_img;

    public final String getGiftImg() { return gift_img; }
}
