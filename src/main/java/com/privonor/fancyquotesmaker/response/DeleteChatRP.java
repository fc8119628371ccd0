/*
 * Reads the "status" and "message" strings of the JSON reply Gson maps to this class; absent keys
 * leave both null.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteChatRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    public final String getMessage() { return message; }
}
