/*
 * Gson fills the "status" and "message" strings of a JSON reply; each getter returns its field
 * unchanged, or null when absent.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendTextRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
