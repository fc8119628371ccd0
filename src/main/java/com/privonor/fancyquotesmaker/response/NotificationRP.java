/*
 * Holds a "status" string, a "message" string and the "Acme_Studio" array that Gson reads as
 * NotificationList entries.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.NotificationList;

import java.io.Serializable;
import java.util.List;

public class NotificationRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    @SerializedName("Acme_Studio")
    private List<NotificationList> notificationLists;

    /**
     * Returns null, not an empty list, when the key is missing.
     */
    public final List<NotificationList> getNotificationLists() {
        return notificationLists;
    }
}
