/*
 * Gson fills the "status" and "message" strings of a JSON reply; getMessage returns null when the
 * reply has no message.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentRP implements Serializable
{
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
