/*
 * Handles the reply to the direct multipart registration from LoginActivity.registerUser. On
 * success it empties the name, email and password fields, sets imagePath to null, hides the
 * picture preview and switches to the login tab; it does not log the user in. Any other outcome
 * shows the form again and displays the server message or a fixed error text.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.RegisterRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterCallback implements Callback<RegisterRP> {

    private final LoginActivity activity;

    public RegisterCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RegisterRP> call, Response<RegisterRP> response) {
        try {

            RegisterRP registerRP = response.body();

            // A null body throws into the catch block and shows the registration error text.
            Objects.requireNonNull(registerRP);
            if (registerRP.getStatus().equals(Constant.statusTrue)) {
                activity.binding.nameInput.setText("");
                activity.binding.emailInput.setText("");
                activity.binding.passwordInput.setText("");
                // Setting null rather than "" is why registerUser tests imagePath for null before
                // calling equals.
                activity.imagePath = null;
                activity.binding.image.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.formLayout.setVisibility(View.VISIBLE);

                activity.appFunction.showToast(registerRP.getMessage());

                // Leaves the user on the login fields, with the login tab highlighted, ready to
                // sign in with the new account.
                activity.showLoginTab();
            } else {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.formLayout.setVisibility(View.VISIBLE);
                activity.appFunction.showToast(registerRP.getMessage());
            }

        } catch (Exception e) {
            Log.d(Constant.emailRegister + Constant.EXCEPTION_TAG, e.toString());

            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.formLayout.setVisibility(View.VISIBLE);
            // The exception path and onFailure show the same text here, unlike the login
            // callbacks, which use two different ones.
            activity.appFunction.showMessageDialog(activity.getString(2131951867));
        }
    }

    @Override
    public void onFailure(Call<RegisterRP> call, Throwable t) {
        Log.e(Constant.emailRegister + Constant.FAILURE_TAG, t.toString());

        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        activity.appFunction.showMessageDialog(activity.getString(2131951867));
    }

}
