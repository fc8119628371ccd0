/*
 * Maps a JSON reply whose "Acme_Studio" array Gson reads as FeaturedCouponList entries, next to a
 * "status" string.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.FeaturedCouponList;

import java.io.Serializable;
import java.util.List;

public class AllCouponsRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("Acme_Studio")
    private List<FeaturedCouponList> featuredCouponLists;

    /**
     * Returns the list Gson built, or null when the reply had no "Acme_Studio" key.
     */
    public final List<FeaturedCouponList> getFeaturedCouponLists() {
        return featuredCouponLists;
    }
}
