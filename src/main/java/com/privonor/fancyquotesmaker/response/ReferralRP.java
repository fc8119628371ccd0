/*
 * Holds a "status" string, a "message" string, a "refer_link" string and the "Acme_Studio" array
 * that Gson reads as ReferralList entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.ReferralList;

import java.io.Serializable;
import java.util.List;

public class ReferralRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    /**
     * SplashRP also reads a "refer_link" key; the two values come from different replies and
     * nothing in the code links them.
     */
    @SerializedName("refer_link")
    private String refer_link;

    public final String getReferLink() { return refer_link; }

    @SerializedName("Acme_Studio")
    private List<ReferralList> referralLists;

    public final List<ReferralList> getReferralLists() {
        return referralLists;
    }
}
