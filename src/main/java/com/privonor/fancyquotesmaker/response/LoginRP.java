/*
 * Carries a login reply parsed by Gson; getProfileId returns the JSON value under user_id, while
 * status and message come back as sent.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Login reply: status, message and the signed-in user's id.
 */
public class LoginRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() { return status; }

    @SerializedName("message")
    private String message;

    public final String getMessage() { return message; }

    @SerializedName("user_id")
    private String user_id;

    public final String getProfileId() { return user_id; }
}
