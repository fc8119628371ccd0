/*
 * Shows the current user's notifications in a single column, refetched from the server on every
 * resume. onCreateView creates the binding, list, NavigationListener and Function helper, and
 * hooks the retry button. onResume sets the toolbar title and calls loadNotifications, which
 * clears the list and adapter and enqueues a notification request with a NotificationCallback. The
 * callback fills items and builds the adapter through these public fields. It checks activity
 * before any view work, and activity is nulled in onDestroyView.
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
import com.privonor.fancyquotesmaker.adapter.NotificationAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentNotificationBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.NotificationRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationFragment extends Fragment {

    public FragmentNotificationBinding binding;
    /**
     * The callback appends to this list and the adapter holds the same instance; loadNotifications
     * clears it before each request.
     */
    public ArrayList items;
    public NotificationAdapter adapter;
    public Function utility;
    public FragmentActivity activity;
    public LayoutAnimationController layoutAnimation;
    /**
     * Shared by the Function helper and the NotificationAdapter the callback creates.
     */
    public NavigationListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        activity = requireActivity();
        items = new ArrayList<>();
        listener = new NavigationListener(this, 7);
        utility = new Function(activity, listener);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.anim_fade_scale);
        // A span count of 1 places one notification per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.setFocusable(false);
        // Retry is routed through FragmentClickListener with code 7, matching the listener's code.
        binding.noInternet.retryButton.setOnClickListener(new FragmentClickListener(this, 7));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_home));
        super.onDestroyView();
        binding = null;
        activity = null;
    }

    @Override
    public void onResume() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.str_notification));
        // Loading on every resume refreshes the list whenever the screen comes back into view.
        loadNotifications();
        super.onResume();
    }

    public final void loadNotifications() {
        if (activity != null) {
            if (utility.isNetworkConnected()) {
                // Rechecked after the network test so the setup only runs while the view is alive.
                if (activity != null) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    items.clear();
                    // Dropping the adapter makes the callback build a new one around the cleared
                    // list.
                    adapter = null;
                    JsonObject params = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    // Here the user id is added directly and the method name goes through
                    // serviceWith, the reverse of the history and deals requests.
                    params.addProperty(Constant.KEY_USER_ID, Function.getProfileId());
                    // serviceWith is evaluated before params.toString(), so what it adds under
                    // KEY_METHOD is part of the encoded argument.
                    Call<NotificationRP> call = com.android.billingclient.api.RequestHelper.serviceWith(params, Constant.KEY_METHOD,
                            Constant.METHOD_NOTIFICATION, ApiInterface.class).notification(AppAPI.encodeBase64(params.toString()));
                    call.enqueue(new NotificationCallback(this));
                }
            } else {
                // Offline, only the noInternet layout is shown and the spinner is not turned on.
                binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
