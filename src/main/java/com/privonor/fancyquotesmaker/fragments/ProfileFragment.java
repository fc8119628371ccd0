package com.privonor.fancyquotesmaker.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.databinding.FragmentProfileBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ProfileRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the signed-in user's profile from the server. It reloads on every resume, so returning to
 * this screen always refreshes the data.
 */
public class ProfileFragment extends Fragment {

    public FragmentProfileBinding binding;
    public FragmentActivity activity;
    public Function util;
    /**
     * Zero serves two roles: the action code for the main button's listener, and the "no drawable"
     * value for unused compound-drawable slots.
     */
    public static final int defaultValue = 0;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();
        // Kept for the network callbacks. requireActivity throws if the fragment is detached, but
        // onCreateView only runs while attached.
        activity = requireActivity();

        MainActivity.checkNavItem(1);
        util = new Function(activity);
        // The login badge stays hidden unless a successful response reports a Facebook or Google
        // login.
        binding.imageView.setVisibility(View.GONE);
        // The second argument picks which action the shared listener runs: 0 for the main button,
        // 1 for retry.
        binding.button.setOnClickListener(new ProfileClickListener(this, defaultValue));
        binding.noInternet.retryButton.setOnClickListener(new ProfileClickListener(this, 1));
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    public void loadProfile() {
        if (util.isNetworkConnected()) {

            String user_id = Function.getProfileId();

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            JsonObject parameter = (JsonObject) com.android.billingclient.api.a_2.i(new Gson());
            parameter.addProperty(Constant.METHOD_NAME, Constant.METHOD_PROFILE);

            ApiInterface apiService = (ApiInterface) com.android.billingclient.api.a_2.m(parameter, Constant.USER_ID, user_id, ApiInterface.class);
            // The whole JSON parameter object is Base64-encoded and sent as the single argument.
            Call<ProfileRP> call = apiService.profile(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new Callback<ProfileRP>() {
                @Override
                public void onResponse(@NonNull Call<ProfileRP> call, @NonNull Response<ProfileRP> response) {

                    try {
                        ProfileRP profileRP = response.body();
                        // A missing body, as Retrofit gives for unsuccessful HTTP responses,
                        // throws here. The catch below then shows the error dialog.
                        Objects.requireNonNull(profileRP);
                        if (profileRP.getStatus().equals(Constant.SUCCESS)) {
                            Glide.with(activity).load(profileRP.getUserImage()).i(2131232518).into(binding.avatar);

                            if (profileRP.getLoginType().equals(Constant.LOGIN_TYPE_FACEBOOK)) {
                                binding.imageView.setVisibility(View.VISIBLE);
                                binding.imageView.setImageDrawable(activity.getResources().getDrawable(2131232462));
                            } else if (profileRP.getLoginType().equals(Constant.LOGIN_TYPE_GOOGLE)) {
                                binding.imageView.setVisibility(View.VISIBLE);
                                binding.imageView.setImageDrawable(activity.getResources().getDrawable(2131232456));
                            } else {
                                binding.imageView.setVisibility(View.GONE);
                            }

                            // The verified flag is checked against the same success constant as
                            // the status. Only the end (right) drawable is set; zero leaves the
                            // other three empty.
                            if (profileRP.getVerified().equals(Constant.SUCCESS)) {
                                binding.labelSeven.setCompoundDrawablesWithIntrinsicBounds(defaultValue, defaultValue, 2131232508, defaultValue);
                            }

                            binding.labelFive.setText(activity.getResources().getString(2131951969) + profileRP.getRegistrationOn());
                            binding.labelOne.setText(profileRP.getAboutMe());
                            binding.labelFour.setText(profileRP.getFacebookUrl());
                            binding.labelNine.setText(profileRP.getYoutubeUrl());
                            binding.labelSix.setText(profileRP.getTelegramUrl());
                            binding.labelEight.setText(profileRP.getMobile());
                            binding.labelThree.setText(profileRP.getEmail());
                            binding.labelSeven.setText(profileRP.getName());
                            binding.labelTwo.setText(getResources().getString(2131952143) + " " + profileRP.getTotalPoints());
                            // A label gets a click listener only when its field is non-empty, so
                            // blank labels stay inert. The last argument, 0 to 4, tells the
                            // listener which field it belongs to.
                            if (!profileRP.getMobile().isEmpty()) {
                                binding.labelEight.setOnClickListener(new ProfileLinkClickListener(this, profileRP, defaultValue));
                            }

                            if (!profileRP.getEmail().isEmpty()) {
                                binding.labelThree.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 1));
                            }

                            if (!profileRP.getFacebookUrl().isEmpty()) {
                                binding.labelFour.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 2));
                            }

                            if (!profileRP.getYoutubeUrl().isEmpty()) {
                                binding.labelNine.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 3));
                            }

                            if (!profileRP.getTelegramUrl().isEmpty()) {
                                binding.labelSix.setOnClickListener(new ProfileLinkClickListener(this, profileRP, 4));
                            }
                        } else {
                            util.showToast(profileRP.getMessage());
                        }
                    } catch (Exception e) {
                        Log.d(Constant.METHOD_PROFILE + Constant.TAG_ON_RESPONSE, e.toString());
                        util.showMessageDialog(getResources().getString(2131952133));
                    }

                    // Reached after success, a non-success status or an exception, so the loading
                    // state always ends here.
                    if (binding.progressBar.isShown()) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(@NonNull Call<ProfileRP> call, @NonNull Throwable t) {
                    Log.e(Constant.METHOD_PROFILE + Constant.TAG_ON_FAILURE, t.toString());
                    binding.progressBar.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    util.showMessageDialog(getString(2131952134));
                }
            });

        } else {
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        MainActivity.binding.appBar.toolbar.setTitle(getResources().getString(2131952097));
        // Set the title before loading, so it shows while the request is pending.
        loadProfile();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Put back the default toolbar title when this view goes away.
        MainActivity.binding.appBar.toolbar.setTitle(getResources().getString(2131951975));
        super.onDestroyView();
        // Cleared after super so no view references outlive the view. Callbacks that arrive later
        // would find binding null.
        binding = null;
    }
}
