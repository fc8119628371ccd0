package com.privonor.fancyquotesmaker.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.ReferralAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentReferralBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ReferralRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class ReferralFragment extends Fragment {

    public FragmentReferralBinding binding;
    public FragmentActivity activity;
    public ArrayList items;
    public ReferralAdapter adapter;
    public Function util;
    public LayoutAnimationController layoutAnimation;

    public ReferralFragment() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentReferralBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        activity = requireActivity();
        // One list for the fragment's lifetime. It is handed to the adapter and cleared before
        // each request.
        items = new ArrayList<>();

        // The same index 9 is passed to the retry listener below.
        MainActivity.checkNavItem(9);
        util = new Function(activity);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), 2130771998);
        // A span count of 1 makes the grid a single-column list.
        @SuppressLint("WrongConstant") GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setFocusable(false);
        binding.noInternet.retryButton.setOnClickListener(new FragmentClickListener(this, 9));
        return rootView;
    }

    /**
     * Returns early when no activity is held. Offline it only shows the no-internet panel.
     */
    public void loadReferrals() {
        if (activity == null) {
            return;
        }
        if (util.isNetworkConnected()) {

            String user_id = Function.getProfileId();

            if (activity == null) {
                return;
            }
            binding.scrollView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Clearing the items and dropping the adapter makes each response build a fresh
            // adapter, so new rows are not appended to old ones.
            items.clear();
            adapter = null;

            JsonObject parameter = (JsonObject) com.android.billingclient.api.a_2.i(new Gson());
            parameter.addProperty(Constant.METHOD_NAME, Constant.METHOD_REFERRAL);

            ApiInterface apiService = (ApiInterface) com.android.billingclient.api.a_2.m(parameter, Constant.USER_ID, user_id, ApiInterface.class);
            Call<ReferralRP> call = apiService.referral(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new Callback<ReferralRP>() {
                @Override
                public void onResponse(@NonNull Call<ReferralRP> call, @NonNull Response<ReferralRP> response) {
                    if (activity == null) {
                        return;
                    }
                    try {
                        ReferralRP referralRP = response.body();
                        Objects.requireNonNull(referralRP);
                        if (referralRP.getStatus().equals(Constant.SUCCESS)) {

                            // An empty list hides the grid and reuses the no-internet panel as the
                            // empty state.
                            if (referralRP.getReferralLists().size() != 0) {
                                items.addAll(referralRP.getReferralLists());
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noInternet.container.setVisibility(View.VISIBLE);
                            }

                            if (adapter == null) {
                                // No adapter is created for an empty result.
                                if (items.size() != 0) {
                                    adapter = new ReferralAdapter(activity, items);
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.recyclerView.setLayoutAnimation(layoutAnimation);
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                            }


                            // Rebound on each success so the listeners use the newest response.
                            // The first argument, 0 to 2, selects the action.
                            binding.referralButton.setOnClickListener(new ReferralClickListener(0, this, referralRP));
                            binding.emptyAnimationView.setOnClickListener(new ReferralClickListener(1, this, referralRP));
                            binding.animationView.setOnClickListener(new ReferralClickListener(2, this, referralRP));
                        } else {
                            binding.noInternet.container.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        Log.d(Constant.METHOD_REFERRAL + Constant.TAG_ON_RESPONSE, e.toString());
                        util.showMessageDialog(activity.getString(2131952105));
                    }

                    // Runs after success, a non-success status or an exception.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(@NonNull Call<ReferralRP> call, @NonNull Throwable t) {
                    Log.e(Constant.METHOD_REFERRAL + Constant.TAG_ON_FAILURE, t.toString());
                    binding.progressBar.setVisibility(View.VISIBLE);
                    util.showMessageDialog(activity.getResources().getString(2131952106));
                }
            });
        } else {
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        MainActivity.binding.appBar.toolbar.setTitle(getResources().getString(2131951915));
        loadReferrals();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.appBar.toolbar.setTitle(getResources().getString(2131951975));
        // Restores the default title and drops view references for this view.
        binding = null;
        super.onDestroyView();
    }

}
