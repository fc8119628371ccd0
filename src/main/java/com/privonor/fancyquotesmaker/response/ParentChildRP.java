package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.ItemList;

import java.io.Serializable;
import java.util.List;

public class ParentChildRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    /**
     * This reuses ItemList, the same element type as AllItemsRP, under the "Acme_Studio" key.
     */
    @SerializedName("Acme_Studio")
    private List<ItemList> itemLists;

    public final List<ItemList> getItemLists()
    {
        return itemLists;
    }
}
