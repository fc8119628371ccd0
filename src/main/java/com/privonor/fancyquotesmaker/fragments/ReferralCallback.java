/*
 * Turns the referral reply into the fragment's list, empty state and action buttons. On a success
 * status the entries are appended to fragment.items, an adapter is made once and only notified
 * after that, and three views get ActionClickListener instances that hold this callback and the
 * reply. A non-success status or any exception shows a panel or a dialog instead. Every path that
 * passes the activity check ends with the progress bar hidden and the scroll view shown.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.adapter.ReferralAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ReferralRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the referral response on the main thread. ActionClickListener modes 0 to 2 get this
 * callback as their target.
 */
class ReferralCallback implements Callback<ReferralRP> {

    public final ReferralFragment fragment;

    public ReferralCallback(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<ReferralRP> call, @NonNull Response<ReferralRP> response) {
        // A null activity means the fragment is detached, so nothing is touched, not even the
        // progress bar.
        if (fragment.activity == null) {
            return;
        }
        try {
            ReferralRP referralRP = response.body();
            Objects.requireNonNull(referralRP);
            if (referralRP.getStatus().equals(Constant.SUCCESS)) {

                // An empty list hides the grid and reuses the no-internet panel as the
                // empty state.
                if (referralRP.getReferralLists().size() != 0) {
                    // Appends rather than replaces: a first reply of 3 entries leaves 3 items and
                    // creates the adapter, and a second reply of 2 leaves 5 and only calls
                    // notifyDataSetChanged.
                    fragment.items.addAll(referralRP.getReferralLists());
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noInternet.container.setVisibility(View.VISIBLE);
                }

                // The adapter and its layout animation are set up once, on the first reply that
                // brings entries.
                if (fragment.adapter == null) {
                    // No adapter is created for an empty result.
                    if (fragment.items.size() != 0) {
                        fragment.adapter = new ReferralAdapter(fragment.activity, fragment.items);
                        fragment.binding.recyclerView.setAdapter(fragment.adapter);
                        fragment.binding.recyclerView.setLayoutAnimation(fragment.layoutAnimation);
                    }
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }


                // Rebound on each success so the listeners use the newest response.
                // The first argument, 0 to 2, selects the action.
                fragment.binding.referralButton.setOnClickListener(new ActionClickListener(0, this, referralRP));
                fragment.binding.secondAnimationView.setOnClickListener(new ActionClickListener(1, this, referralRP));
                fragment.binding.referralAnimation.setOnClickListener(new ActionClickListener(2, this, referralRP));
            } else {
                // A non-success status leaves the recycler view and the button listeners as they
                // were.
                fragment.binding.noInternet.container.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // With the suffixes in Constant this tag reads "referral_exception".
            Log.d(Constant.METHOD_REFERRAL + Constant.TAG_ON_RESPONSE, e.toString());
            fragment.utility.showMessageDialog(fragment.activity.getString(2131952105));
        }

        // Runs after success, a non-success status or an exception.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(@NonNull Call<ReferralRP> call, @NonNull Throwable t) {
        // Logged before the activity check, so a failure is recorded even when the fragment is
        // gone.
        Log.e(Constant.METHOD_REFERRAL + Constant.TAG_ON_FAILURE, t.toString());
        if (fragment.activity == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.utility.showMessageDialog(fragment.activity.getResources().getString(2131952106));
    }
}
