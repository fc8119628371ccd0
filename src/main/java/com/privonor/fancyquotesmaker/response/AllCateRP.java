/*
 * Maps a JSON reply with a "status" string and an "Acme_Studio" array that Gson reads into
 * CategoryList entries; a missing key makes the matching getter return null.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.CategoryList;

import java.io.Serializable;
import java.util.List;

public class AllCateRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("Acme_Studio")
    private List<CategoryList> categoryLists;

    public final List<CategoryList> getCategoryLists() {
        return categoryLists;
    }
}
