/*
 * Fills the edit-profile form from a ProfileRP reply, then swaps the progress bar for the scroll
 * view. Views are reached through the static EditProfileActivity.binding, which
 * ProfileUpdateCallback shares, so they belong to whichever instance last assigned it. A
 * non-success status leaves the form unfilled and shows nothing; exceptions and network failures
 * both show the code_wrong dialog.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ProfileRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileLoadCallback implements Callback<ProfileRP> {

    public final EditProfileActivity activity;

    public ProfileLoadCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<ProfileRP> call, @NonNull Throwable t) {
        Log.e(Constant.PROFILE_METHOD + Constant.FAILURE_TAG, t.toString());
        EditProfileActivity.binding.progressBar.setVisibility(View.GONE);
        EditProfileActivity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.function.showMessageDialog(activity.getString(R.string.code_wrong));
    }

    @Override
    public final void onResponse(@NonNull Call<ProfileRP> call, @NonNull Response<ProfileRP> response) {
        try {
            ProfileRP profileRP = response.body();
            Objects.requireNonNull(profileRP);
            if (profileRP.getStatus().equals(Constant.SUCCESS)) {

                EditProfileActivity.binding.button.setEnabled(false);

                // The numbered input fields map to profile values by the setters below, not by
                // their numbers; for example inputField4 takes the name and inputField1 the about
                // text.
                EditProfileActivity.binding.inputField4.setText(profileRP.getName());
                EditProfileActivity.binding.inputField1.setText(profileRP.getAboutMe());
                EditProfileActivity.binding.inputField3.setText(profileRP.getFacebookUrl());
                EditProfileActivity.binding.inputField8.setText(profileRP.getYoutubeUrl());
                EditProfileActivity.binding.inputField7.setText(profileRP.getMobile());
                EditProfileActivity.binding.inputField2.setText(profileRP.getEmail());
                EditProfileActivity.binding.inputField5.setText(profileRP.getPassword());
                EditProfileActivity.binding.inputField6.setText(profileRP.getTelegramUrl());

                // Any login type other than Constant.NORMAL_LOGIN hides textLayout2; the password
                // value is still written into inputField5 either way.
                if (!profileRP.getLoginType().equals(Constant.NORMAL_LOGIN)) {
                    EditProfileActivity.binding.textLayout2.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Log.d(Constant.PROFILE_METHOD + Constant.EXCEPTION_TAG, e.toString());
            activity.function.showMessageDialog(activity.getResources().getString(R.string.code_wrong));
        }

        EditProfileActivity.binding.progressBar.setVisibility(View.GONE);
        EditProfileActivity.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
