/*
 * After a successful Facebook login, asks the Graph API for the user's id, name and email with the
 * returned access token and sends the reply to a SharedActivityCallbacks built around the same
 * LoginActivity. Cancelling does nothing and an error only shows a toast.
 */
package com.privonor.fancyquotesmaker.activity;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    private final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();

        SharedActivityCallbacks graphCallback = new SharedActivityCallbacks(activity);
        GraphRequest request = GraphRequest.newMeRequest(accessToken, graphCallback);
        request.setParameters(com.android.billingclient.api.RequestHelper.bundleOf("fields", "id,name,email"));
        // executeAsync returns at once, so onSuccess ends before any profile data arrives.
        request.executeAsync();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onError(FacebookException error) {
        activity.appFunction.showToast(error.toString());
    }
}
