/*
 * Lists the current user's history in a single column and reloads it from the server on every
 * resume. onCreateView sets up the binding, the item list, the Function helper and the retry
 * button. onResume sets the toolbar title and calls loadHistory, which clears the list, drops the
 * adapter and enqueues a history request keyed by the profile id. HistoryCallback then fills items
 * and creates or refreshes the adapter through these public fields. onDestroyView nulls binding
 * and activity, and the callback checks activity before touching any view.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.HistoryAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentHistoryBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.HistoryRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;

public class HistoryFragment extends Fragment {

    public FragmentHistoryBinding binding;
    /**
     * The callback appends to this list and the adapter holds the same instance; loadHistory
     * clears it before each request.
     */
    public ArrayList items;
    /**
     * Null until the first non-empty response of a load, and reset to null by loadHistory.
     */
    public HistoryAdapter adapter;
    public FragmentActivity activity;
    public Function utility;
    public LayoutAnimationController layoutAnimation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        activity = requireActivity();
        items = new ArrayList<>();
        MainActivity.checkNavItem(7);
        utility = new Function(activity);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.anim_fade_scale);
        // A grid with a span count of 1 places one entry per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.setFocusable(false);
        // Retry is routed through FragmentClickListener with code 6.
        binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(this, 6));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_home));
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The title is set before loading so it shows while the request is in flight.
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_history));
        loadHistory();
        super.onResume();
    }

    public final void loadHistory() {
        // activity is null after onDestroyView, so no view work happens then.
        if (activity != null) {
            if (utility.isNetworkConnected()) {
                // The profile id is read on each load, so the request follows whichever profile is
                // current at resume time.
                String userId = Function.getProfileId();
                if (activity != null) {
                    // The list stays hidden behind the spinner until the callback decides what to
                    // show.
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    items.clear();
                    // With adapter null, the callback builds a new adapter around the cleared
                    // list.
                    adapter = null;

                    JsonObject params = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    params.addProperty(Constant.KEY_METHOD, Constant.METHOD_HISTORY);

                    // serviceWith runs before params is serialised, so what it adds under
                    // KEY_USER_ID is part of the encoded argument.
                    Call<HistoryRP> call = com.android.billingclient.api.RequestHelper.serviceWith(params, Constant.KEY_USER_ID, userId,
                            ApiInterface.class).history(AppAPI.encodeBase64(params.toString()));
                    call.enqueue(new HistoryCallback(this));
                }
            } else {
                // Offline, only the no-internet layout is shown; the spinner is never turned on in
                // this branch.
                binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
