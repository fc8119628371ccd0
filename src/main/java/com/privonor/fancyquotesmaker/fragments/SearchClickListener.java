/*
 * Reruns the deal search in SearchFragment when clicked, with the mode only deciding whether the
 * no-internet view is hidden first.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.view.View;

/**
 * Mode 0 hides the no-internet view before searching again. Any other mode searches without
 * touching it.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        // Every value other than 0, including negatives, takes the default branch.
        switch (mode) {
            case 0:
                searchFragment.binding.noInternet.container.setVisibility(View.GONE);
                searchFragment.searchDeals();
                return;
            default:
                searchFragment.searchDeals();
                return;
        }
    }
}
