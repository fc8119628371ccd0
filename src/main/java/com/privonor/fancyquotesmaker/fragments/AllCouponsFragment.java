/*
 * Lists featured coupons in a two-column grid, fetched from the server on every resume. The view,
 * helper, listener and activity are set up in onCreateView. Each onResume sets the coupon toolbar
 * title and calls loadCoupons, which checks connectivity before calling doPostAllCoupons. That
 * method clears items and sends an ALL_COUPONS_REQUEST through Retrofit. The callback then builds
 * a FeaturedCouponAdapter from the returned featured coupon list. Because onDestroyView nulls
 * activity, a response that lands after the view is gone is dropped without touching binding.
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
import com.privonor.fancyquotesmaker.adapter.FeaturedCouponAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentAllItemsBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.AllCouponsRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCouponsFragment extends Fragment {

    public FragmentAllItemsBinding binding;
    public FragmentActivity activity;
    /**
     * Raw list shared between the response handler and the adapter constructor. It is emptied at
     * the start of each request.
     */
    public ArrayList items;
    public FeaturedCouponAdapter adapter;
    public NavigationListener listener;

    public LayoutAnimationController layoutAnimation;
    public Function helper;

    public AllCouponsFragment() {
    }

    /**
     * requireActivity throws when unattached, so activity is set from here until onDestroyView.
     * Calls outside that span see null and do nothing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAllItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        this.activity = requireActivity();

        MainActivity.checkNavItem(4);

        items = new ArrayList<>();
        // The code 2 is passed both here and to the retry button's FragmentClickListener, and this
        // listener also reaches FeaturedCouponAdapter.
        listener = new NavigationListener(AllCouponsFragment.this, 2);
        helper = new Function(activity, listener);
        helper.initAdSdk();

        layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_slide_from_bottom);
        // Two columns. Nested scrolling is disabled because the grid is wrapped in
        // nestedScrollView, which scrolls the whole page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setFocusable(false);

        binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(AllCouponsFragment.this, 2));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // restore the default toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));
        // Clearing these fields is what makes the activity != null guards in loadCoupons and the
        // callbacks fail once the view is destroyed.
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // set this screen's toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_coupon));
        // Called on each resume, so coming back from another screen triggers a fresh network load.
        loadCoupons();
        super.onResume();
    }

    public final void loadCoupons() {
        if (activity != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
            if (helper.isNetworkConnected()) {
                binding.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
                doPostAllCoupons();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                // Offline, the spinner is hidden and the content stays GONE, leaving only the
                // no-internet layout and its retry button.
                binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doPostAllCoupons() {
        if (activity != null) {
            // Dropping the adapter here forces the success path to create and attach a new one,
            // and to replay the layout animation.
            adapter = null;
            items.clear();
            JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter,
                    Constant.REQUEST_KEY, Constant.ALL_COUPONS_REQUEST, ApiInterface.class);
            // The request JSON is serialized after serviceWith has received it with REQUEST_KEY
            // and ALL_COUPONS_REQUEST, then encoded with AppAPI.encodeBase64 and passed to
            // allCoupons.
            Call<AllCouponsRP> call = apiService.allCoupons(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new Callback<AllCouponsRP>() {
                @Override
                public void onResponse(@NonNull Call<AllCouponsRP> call, @NonNull Response<AllCouponsRP> response) {
                    if (activity != null) {
                        try {
                            AllCouponsRP resp = response.body();
                            // A missing body throws a NullPointerException here. It is caught
                            // below, logged at debug level, and shown as the try-again message.
                            Objects.requireNonNull(resp);
                            if (resp.getStatus().equals(Constant.SUCCESS_STATUS) ) {
                                // An empty coupon list under a success status leaves the grid
                                // without a new adapter and raises no dialog.
                                if (resp.getFeaturedCouponLists().size() != 0) {
                                    items.addAll(resp.getFeaturedCouponLists());
                                    // An adapter exists here only if one was attached after this
                                    // request cleared it. Otherwise a new one is built and given
                                    // the slide-in layout animation.
                                    if (adapter == null) {
                                        if (items.size() != 0) {
                                            adapter = new FeaturedCouponAdapter(activity, items, listener);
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
                            Log.d(Constant.ALL_COUPONS_REQUEST + Constant.ERROR_LOG_SUFFIX, e.toString());
                            helper.showMessageDialog(getString(R.string.msg_try_again));
                        }
                        // Runs after every outcome of the try block, so the spinner never stays
                        // visible once a response arrives.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllCouponsRP> call, @NonNull Throwable t) {
                    // The failure is logged whether or not the view still exists. No message is
                    // shown to the user, and only the loading state is cleared.
                    Log.e(Constant.ALL_COUPONS_REQUEST + Constant.FAILURE_LOG_SUFFIX, t.toString());
                    if (activity != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
