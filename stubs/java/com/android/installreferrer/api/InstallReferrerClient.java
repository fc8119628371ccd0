// Stand-in for the Play Install Referrer library: connects to the (stand-in) Play Store and reads the referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static String referrerForTest = "utm_source=google-play&utm_medium=organic";
    private boolean connected;

    private InstallReferrerClient() {
    }

    /** Test hook: the referrer the Play Store reports for this install. */
    public static synchronized void setInstallReferrerForTest(String referrer) {
        referrerForTest = referrer;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects and reports OK on the main looper. */
    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        synchronized (InstallReferrerClient.class) {
            return new ReferrerDetails(referrerForTest);
        }
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public @interface InstallReferrerResponse {
        int OK = 0;
    }
}
