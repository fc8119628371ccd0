/*
 * Reads the Play install referrer once the connection that LoginActivity.onCreate starts has
 * finished. It stores the referrer's utm_medium value in LoginActivity.referrerMedium, which the
 * social login and registration requests send on. Any response code other than OK leaves the field
 * unchanged.
 */
package com.privonor.fancyquotesmaker.activity;

import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

class InstallReferrerCallback implements InstallReferrerStateListener {

    private final LoginActivity activity;

    public InstallReferrerCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {

        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.

                try {
                    // The referrer is a bare query string, so it is glued to a placeholder URL
                    // after "?" for Uri to parse; for "utm_source=x&utm_medium=y" the lookup below
                    // yields "y", and a referrer without utm_medium yields null, replacing the
                    // empty default.
                    Uri referrerUri = Uri.parse("https://android.com?" + activity.installReferrerClient.getInstallReferrer().getInstallReferrer());
                    // read the utm_medium value of the referrer
                    activity.referrerMedium = referrerUri.getQueryParameter("utm_medium");
                }catch (RemoteException e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

}
