/*
 * Carries a user profile that Gson reads from one JSON object: status and message, a password
 * string, image, name, mobile, email, a points total, an about text, three social link strings, a
 * verified value, a registration string and a login type. Every field is a String, so a missing
 * key leaves null, and numeric or flag values need parsing or a text comparison.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileRP implements Serializable
{
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("password")
    private String password;

    public final String getStatus() { return status; }

    public final String getMessage() { return message; }

    public final String getPassword() { return password; }

    @SerializedName("user_image")
    private String user_image;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    /**
     * Points come as text; parse before arithmetic, and expect a NumberFormatException on null or
     * non-numeric input.
     */
    @SerializedName("total_points")
    private String total_points;

    @SerializedName("about_me")
    private String about_me;

    @SerializedName("facebook_url")
    private String facebook_url;

    @SerializedName("telegram_url")
    private String telegram_url;

    @SerializedName("youtube_url")
    private String youtube_url;

    /**
     * verified is a String, as in KycRP. Compare its text value, and treat null as absent.
     */
    @SerializedName("verified")
    private String verified;

    @SerializedName("registration_on")
    private String registration_on;

    /**
     * Shares the "login_type" key name with SplashRP, but each class holds its own copy read from
     * its own reply.
     */
    @SerializedName("login_type")
    private String login_type;

    public final String getTotalPoints() { return total_points; }

    public final String getAboutMe() { return about_me; }

    public final String getFacebookUrl() { return facebook_url; }

    public final String getTelegramUrl() { return telegram_url; }

    public final String getYoutubeUrl() { return youtube_url; }

    public final String getUserImage() {
        return user_image;
    }

    public final String getVerified() { return verified; }

    public final String getName() {
        return name;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getEmail() {
        return email;
    }

    public final String getRegistrationOn() {
        return registration_on;
    }

    public final String getLoginType() { return login_type; }
}
