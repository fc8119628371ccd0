// Stand-in for Google Sign-In: signs in the account a test (or the caller) gives it, else fails with SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount accountForTest;

    private GoogleSignIn() {
    }

    /** Test hook: the Google account the next sign-in picks (id null = the user backs out). photoUrl may be null. */
    public static synchronized void setAccountForTest(String id, String displayName, String email, String photoUrl) {
        accountForTest = id == null ? null
                : new GoogleSignInAccount(id, displayName, email, photoUrl == null ? null : Uri.parse(photoUrl));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Reads the sign-in result: the account from the result Intent's extras "id", "displayName", "email",
     * "photoUrl" if present, else the test account; none gives ApiException 12501 (SIGN_IN_CANCELLED).
     */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = accountForTest;
        if (data != null && data.getStringExtra("id") != null) {
            String photo = data.getStringExtra("photoUrl");
            account = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"),
                    data.getStringExtra("email"), photo == null ? null : Uri.parse(photo));
        }
        if (account == null) {
            return Tasks.forException(new ApiException(12501, "Sign in action cancelled"));
        }
        return Tasks.forResult(account);
    }
}
