/*
 * Displays featured deals as a two-column grid, loading them from the server whenever the fragment
 * resumes. onCreateView prepares the binding, helper, listener and grid. onResume sets the deal
 * title and calls loadDeals, which shows the no-internet layout offline or calls doPostAllDeals
 * online. The request is sent asynchronously with Retrofit, and its callback fills items and
 * attaches a FeaturedDealAdapter. All callback work is gated on activity, which is non-null only
 * while the view exists.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentAllItemsBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.AllDealsRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllDealsFragment extends Fragment {

    public FragmentAllItemsBinding binding;
    public FragmentActivity activity;
    /**
     * Filled from getFeaturedDealLists and passed to FeaturedDealAdapter. It is cleared before
     * every request, so each load starts from an empty list.
     */
    public ArrayList items;
    /**
     * Nulled before each request, so only the response that finds it null builds and attaches an
     * adapter.
     */
    public FeaturedDealAdapter adapter;
    public NavigationListener listener;

    public LayoutAnimationController layoutAnimation;
    public Function helper;

    public AllDealsFragment() {
    }

    /**
     * requireActivity throws if the fragment is detached, so activity is non-null from here until
     * onDestroyView clears it, and the guarded methods below do real work only in that span.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAllItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        this.activity = requireActivity();

        MainActivity.checkNavItem(3);

        items = new ArrayList<>();
        // The listener is built with code 3, the same code the retry button's
        // FragmentClickListener receives below.
        listener = new NavigationListener(AllDealsFragment.this, 3);
        helper = new Function(activity, listener);
        helper.initAdSdk();

        layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_slide_from_bottom);
        // A two-column grid whose scrolling is handed to the surrounding nestedScrollView by
        // disabling its own nested scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setFocusable(false);

        binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(AllDealsFragment.this, 3));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // restore the default toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));
        // After these are null, loadDeals, doPostAllDeals and both callbacks return without
        // touching the destroyed views.
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // set this screen's toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_deal));
        // Every resume triggers a new fetch, including a return from another screen.
        loadDeals();
        super.onResume();
    }

    public final void loadDeals() {
        if (activity != null) {
            // The loading state comes first. Without a connection the spinner is hidden again and
            // the content area stays hidden behind the no-internet layout.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
            if (helper.isNetworkConnected()) {
                binding.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
                doPostAllDeals();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doPostAllDeals() {
        if (activity != null) {
            adapter = null;
            items.clear();
            JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter,
                    Constant.REQUEST_KEY, Constant.ALL_DEALS_REQUEST, ApiInterface.class);
            // The JSON object, after being handed to serviceWith with REQUEST_KEY and
            // ALL_DEALS_REQUEST, is serialized, passed through AppAPI.encodeBase64 and sent as the
            // single argument to allDeals.
            Call<AllDealsRP> call = apiService.allDeals(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new Callback<AllDealsRP>() {
                @Override
                public void onResponse(@NonNull Call<AllDealsRP> call, @NonNull Response<AllDealsRP> response) {
                    if (activity != null) {
                        try {
                            AllDealsRP resp = response.body();
                            // A null body, as Retrofit gives for an error status code, throws here
                            // and ends in the try-again dialog.
                            Objects.requireNonNull(resp);
                            if (resp.getStatus().equals(Constant.SUCCESS_STATUS)) {
                                // If the status is successful but the list is empty, nothing is
                                // added, no adapter is attached and no dialog appears.
                                if (resp.getFeaturedDealLists().size() != 0) {
                                    items.addAll(resp.getFeaturedDealLists());
                                    if (adapter == null) {
                                        if (items.size() != 0) {
                                            adapter = new FeaturedDealAdapter(activity, items, listener);
                                            binding.recyclerView.setAdapter(adapter);
                                            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
                                            binding.recyclerView.setLayoutAnimation(layoutAnimation);
                                        }
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                helper.showMessageDialog(getString(R.string.server_error));
                            }
                        } catch (Exception e) {
                            Log.d(Constant.ALL_DEALS_REQUEST + Constant.ERROR_LOG_SUFFIX, e.toString());
                            helper.showMessageDialog(getString(R.string.msg_try_again));
                        }
                        // Placed after the try/catch so success, a server error and an exception
                        // all end with the spinner hidden and the content shown.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllDealsRP> call, @NonNull Throwable t) {
                    // Only logged and the loading state cleared. Unlike the error paths in
                    // onResponse, no dialog is shown.
                    Log.e(Constant.ALL_DEALS_REQUEST + Constant.FAILURE_LOG_SUFFIX, t.toString());
                    if (activity != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
