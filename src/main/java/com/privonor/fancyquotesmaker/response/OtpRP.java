/*
 * Holds the status, message and "otp_code" strings of a JSON reply; getOtpCode returns null when
 * the reply omits the code.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    public final String getMessage() { return message; }

    @SerializedName("otp_code")
    private String otp_code;

    public final String getOtpCode() { return otp_code; }

}
