/*
 * Handles the category-deals response for CateDealsFragment and writes straight into that
 * fragment's public fields. A success status with a non-empty list appends the deals, then either
 * creates the adapter once or notifies the existing one. A non-success status, or any exception
 * while reading the body, shows a message dialog. In every case where the view is still alive,
 * onResponse and onFailure end by hiding the spinner and showing the scroll content.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.AllDealsRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryDealsCallback implements Callback<AllDealsRP> {

    public final CateDealsFragment fragment;

    public CategoryDealsCallback(CateDealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<AllDealsRP> call, @NonNull Response<AllDealsRP> response) {
        // activity is set in onCreateView and cleared in onDestroyView. A response that arrives
        // while it is null is dropped.
        if (fragment.activity != null) {
            try {
                AllDealsRP responseObj = response.body();
                // A null body, which Retrofit returns for a non-2xx response, throws here and ends
                // in the catch below, which shows the no-internet message.
                Objects.requireNonNull(responseObj);
                if (responseObj.getStatus().equals(Constant.SUCCESS)) {
                    // A successful but empty list adds nothing and leaves the adapter alone, so
                    // the grid stays empty with no message.
                    if (responseObj.getFeaturedDealLists().size() != 0) {
                        fragment.deals.addAll(responseObj.getFeaturedDealLists());

                        // loadDeals nulls the adapter before every request, so the first
                        // successful response of each load takes this branch.
                        if (fragment.adapter == null) {
                            if (fragment.deals.size() != 0) {
                                fragment.adapter = new FeaturedDealAdapter(fragment.activity, fragment.deals, fragment.listener);
                                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                                ViewCompat.setNestedScrollingEnabled(fragment.binding.recyclerView, false);
                                // The layout animation is set after the adapter so the first batch
                                // of cells animates in.
                                fragment.binding.recyclerView.setLayoutAnimation(fragment.layoutAnimation);
                            }
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    fragment.utility.showMessageDialog(fragment.getString(R.string.err_no_cat_found));
                }
            } catch (Exception e) {
                Log.d(Constant.METHOD_CATEGORY_DEALS + Constant.EXCEPTION, e.toString());
                // Any failure to read the body, including a null status or list, ends up here.
                fragment.utility.showMessageDialog(fragment.getString(R.string.err_no_internet));
            }
            // These two lines run after every path through the try.
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(@NonNull Call<AllDealsRP> call, @NonNull Throwable t) {
        // The failure is logged even when the view is gone; the views are only touched while
        // activity is non-null.
        Log.e(Constant.METHOD_CATEGORY_DEALS + Constant.FAILURE, t.toString());
        if (fragment.activity != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
        }
    }
}
