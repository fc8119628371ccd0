/*
 * Carries one coupon's details as Gson reads them from a JSON object: name, coin cost,
 * description, expiry, code and link, plus the user's coin balance and the status.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponDetailRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    /**
     * An int, so a missing "user_coins" key leaves 0 rather than null, and callers can't tell an
     * absent balance from a zero one.
     */
    @SerializedName("user_coins")
    private int user_coins;

    public final int getUserCoins() {
        return user_coins;
    }

    @SerializedName("name")
    private String name;

    public final String getName() {
        return name;
    }

    /**
     * Unlike user_coins, "coins" stays a String, so comparing it with the balance needs a parse
     * first, which throws on null or non-numeric text.
     */
    @SerializedName("coins")
    private String coins;

    public final String getCoins() {
        return coins;
    }

    @SerializedName("description")
    private String description;

    public final String getDescription() {
        return description;
    }

    @SerializedName("expiry")
    private String expiry;

    public final String getExpiry() {
        return expiry;
    }

    @SerializedName("code")
    private String code;

    public final String getCode() {
        return code;
    }

    @SerializedName("link")
    private String link;

    public final String getLink() {
        return link;
    }

}
