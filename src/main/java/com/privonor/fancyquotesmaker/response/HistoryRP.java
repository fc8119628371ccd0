/*
 * Holds a "status" string, a "message" string and the "Acme_Studio" array that Gson reads as
 * HistoryList entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.HistoryList;

import java.io.Serializable;
import java.util.List;

public class HistoryRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() { return status; }

    @SerializedName("Acme_Studio")
    private List<HistoryList> historyLists;

    /**
     * Returns the Gson-built list as is, or null if the key was absent.
     */
    public final List<HistoryList> getHistoryLists()
    {
        return historyLists;
    }

    @SerializedName("message")
    private String message;

}
