// Stand-in for the GDPR consent checker (com.ixidev.gdpr): records each consent check it is asked to run.
package com.ixidev.gdpr;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class GDPRChecker {
    /** Test hook: how many times check() ran, and with what. */
    public static int checkCountForTest;
    public static String lastPrivacyUrlForTest;
    public static String[] lastPublisherIdsForTest;

    private Context context;
    private String privacyUrl;
    private String[] publisherIds;

    public GDPRChecker withContext(Context context) {
        this.context = context;
        return this;
    }

    public GDPRChecker withPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
        return this;
    }

    public GDPRChecker withPublisherIds(String... publisherIds) {
        this.publisherIds = publisherIds;
        return this;
    }

    /** The stand-in has no consent form: the check is recorded and logged. */
    public void check() {
        if (context == null) {
            throw new NullPointerException("Please call withContext first");
        }
        synchronized (GDPRChecker.class) {
            checkCountForTest++;
            lastPrivacyUrlForTest = privacyUrl;
            lastPublisherIdsForTest = publisherIds;
        }
        Log.d("GDPRChecker", "consent check, privacy " + privacyUrl + ", publishers " + Arrays.toString(publisherIds));
    }
}
