/*
 * Handles the server reply to the email login that LoginActivity.loginWithEmail enqueues. On a
 * true status it stores the login flag and profile id, sends OneSignal tags and hands off to
 * LoginActivity.navigateToOpener. A false status, an exception or a transport failure instead
 * hides the progress bar, shows the form again and opens a message dialog. It reads and changes
 * the activity's public fields directly, so the activity's binding and appFunction must already be
 * set when a reply arrives.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.LoginRP;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EmailLoginCallback implements Callback<LoginRP> {

    private final LoginActivity activity;
    /**
     * Captured when the request is sent; after a successful login its user id becomes the playerId
     * tag.
     */
    private final OSDeviceState osDeviceState;

    public EmailLoginCallback(LoginActivity activity, OSDeviceState osDeviceState){
        this.activity = activity;
        this.osDeviceState = osDeviceState;
    }

    @Override
    public void onResponse(Call<LoginRP> call, Response<LoginRP> response) {
        try {

            LoginRP loginRP = response.body();

            // A null body throws here and lands in the catch block, so the user sees the generic
            // error dialog instead of a server message.
            Objects.requireNonNull(loginRP);
            if (loginRP.getStatus().equals(Constant.statusTrue)) {
                // Once "prefLogin" is true, LoginActivity.onStart skips the login screen on every
                // later start.
                SharedPref.saveBoolean("prefLogin", true);
                SharedPref.saveString("profileId", loginRP.getProfileId());

                activity.appFunction.showToast(loginRP.getMessage());

                // OneSignal Tags
                OneSignal.sendTag(Constant.dailyNotification, loginRP.getProfileId());
                // A null device state throws into the catch block, but by then the login flag and
                // profile id are already stored.
                Objects.requireNonNull(osDeviceState);
                OneSignal.sendTag(Constant.playerId, osDeviceState.getUserId());

                activity.navigateToOpener();

            } else {
                // A rejected login also clears any Google account held by the client; the empty
                // listener only ties the task to the activity's lifecycle.
                activity.googleSignInClient.signOut().addOnCompleteListener(activity, task -> { });

                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.formLayout.setVisibility(View.VISIBLE);
                activity.appFunction.showMessageDialog(loginRP.getMessage());
            }

        } catch (Exception e) {
            Log.d(Constant.emailLogin + Constant.EXCEPTION_TAG, e.toString());

            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.formLayout.setVisibility(View.VISIBLE);
            // The exception path and onFailure show different fixed texts, so the user can tell a
            // bad reply from a failed connection.
            activity.appFunction.showMessageDialog(activity.getResources().getString(2131951886));
        }
    }

    @Override
    public void onFailure(Call<LoginRP> call, Throwable t) {
        Log.e(Constant.emailLogin + Constant.FAILURE_TAG, t.toString());

        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        activity.appFunction.showMessageDialog(activity.getString(2131951887));
    }

}
