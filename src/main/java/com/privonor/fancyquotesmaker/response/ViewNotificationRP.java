/*
 * Carries a single notification as Gson reads it from JSON: title, message, separate message_view
 * text, image, external link and user id, together with the status.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewNotificationRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    /**
     * user_id is kept as a String, so matching it against another id is a text comparison.
     */
    @SerializedName("user_id")
    private String user_id;

    public final String getUserId() {
        return user_id;
    }

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    /**
     * message_view is a separate key from message, as in KycRP.
     */
    @SerializedName("message_view")
    private String message_view;

    public final String getMessageView() {
        return message_view;
    }

    @SerializedName("image")
    private String image;

    public final String getImage() {
        return image;
    }

    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return title;
    }

    /**
     * Null when the JSON has no "external_link", so callers need a null check before opening it.
     */
    @SerializedName("external_link")
    private String external_link;

    public final String getExternalLink() { return external_link; }
}
