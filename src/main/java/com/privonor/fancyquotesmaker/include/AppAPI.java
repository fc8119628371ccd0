package com.privonor.fancyquotesmaker.include;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the request JSON that every call sends as its "info" value.
 */
public class AppAPI {

    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
