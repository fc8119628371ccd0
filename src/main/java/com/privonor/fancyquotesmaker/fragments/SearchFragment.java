/*
 * Runs a keyword search for deals and shows the results in a two-column RecyclerView. onCreateView
 * builds a Function around a NavigationListener, starts its ad SDK, and wires the retry button and
 * the image view to SearchClickListener with 0 and 1. searchDeals sends the input text under
 * Constant.SEARCH_TEXT with the search method name. Its anonymous callback appends the returned
 * deals to the shared deals list and creates the adapter for the first batch. The same
 * NavigationListener goes to the utility and to each adapter. onResume starts no request; a search
 * runs only when searchDeals is called.
 */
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
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentSearchBinding;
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

@SuppressWarnings("all")
public class SearchFragment extends Fragment {

    public FragmentSearchBinding binding;
    public FragmentActivity activity;
    /**
     * Raw list kept for the life of the view. Each search clears it, and the adapter holds this
     * same instance, so the callback refills it instead of replacing it.
     */
    public ArrayList deals;
    public FeaturedDealAdapter adapter;
    public Function util;
    public LayoutAnimationController layoutAnimation;
    /**
     * Created with 8 and shared by util and by every adapter built in searchDeals.
     */
    public NavigationListener resultListener;
    /**
     * Passed to the retry button's listener; the image view's listener gets 1.
     */
    public static final int defaultValue = 0;

    public SearchFragment() {
    }

    @SuppressLint({"NotifyDataSetChanged", "WrongConstant"})
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();
        activity = requireActivity();
        deals = new ArrayList<>();

        resultListener = new NavigationListener(this, 8);
        util = new Function(activity, resultListener);
        // Called once per view creation, right after util is built with the listener.
        util.initAdSdk();
        layoutAnimation = AnimationUtils.loadLayoutAnimation(activity,
                R.anim.layout_animation_fall_down);
        // Span count 2 lays the results out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off here and again whenever the callback attaches a new
        // adapter.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setFocusable(false);
        binding.noInternet.retryButton.setOnClickListener(new SearchClickListener(this, defaultValue));
        binding.imageView.setOnClickListener(new SearchClickListener(this, 1));
        return rootView;
    }

    /**
     * Shows the loading state before checking the network or the keyword. An empty keyword sends
     * no request and ends the loading state.
     */
    public void searchDeals() {
        // binding is null after onDestroyView, so a call arriving then returns before touching any
        // view.
        if (activity == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // The text is used exactly as typed, so a keyword of only spaces is not equal to "" and is
        // sent as a search.
        @SuppressWarnings("ConstantConditions") String search_keyword = binding.inputText.getText().toString();

        if (util.isNetworkConnected()) {

            if (search_keyword.equals("")) {
                // An empty keyword is refused with a message and the list comes back
                util.showToast(getResources().getString(2131952119));
                binding.progressBar.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
            } else {
                if (activity == null) {
                    return;
                }
                // Reset before each query, so results replace the previous search instead of being
                // added to it, and the list lets go of the previous rows.
                adapter = null;
                deals.clear();
                binding.recyclerView.setAdapter(null);
                JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                parameter.addProperty(Constant.METHOD_NAME, Constant.METHOD_SEARCH);
                // serviceWith receives the request object with the search key and the keyword. The
                // call then carries the object's JSON text passed through AppAPI.encodeBase64.
                ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter, Constant.SEARCH_TEXT, search_keyword, ApiInterface.class);
                Call<AllDealsRP> call = apiService.allDeals(AppAPI.encodeBase64(parameter.toString()));
                call.enqueue(new Callback<AllDealsRP>() {
                    @Override
                    public void onResponse(@NonNull Call<AllDealsRP> call, @NonNull Response<AllDealsRP> response) {
                        // The reply can arrive after onDestroyView; with activity null the views
                        // are gone and the result is dropped.
                        if (activity == null) {
                            return;
                        }
                        try {
                            AllDealsRP allDealsRP = response.body();
                            // A missing body throws here and lands in the catch, which shows the
                            // generic error dialog rather than the status dialog.
                            Objects.requireNonNull(allDealsRP);
                            if (allDealsRP.getStatus().equals(Constant.SUCCESS)) {

                                // With a successful status but no deals, nothing is added and no
                                // adapter is attached, so the list stays empty once loading ends.
                                if (allDealsRP.getFeaturedDealLists().size() != 0) {
                                    deals.addAll(allDealsRP.getFeaturedDealLists());

                                    // searchDeals nulls adapter before every request, so each
                                    // search builds a new adapter, and the notify branch runs only
                                    // if adapter is still set. Example: a reply with 12 deals
                                    // fills the cleared list to 12 and attaches a new adapter over
                                    // it.
                                    if (adapter == null) {
                                        if (deals.size() != 0) {
                                            adapter = new FeaturedDealAdapter(activity, deals, resultListener);
                                            binding.recyclerView.setAdapter(adapter);
                                            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
                                            // The fall-down animation is applied only when an
                                            // adapter is newly attached.
                                            binding.recyclerView.setLayoutAnimation(layoutAnimation);
                                        }
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A status other than Constant.SUCCESS shows a message dialog and
                                // leaves the cleared list empty.
                                util.showMessageDialog(getString(2131952133));
                            }
                        } catch (Exception e) {
                            Log.d(Constant.METHOD_SEARCH + Constant.TAG_ON_RESPONSE, e.toString());
                            util.showMessageDialog(getString(2131952134));
                        }

                        // Reached after the success, status-error and exception paths alike, so
                        // loading ends whichever branch ran above.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.scrollView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<AllDealsRP> call, @NonNull Throwable t) {
                        // Logged before the activity check, so failures are recorded even after
                        // the view is destroyed; no dialog is shown for them.
                        Log.e(Constant.METHOD_SEARCH + Constant.TAG_ON_FAILURE, t.toString());
                        if (activity == null) {
                            return;
                        }

                        binding.progressBar.setVisibility(View.GONE);
                        binding.scrollView.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // The progress bar is hidden and the no-internet container shown, but the scroll view
            // stays hidden from the start of this method.
            binding.progressBar.setVisibility(View.GONE);
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        // Only the title is set here; no search runs on resume.
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131952119));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131951975));
        // Cleared before super.onDestroyView; searchDeals and its callback test activity, not
        // binding, to detect this.
        binding = null;
        activity = null;
        super.onDestroyView();
    }
}
