/*
 * Holds the "status" and "message" strings that Gson reads from a JSON reply; both stay null if
 * their keys are missing.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitSecureWorldRP implements Serializable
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
