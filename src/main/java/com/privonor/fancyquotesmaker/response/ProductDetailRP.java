/*
 * Carries one product as Gson reads it from JSON: name, image, video, detail text, link, an int
 * rating and two price strings, "full_price" and "dst_price", with status, message and "sid".
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetailRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    @SerializedName("sid")
    private String sid;

    public final String getSid() {
        return sid;
    }

    @SerializedName("image")
    private String image;

    public final String getImage() {
        return image;
    }

    @SerializedName("video")
    private String video;

    public final String getVideo() {
        return video;
    }

    @SerializedName("detail")
    private String detail;

    public final String getDetail() {
        return detail;
    }

    @SerializedName("link")
    private String link;

    public final String getLink() {
        return link;
    }

    /**
     * An int, so a missing "rating" reads as 0, the same as a real zero rating.
     */
    @SerializedName("rating")
    private int rating;

    public final int getRating() {
        return rating;
    }

    @SerializedName("name")
    private String name;

    public final String getName() {
        return name;
    }

    /**
     * Both prices stay Strings, so any arithmetic or comparison on them needs a parse that fails
     * on null or on text that isn't a number.
     */
    @SerializedName("full_price")
    private String full_price;

    public final String getFullPrice() {
        return full_price;
    }

    @SerializedName("dst_price")
    private String dst_price;

    public final String getDstPrice() {
        return dst_price;
    }
}
