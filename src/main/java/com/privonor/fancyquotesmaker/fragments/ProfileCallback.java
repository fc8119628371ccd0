/*
 * Fills the profile screen from the server's profile reply, which arrives on the main thread. On a
 * success status it loads the avatar with Glide, picks the login-type badge, adds the verified
 * mark and sets every text field. It then attaches a ProfileLinkClickListener, which gets this
 * callback as its parent, only to the contact fields that have a value. Any exception while
 * filling is logged and ends in a message dialog. Both paths end by hiding the progress bar and
 * revealing the scroll view, unless the fragment has no activity.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ProfileRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the profile response on the main thread. ProfileLinkClickListener gets this callback as
 * its parent.
 */
class ProfileCallback implements Callback<ProfileRP> {

    public final ProfileFragment fragment;

    public ProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<ProfileRP> call, @NonNull Response<ProfileRP> response) {
        // With no activity nothing on screen is touched, not even the progress bar.
        if (fragment.activity == null) {
            return;
        }

        try {
            ProfileRP profileRP = response.body();
            // A null body throws here and goes to the catch below, so the screen is still
            // revealed, with the error dialog over it.
            Objects.requireNonNull(profileRP);
            if (profileRP.getStatus().equals(Constant.SUCCESS)) {
                Glide.with(fragment.activity).load(profileRP.getUserImage()).placeholder(2131232518).into(fragment.binding.avatar);

                // The badge follows the login type: each of the two constants shows its own
                // drawable, and any other value hides the badge. A null login type throws and is
                // caught.
                if (profileRP.getLoginType().equals(Constant.LOGIN_TYPE_FACEBOOK)) {
                    fragment.binding.imageView.setVisibility(View.VISIBLE);
                    fragment.binding.imageView.setImageDrawable(fragment.activity.getResources().getDrawable(2131232462));
                } else if (profileRP.getLoginType().equals(Constant.LOGIN_TYPE_GOOGLE)) {
                    fragment.binding.imageView.setVisibility(View.VISIBLE);
                    fragment.binding.imageView.setImageDrawable(fragment.activity.getResources().getDrawable(2131232456));
                } else {
                    fragment.binding.imageView.setVisibility(View.GONE);
                }

                // The end drawable is only ever added, never cleared, so an unverified reply
                // leaves textView7 as it was.
                if (profileRP.getVerified().equals(Constant.SUCCESS)) {
                    fragment.binding.textView7.setCompoundDrawablesWithIntrinsicBounds(ProfileFragment.defaultValue, ProfileFragment.defaultValue, 2131232508, ProfileFragment.defaultValue);
                }

                // The label and the registration value are joined with no separator, unlike
                // textTwo, which puts a space before the points.
                fragment.binding.textFive.setText(fragment.activity.getResources().getString(2131951969) + profileRP.getRegistrationOn());
                fragment.binding.textOne.setText(profileRP.getAboutMe());
                fragment.binding.textFour.setText(profileRP.getFacebookUrl());
                fragment.binding.textView9.setText(profileRP.getYoutubeUrl());
                fragment.binding.textViewSix.setText(profileRP.getTelegramUrl());
                fragment.binding.textViewEight.setText(profileRP.getMobile());
                fragment.binding.textView5.setText(profileRP.getEmail());
                fragment.binding.textView7.setText(profileRP.getName());
                fragment.binding.textTwo.setText(fragment.getResources().getString(2131952143) + " " + profileRP.getTotalPoints());
                // A listener is attached only to a non-empty field, with modes 0
                // (ProfileFragment.defaultValue) to 4 for mobile, email, and the three links.
                // Because the texts are set first, a null field that throws here still leaves them
                // on screen.
                if (!profileRP.getMobile().isEmpty()) {
                    fragment.binding.textViewEight.setOnClickListener(new ProfileLinkClickListener(this, profileRP, ProfileFragment.defaultValue));
                }

                if (!profileRP.getEmail().isEmpty()) {
                    fragment.binding.textView5.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 1));
                }

                if (!profileRP.getFacebookUrl().isEmpty()) {
                    fragment.binding.textFour.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 2));
                }

                if (!profileRP.getYoutubeUrl().isEmpty()) {
                    fragment.binding.textView9.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 3));
                }

                if (!profileRP.getTelegramUrl().isEmpty()) {
                    fragment.binding.textViewSix.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 4));
                }
            } else {
                // A reply without the success status only shows its message. The steps below still
                // reveal the scroll view.
                fragment.function.showToast(profileRP.getMessage());
            }
        } catch (Exception e) {
            // Any exception raised while filling, such as from a null field, lands here.
            Log.d(Constant.METHOD_PROFILE + Constant.TAG_ON_RESPONSE, e.toString());
            fragment.function.showMessageDialog(fragment.getResources().getString(2131952133));
        }

        // Runs after success, a server message or a caught exception, so the spinner never stays
        // up once a reply arrives.
        if (fragment.binding.progressBar.isShown()) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }

        fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(@NonNull Call<ProfileRP> call, @NonNull Throwable t) {
        // Logged before the activity check, so the failure is recorded even when the screen is
        // gone.
        Log.e(Constant.METHOD_PROFILE + Constant.TAG_ON_FAILURE, t.toString());
        if (fragment.activity == null) {
            return;
        }
        // Unlike onResponse, the bar is hidden without first checking isShown.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.function.showMessageDialog(fragment.getString(2131952134));
    }
}
