// Stand-in for SafeDK's injected DexBridge: only logs that the Application's onCreate is starting.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context application) {
        Log.d("SafeDK", "appClassOnCreateBefore " + application.getPackageName());
    }
}
