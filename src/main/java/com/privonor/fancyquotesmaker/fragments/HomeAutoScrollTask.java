/*
 * Runnable that advances the home fragment's ViewPager by one page with a smooth scroll, wrapping
 * from the last page back to the first; the page count comes from the HomeAdapter it is given.
 */
package com.privonor.fancyquotesmaker.fragments;

import androidx.viewpager.widget.ViewPager;

import com.privonor.fancyquotesmaker.adapter.HomeAdapter;

public final class HomeAutoScrollTask implements Runnable {
    public final HomeDataCallback parent;
    public final HomeAdapter adapter;

    public HomeAutoScrollTask(HomeDataCallback parent, HomeAdapter adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        HomeFragment fragment = parent.getFragment();
        // With four pages, item 3 equals the count minus one and wraps to 0, while item 1 moves on
        // to 2.
        if (fragment.viewPager.getCurrentItem() == adapter.getCount() - 1) {
            fragment.viewPager.setCurrentItem(0, true);
        } else {
            ViewPager viewPager = fragment.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }
}
