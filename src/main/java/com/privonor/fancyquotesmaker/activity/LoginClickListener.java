/*
 * Dispatches clicks on the login screen by type, reading and changing state held on the
 * LoginActivity: its binding, its isLoginMode flag and its helper objects. Google sign-in,
 * Facebook sign-in and email login or registration all require the terms checkbox to be ticked,
 * and otherwise show the same toast. Other types open the privacy page, switch between the login
 * and register tabs, retry after a lost connection, or open a single-image picker. Email
 * submission checks connectivity first and swaps the form for a retry view when offline. The retry
 * type restores the form and submits again without checking connectivity.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.facebook.login.LoginManager;
import com.privonor.fancyquotesmaker.R;
import com.safedk.android.utils.Logger;

import java.util.Collections;

import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own branch; every other value opens the image picker.
     */
    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (this.activity.binding.termsCheck.isChecked()) {
                    // Starts Google sign-in for a result under request code 7, so the outcome
                    // arrives in the activity's onActivityResult.
                    safeStartActivityForResult(this.activity, this.activity.googleSignInClient.getSignInIntent(), 7);
                } else {
                    this.activity.appFunction.showToast(this.activity.getString(R.string.accept_terms_alert));
                }
                return;
            case 1:
                if (this.activity.binding.termsCheck.isChecked()) {
                    // Facebook login asks only for the email read permission.
                    LoginManager.getInstance().logInWithReadPermissions(this.activity, Collections.singletonList("email"));
                } else {
                    this.activity.appFunction.showToast(this.activity.getString(R.string.accept_terms_alert));
                }
                return;
            case 2:
                safeStartActivity(this.activity, new Intent(this.activity, PrivacyActivity.class));
                return;
            case 3:
                if (this.activity.appFunction.isNetworkConnected()) {
                    if (this.activity.binding.termsCheck.isChecked()) {
                        // isLoginMode decides whether the same submit logs in or registers; type 5
                        // sets it to false.
                        if (this.activity.isLoginMode) {
                            this.activity.loginWithEmail();
                        } else {
                            this.activity.registerUser();
                        }
                    } else {
                        this.activity.appFunction.showToast(this.activity.getString(R.string.accept_terms_alert));
                    }
                } else {
                    // Offline: hides both the progress bar and the form and shows the retry view.
                    this.activity.binding.progressBar.setVisibility(View.GONE);
                    this.activity.binding.formLayout.setVisibility(View.GONE);
                    this.activity.binding.noInternet.retryView.setVisibility(View.VISIBLE);
                }
                return;
            case 4:
                LoginActivity loginActivity = this.activity;
                // Unlike type 3, this makes no connectivity check: the form is shown again and
                // submission goes ahead, still gated by the terms checkbox.
                loginActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                loginActivity.binding.formLayout.setVisibility(View.VISIBLE);
                if (loginActivity.binding.termsCheck.isChecked()) {
                    if (loginActivity.isLoginMode) {
                        loginActivity.loginWithEmail();
                        return;
                    } else {
                        loginActivity.registerUser();
                        return;
                    }
                }
                loginActivity.appFunction.showToast(loginActivity.getString(R.string.accept_terms_alert));
                return;
            case 5:
                LoginActivity loginActivity2 = this.activity;
                // Switches to registration: with isLoginMode false, types 3 and 4 call
                // registerUser. The register tab takes the themed background and white text, while
                // the login tab loses its background and turns black.
                loginActivity2.isLoginMode = false;
                loginActivity2.binding.registerFieldsLayout.setVisibility(View.VISIBLE);
                loginActivity2.binding.registerButton.setVisibility(View.VISIBLE);
                loginActivity2.binding.loginFieldsLayout.setVisibility(View.GONE);
                loginActivity2.binding.registerTab.setBackground(ContextCompat.getDrawable(loginActivity2, R.drawable.round_corners_theme));
                loginActivity2.binding.registerTab.setTextColor(loginActivity2.getResources().getColor(R.color.white));
                loginActivity2.binding.loginTab.setBackgroundResource(0);
                loginActivity2.binding.loginTab.setTextColor(loginActivity2.getResources().getColor(R.color.black));
                return;
            case 6:
                this.activity.showLoginTab();
                return;
            default:
                // Opens a folder-mode picker for one image without the camera; the result comes
                // back under request code 777.
                ImagePicker.Builder builder = ImagePicker.with(this.activity);
                builder.setFolderMode(true);
                builder.setFolderTitle(this.activity.getResources().getString(2131952098));
                builder.setImageTitle(this.activity.getResources().getString(R.string.app_name));
                builder.setToolbarColor("#FF5722");
                builder.setStatusBarColor("#FF5722");
                builder.setProgressBarColor("#FF5722");
                builder.setMultipleMode(false);
                builder.setShowCamera(false);
                builder.setRequestCode(777);
                builder.start();
                return;
        }
    }

    // Logs the call, then starts the activity for a result unless the intent is null.
    public static void safeStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
