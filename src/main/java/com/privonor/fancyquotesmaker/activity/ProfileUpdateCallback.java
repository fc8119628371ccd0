/*
 * Handles the reply to saving the profile: every parsed reply toasts the server message, and only
 * a success status closes the screen. A missing body, other exceptions and network failures show
 * the failed_to_connect_server dialog. All paths restore the content through the static
 * EditProfileActivity.binding.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.UpdateRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileUpdateCallback implements Callback<UpdateRP> {

    public final EditProfileActivity activity;

    public ProfileUpdateCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<UpdateRP> call, @NonNull Throwable t) {
        Log.e(Constant.EDIT_PROFILE_METHOD + Constant.FAILURE_TAG, t.toString());
        EditProfileActivity.binding.progressBar.setVisibility(View.GONE);
        EditProfileActivity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
    }

    @Override
    public final void onResponse(@NonNull Call<UpdateRP> call, @NonNull Response<UpdateRP> response) {
        try {

            UpdateRP rp = response.body();
            // A missing body throws here so the catch reports it.
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.SUCCESS)) {
                activity.function.showToast(rp.getMessage());
                // The layout reset below still runs after finish(), on the static binding.
                activity.finish();
            } else {
                // On a non-success status the screen stays open with the entered values.
                activity.function.showToast(rp.getMessage());
            }

        } catch (Exception e) {
            Log.d(Constant.EDIT_PROFILE_METHOD + Constant.EXCEPTION_TAG, e.toString());
            activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
        }

        EditProfileActivity.binding.progressBar.setVisibility(View.GONE);
        EditProfileActivity.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
