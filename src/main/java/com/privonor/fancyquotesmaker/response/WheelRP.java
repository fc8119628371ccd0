/*
 * Holds the status, message, a "wheel_ad" string, the remaining and daily spin counts and the
 * "Acme_Studio" array that Gson reads as WheelList entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.WheelList;

import java.io.Serializable;
import java.util.List;

public class WheelRP implements Serializable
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

    @SerializedName("wheel_ad")
    private String wheel_ad;

    public final String getWheelAd() { return wheel_ad; }

    /**
     * Same keys and String type as in SaveWheelRP, so both classes give the counts in the same
     * form.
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

    @SerializedName("Acme_Studio")
    private List<WheelList> wheelLists;

    /**
     * Returns the Gson-built list, or null if "Acme_Studio" was absent.
     */
    public final List<WheelList> getWheelLists()
    {
        return wheelLists;
    }

}
