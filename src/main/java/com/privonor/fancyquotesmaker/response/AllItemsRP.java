/*
 * Holds a "status" string and the "Acme_Studio" array as ItemList entries; Gson fills both private
 * fields by reflection, so the class needs no setters.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.ItemList;

import java.io.Serializable;
import java.util.List;

public class AllItemsRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("Acme_Studio")
    private List<ItemList> itemLists;

    public final List<ItemList> getItemLists() {
        return itemLists;
    }

}
