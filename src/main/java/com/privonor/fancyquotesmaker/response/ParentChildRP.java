package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.CardAList;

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
     * This reuses CardAList, the same element type as AllItemsRP, under the "Acme_Studio" key.
     */
    @SerializedName("Acme_Studio")
    private List<CardAList> cardALists;

    public final List<CardAList> getCardALists()
    {
        return cardALists;
    }
}
