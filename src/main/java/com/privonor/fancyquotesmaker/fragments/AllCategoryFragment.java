/*
 * Shows the category list as a two-column grid and fetches it again from the server each time the
 * fragment resumes. onCreateView builds the view, the helper and the listener, and stores the
 * activity. onResume sets the toolbar title and calls loadCategories, which either shows the
 * no-internet layout or hands off to doPostAllCategories. That method resets the list state and
 * enqueues a Retrofit request whose callback fills items and attaches a CateAdapter. The activity
 * field also serves as a liveness flag: onDestroyView nulls it, and every callback checks it
 * before touching binding.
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
import com.privonor.fancyquotesmaker.adapter.CateAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentAllItemsBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.AllCateRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCategoryFragment extends Fragment {

    public FragmentAllItemsBinding binding;
    public FragmentActivity activity;
    public ArrayList items;
    /**
     * Set back to null at the start of every request, so the first successful response of each
     * load builds a new CateAdapter rather than notifying an old one.
     */
    public CateAdapter adapter;
    public NavigationListener listener;

    public LayoutAnimationController layoutAnimation;
    public Function helper;

    public AllCategoryFragment() {
    }

    /**
     * requireActivity throws if the fragment is not attached, so activity is non-null from here
     * until onDestroyView. The null checks elsewhere cover calls made outside that span.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAllItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        this.activity = requireActivity();

        MainActivity.checkNavItem(2);

        items = new ArrayList<>();
        // The same listener instance goes to the helper here and to the adapter built later, and
        // the retry button below gets a FragmentClickListener with the same code 1.
        listener = new NavigationListener(AllCategoryFragment.this, 1);
        helper = new Function(activity, listener);
        helper.initAdSdk();

        layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_slide_from_bottom);
        // Two columns per row. The recycler sits inside nestedScrollView, so its own nested
        // scrolling is turned off and the outer view does the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setFocusable(false);

        binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(AllCategoryFragment.this, 1));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // restore the default toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));
        // Nulling binding and activity before super means a Retrofit callback that arrives after
        // this point skips all of its UI work.
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // set this screen's toolbar title
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.drawer_nav_home));
        // Runs on every resume, so returning to this screen always fetches the list again and
        // rebuilds the adapter.
        loadCategories();
        super.onResume();
    }

    public final void loadCategories() {
        if (activity != null) {
            // The spinner shows and the content hides before connectivity is checked. Offline, the
            // content stays hidden and only the no-internet layout is visible.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
            if (helper.isNetworkConnected()) {
                binding.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
                doPostAllCategories();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doPostAllCategories() {
        if (activity != null) {
            adapter = null;
            // The list is cleared before sending, so a reload replaces the earlier result rather
            // than appending to it.
            items.clear();
            JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter,
                    Constant.REQUEST_KEY, Constant.ALL_CATEGORY_REQUEST, ApiInterface.class);
            // The JSON object, after serviceWith has received it with REQUEST_KEY and
            // ALL_CATEGORY_REQUEST, is serialized and passed through AppAPI.encodeBase64 as the
            // only argument to allCategories.
            Call<AllCateRP> call = apiService.allCategories(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new Callback<AllCateRP>() {
                @Override
                public void onResponse(@NonNull Call<AllCateRP> call, @NonNull Response<AllCateRP> response) {
                    if (activity != null) {
                        try {
                            AllCateRP resp = response.body();
                            // Retrofit returns a null body for a non-2xx response. That throws
                            // here, and the catch below shows the try-again dialog rather than the
                            // server-error one.
                            Objects.requireNonNull(resp);
                            if (resp.getStatus().equals(Constant.SUCCESS_STATUS)) {
                                // A success status with an empty list adds nothing and attaches no
                                // adapter, and no dialog is shown for that case.
                                if (resp.getCategoryLists().size() != 0) {
                                    items.addAll(resp.getCategoryLists());

                                    if (adapter == null) {
                                        if (items.size() != 0) {
                                            adapter = new CateAdapter(activity, items, listener);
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
                            Log.d(Constant.ALL_CATEGORY_REQUEST + Constant.ERROR_LOG_SUFFIX, e.toString());
                            helper.showMessageDialog(getString(R.string.msg_try_again));
                        }
                        // Reached after success, a server error and a caught exception alike, so
                        // the spinner always ends and the content area is shown, even when it is
                        // empty.
                        if (binding.progressBar.isShown()) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllCateRP> call, @NonNull Throwable t) {
                    // Logged even when the view is already gone. A transport failure shows no
                    // dialog; it only hides the spinner and reveals the content area.
                    Log.e(Constant.ALL_CATEGORY_REQUEST + Constant.FAILURE_LOG_SUFFIX, t.toString());
                    if (activity != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
