/*
 * Inflates the profile layout and, on every resume, requests the profile for the id from
 * Function.getProfileId, handing the asynchronous reply to ProfileCallback. The binding and
 * activity fields are public so the click listeners and the callback, all of which receive this
 * fragment, can reach its views. Each request first hides the scroll view and shows the progress
 * bar. Without a network connection, only the no-internet container is shown. onDestroyView puts
 * back a toolbar title in place of the one onResume set.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.databinding.FragmentProfileBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ProfileRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import retrofit2.Call;

public class ProfileFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public FragmentProfileBinding binding;
    public FragmentActivity activity;
    public Function function;
    /**
     * Passed to the main button's listener; the retry button's listener gets 1 instead, and that
     * int is the only difference between the two.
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
        activity = requireActivity();

        MainActivity.checkNavItem(1);
        // Built from the activity fetched just above, so it can only be created once
        // requireActivity has succeeded.
        function = new Function(activity);
        binding.imageView.setVisibility(View.GONE);
        binding.button.setOnClickListener(new ProfileClickListener(this, defaultValue));
        binding.noInternet.retryButton.setOnClickListener(new ProfileClickListener(this, 1));
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    public void loadProfile() {
        if (function.isNetworkConnected()) {

            String user_id = Function.getProfileId();

            // Nothing in this method hides the progress bar again once the call is enqueued.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            // The method name goes into the JSON object first. serviceWith then receives that same
            // object with the user id key and value, and the call carries the object's JSON text
            // passed through AppAPI.encodeBase64.
            JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            parameter.addProperty(Constant.METHOD_NAME, Constant.METHOD_PROFILE);

            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter, Constant.USER_ID, user_id, ApiInterface.class);
            Call<ProfileRP> call = apiService.profile(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new ProfileCallback(this));

        } else {
            // No request is made, and the progress bar and scroll view keep whatever visibility
            // they had.
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131952097));
        // Loading from onResume fetches the profile again each time the fragment returns to the
        // foreground, not only when its view is created.
        loadProfile();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131951975));
        super.onDestroyView();
        // Cleared after super so no view references outlive the view. Callbacks that arrive later
        // find activity null and are dropped.
        binding = null;
        activity = null;
    }
}
