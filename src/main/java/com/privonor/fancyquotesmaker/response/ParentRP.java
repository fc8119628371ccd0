/*
 * Holds a "status" string and the "list_parent" array that Gson reads as ParentList entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.ParentList;

import java.io.Serializable;
import java.util.List;

public class ParentRP implements Serializable
{
    @SerializedName("status")
    private String status;

    /**
     * HomeRP reads the same element type under "home_parent".
     */
    @SerializedName("list_parent")
    private List<ParentList> parentLists;
}
