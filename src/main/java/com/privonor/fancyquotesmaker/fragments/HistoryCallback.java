/*
 * Handles the history response for HistoryFragment by filling its items list and RecyclerView
 * through the fragment's public fields. A success with entries appends them and shows the list. A
 * success without entries, or a non-success status, shows the no-internet layout instead. The
 * adapter is created only when none exists and items is non-empty; otherwise the existing one is
 * notified. Exceptions and transport failures show a message dialog, and the spinner is hidden
 * whenever activity is still set.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.adapter.HistoryAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.HistoryRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HistoryCallback implements Callback<HistoryRP> {

    public final HistoryFragment fragment;

    public HistoryCallback(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<HistoryRP> call, @NonNull Response<HistoryRP> response) {
        // activity is null once HistoryFragment.onDestroyView has run, so a late response is
        // dropped.
        if (fragment.activity != null) {
            try {
                HistoryRP responseObj = response.body();
                // A null body, as for an unsuccessful HTTP response, throws here and reaches the
                // catch below.
                Objects.requireNonNull(responseObj);
                if (responseObj.getStatus().equals(Constant.SUCCESS)) {
                    if (responseObj.getHistoryLists().size() != 0) {
                        fragment.items.addAll(responseObj.getHistoryLists());
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
                    }
                    // Because loadHistory sets adapter to null first, this branch creates the
                    // adapter on each load that returns entries.
                    if (fragment.adapter == null) {
                        // When the result is empty, items is still empty here, so no adapter is
                        // created.
                        if (fragment.items.size() != 0) {
                            fragment.adapter = new HistoryAdapter(fragment.activity, fragment.items);
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);
                            fragment.binding.recyclerView.setLayoutAnimation(fragment.layoutAnimation);
                        }
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                } else {
                    fragment.binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d(Constant.METHOD_HISTORY + Constant.EXCEPTION, e.toString());
                // The dialog text comes from a string resource referenced by its numeric id.
                fragment.utility.showMessageDialog(fragment.activity.getString(2131951893));
            }
            // The spinner is hidden after success, empty, error and exception alike.
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(@NonNull Call<HistoryRP> call, @NonNull Throwable t) {
        Log.e(Constant.METHOD_HISTORY + Constant.FAILURE, t.toString());
        if (fragment.activity != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            // Unlike the response path, a transport failure leaves the list hidden and shows only
            // the dialog.
            fragment.utility.showMessageDialog(fragment.activity.getResources().getString(2131951894));
        }
    }
}
