// Stand-in for the Facebook SDK: Facebook Login that signs in the account a test gave, else reports cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    /** Kotlin-style access: LoginManager.Companion.getInstance(). */
    public static final Companion Companion = new Companion();
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();
    private static String[] accountForTest;

    private CallbackManager callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the Facebook account the next login signs in (id null = the user cancels). email may be null. */
    public static synchronized void setAccountForTest(String id, String name, String email) {
        accountForTest = id == null ? null : new String[]{id, name, email};
    }

    /** The account set by setAccountForTest as {id, name, email}, or null (read by the Graph stand-in). */
    public static synchronized String[] accountForTest() {
        return accountForTest;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        this.callbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                AccessToken token = new AccessToken(data.getStringExtra("access_token"), data.getStringExtra("user_id"),
                        new HashSet<>(data.getStringArrayListExtra("permissions")));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /** Finishes the login on the main looper through the registered CallbackManager, as the login screen would. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String[] account = accountForTest();
            if (callbackManager == null) {
                return;
            }
            if (account == null) {
                callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
                return;
            }
            Intent data = new Intent()
                    .putExtra("access_token", UUID.randomUUID().toString().replace("-", ""))
                    .putExtra("user_id", account[0])
                    .putStringArrayListExtra("permissions", new java.util.ArrayList<>(permissions));
            callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public LoginManager getInstance() {
            return INSTANCE;
        }
    }
}
