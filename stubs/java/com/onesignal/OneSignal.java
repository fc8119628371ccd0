// Stand-in for the OneSignal SDK 4.x: init, device player id, tags, and opened-notification delivery.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OneSignal {
    private static final Map<String, String> TAGS = new HashMap<>();
    private static final List<OSNotificationOpenedResult> UNHANDLED = new ArrayList<>();
    private static Context appContext;
    private static String appId;
    private static String userId;
    private static OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        register();
    }

    public static synchronized void setAppId(String newAppId) {
        appId = newAppId;
        register();
    }

    /** Once both context and app id are known the device gets a player id, kept across runs like the real SDK. */
    private static void register() {
        if (appContext == null || appId == null || userId != null) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        userId = prefs.getString("player_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", userId).apply();
        }
    }

    public static synchronized OSDeviceState getDeviceState() {
        return new OSDeviceState(userId);
    }

    public static synchronized void sendTag(String key, String value) {
        TAGS.put(key, value);
    }

    /** Test hook: the value last sent with sendTag(key, ..), or null. */
    public static synchronized String getTagForTest(String key) {
        return TAGS.get(key);
    }

    /** Opened notifications that arrived before a handler was set are handed to it now. */
    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
        if (handler != null) {
            for (OSNotificationOpenedResult result : UNHANDLED) {
                deliver(result);
            }
            UNHANDLED.clear();
        }
    }

    /** Test hook: the user opens a notification carrying this additional data (delivered on the main looper). */
    public static synchronized void openNotificationForTest(JSONObject additionalData) {
        OSNotificationOpenedResult result = new OSNotificationOpenedResult(new OSNotification(additionalData));
        if (openedHandler == null) {
            UNHANDLED.add(result);
        } else {
            deliver(result);
        }
    }

    private static void deliver(OSNotificationOpenedResult result) {
        OSNotificationOpenedHandler handler = openedHandler;
        new Handler(Looper.getMainLooper()).post(() -> handler.notificationOpened(result));
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}
