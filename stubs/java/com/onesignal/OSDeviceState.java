// Stand-in for the OneSignal SDK 4.x: this device's push subscription (its player / user id).
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    /** Null until the SDK has been initialized with an app id. */
    public String getUserId() {
        return userId;
    }
}
