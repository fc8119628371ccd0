/*
 * Holds the status, two message strings under separate keys and a "verified" value, all as Strings
 * that Gson reads from JSON.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KycRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    @SerializedName("message_view")
    private String message_view;

    public final String getMessage() { return message; }

    public final String getMessageView() { return message_view; }

    /**
     * A String, not a boolean, so checks must compare its text and allow for null.
     */
    @SerializedName("verified")
    private String verified;

    public final String getVerified() { return verified; }
}
