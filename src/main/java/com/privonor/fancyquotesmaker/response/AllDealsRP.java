/*
 * Maps a JSON reply with a "status" string and an "Acme_Studio" array read as FeaturedDealList
 * entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.FeaturedDealList;

import java.io.Serializable;
import java.util.List;

public class AllDealsRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    /**
     * Other list replies use the same "Acme_Studio" key, so the declared element type alone
     * decides how Gson reads each entry.
     */
    @SerializedName("Acme_Studio")
    private List<FeaturedDealList> featuredDealLists;

    public final List<FeaturedDealList> getFeaturedDealLists() {
        return featuredDealLists;
    }
}
