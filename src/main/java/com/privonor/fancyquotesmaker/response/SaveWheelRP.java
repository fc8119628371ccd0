/*
 * Holds the status, message and two spin counts, "remain_spin" and "daily_spin_limit", that Gson
 * reads from a JSON reply.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveWheelRP implements Serializable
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

    /**
     * The counts are Strings, as in WheelRP, so comparing one with the other needs a parse first.
     */
    @SerializedName("remain_spin")
    private String remain_spin;

    public final String getRemainSpin() {
        return remain_spin;
    }

    @SerializedName("daily_spin_limit")
    private String daily_spin_limit;

    public final String getDailySpinLimit() {
        return daily_spin_limit;
    }

}
