/*
 * Holds only the "status" string that Gson reads from a JSON reply.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogRP implements Serializable
{
    @SerializedName("status")
    private String status;
}
