/*
 * Handles the reply to a delete-account request from the settings screen. On the success status it
 * signs the user out according to the login type in Constant.appSettings and moves to
 * LoginActivity, closing the task's earlier activities. A Google login signs out asynchronously
 * and leaves the next step to a NavigationListener with index 0. Facebook and other logins clear
 * the prefLogin flag and navigate at once. Failures show a dialog and restore the form only while
 * the fragment's activity field is still set.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.DataRP;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteAccountCallback implements Callback<DataRP> {
    public final SettingFragment fragment;

    public DeleteAccountCallback(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        Log.e(Constant.METHOD_DELETE_ACCOUNT + Constant.FAILURE_TAG, throwable.toString());
        // A null activity means onDestroyView has already run and binding is null; the failure is
        // still logged above before this check.
        if (this.fragment.activity == null) {
            return;
        }
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
        this.fragment.function.showMessageDialog(this.fragment.getString(2131951650));
    }

    @Override  // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // The try covers the whole success path, including sign-out and navigation, so any
        // exception there is logged and reported by the catch instead of escaping.
        try {
            DataRP resObj = (DataRP)response.body();
            if(Objects.requireNonNull(resObj).getStatus().equals(Constant.SUCCESS_STATUS)) {
                this.fragment.function.showToast(resObj.getMessage());
                if(Constant.appSettings.getLoginType().equals(Constant.GOOGLE_LOGIN)) {
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                    // This only starts the sign-out; the listener runs after the task completes
                    // and is scoped to the activity, and prefLogin is not changed on this branch.
                    GoogleSignIn.getClient(this.fragment.activity, gso).signOut().addOnCompleteListener(this.fragment.activity, new NavigationListener(this, 0));
                }
                else if(Constant.appSettings.getLoginType().equals(Constant.FACEBOOK_LOGIN)) {
                    LoginManager.Companion.getInstance().logOut();
                    SharedPref.putBoolean("prefLogin", false);
                    startActivitySafely(this.fragment, new Intent(this.fragment.activity, LoginActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back from LoginActivity cannot return to the old screens.
                    this.fragment.activity.finishAffinity();
                }
                else {
                    SharedPref.putBoolean("prefLogin", false);
                    startActivitySafely(this.fragment, new Intent(this.fragment.activity, LoginActivity.class));
                    this.fragment.activity.finishAffinity();
                }
            }
        }
        catch(Exception e) {
            Log.d(Constant.METHOD_DELETE_ACCOUNT + Constant.ERROR_TAG, e.toString());
            if (this.fragment.activity != null) {
                this.fragment.function.showMessageDialog(this.fragment.getResources().getString(2131951649));
            }
        }

        // Once the screen has gone there is no view left to reset.
        if (this.fragment.activity == null) {
            return;
        }

        if(this.fragment.binding.progressBar.isShown()) {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
        }

        this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the intent from the fragment after a fixed debug log line; a null intent does
     * nothing.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
