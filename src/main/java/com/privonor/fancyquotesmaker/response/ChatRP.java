/*
 * Holds the "status" and "message" strings and the "chatList" array of ChatList entries that Gson
 * reads from one JSON reply.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.ChatList;

import java.io.Serializable;
import java.util.List;

public class ChatRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    @SerializedName("chatList")
    private List<ChatList> chatLists;

    /**
     * Returns null, not an empty list, when the JSON lacks "chatList".
     */
    public final List<ChatList> getChatLists() { return chatLists; }
}
