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

import org.nguyenhoanglam.imagepicker.model.Config;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

public final class LoginClickListener implements View.OnClickListener {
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
                    safeStartActivityForResult(this.activity, this.activity.googleSignInClient.getSignInIntent(), 7);
                } else {
                    this.activity.function.showToast(this.activity.getString(R.string.accept_terms_alert));
                }
                return;
            case 1:
                if (this.activity.binding.termsCheck.isChecked()) {
                    LoginManager.getInstance().logInWithReadPermissions(this.activity, Collections.singletonList("email"));
                } else {
                    this.activity.function.showToast(this.activity.getString(R.string.accept_terms_alert));
                }
                return;
            case 2:
                safeStartActivity(this.activity, new Intent(this.activity, PrivacyActivity.class));
                return;
            case 3:
                if (this.activity.function.isNetworkConnected()) {
                    if (this.activity.binding.termsCheck.isChecked()) {
                        if (this.activity.isLoginMode) {
                            this.activity.loginWithEmail();
                        } else {
                            this.activity.registerUser();
                        }
                    } else {
                        this.activity.function.showToast(this.activity.getString(R.string.accept_terms_alert));
                    }
                } else {
                    this.activity.binding.progressBar.setVisibility(View.GONE);
                    this.activity.binding.mainLayout.setVisibility(View.GONE);
                    this.activity.binding.noInternet.retryView.setVisibility(View.VISIBLE);
                }
                return;
            case 4:
                LoginActivity loginActivity = this.activity;
                loginActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                loginActivity.binding.mainLayout.setVisibility(View.VISIBLE);
                if (loginActivity.binding.termsCheck.isChecked()) {
                    if (loginActivity.isLoginMode) {
                        loginActivity.loginWithEmail();
                        return;
                    } else {
                        loginActivity.registerUser();
                        return;
                    }
                }
                loginActivity.function.showToast(loginActivity.getString(R.string.accept_terms_alert));
                return;
            case 5:
                LoginActivity loginActivity2 = this.activity;
                loginActivity2.isLoginMode = false;
                loginActivity2.binding.nameLayout.setVisibility(View.VISIBLE);
                loginActivity2.binding.confirmPasswordLayout.setVisibility(View.VISIBLE);
                loginActivity2.binding.forgotPassword.setVisibility(View.GONE);
                loginActivity2.binding.registerTab.setBackground(ContextCompat.getDrawable(loginActivity2, R.drawable.round_corners_theme));
                loginActivity2.binding.registerTab.setTextColor(loginActivity2.getResources().getColor(R.color.white));
                loginActivity2.binding.loginTab.setBackgroundResource(0);
                loginActivity2.binding.loginTab.setTextColor(loginActivity2.getResources().getColor(R.color.black));
                return;
            case 6:
                this.activity.showLoginTab();
                return;
            default:
                ImagePicker.Builder builder = ImagePicker.a(this.activity);
                Config config = builder.a;
                config.k = true;
                config.o = this.activity.getResources().getString(2131952098);
                config.p = this.activity.getResources().getString(com.karumi.dexter.R.string.app_name);
                config.d = "#FF5722";
                config.c = "#FF5722";
                config.g = "#FF5722";
                config.j = false;
                config.l = false;
                config.u = 777;
                builder.a();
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
