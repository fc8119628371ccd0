/*
 * Builds the history screen from a tab strip and a pager. It checks that the layout holds its
 * container, tab strip and pager, then adds one titled tab per history kind and links the strip to
 * the pager. Last, it gives the pager an adapter built on the child fragment manager and sized
 * from the strip's tab count. The binding exists only between onCreateView and onDestroyView.
 */
package com.privonor.fancyquotesmaker.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.applovin.exoplayer2.g0_2;
import com.google.android.material.tabs.TabLayout;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;

import t5.TabPagerAdapter;

import v5.HistoryBinding;

public class HistoryFragment extends Fragment {

    public HistoryBinding binding;

    public static final int DEFAULT = 0;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.history_fragment, container, false);
        // Bind the required child views; a missing one is reported by its resource name
        int missingId = R.id.layoutOne;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOne) != null) {
            // The root is cast before the tab strip is checked, so a non-CoordinatorLayout root
            // fails with ClassCastException even when every child exists.
            CoordinatorLayout root = (CoordinatorLayout) view;
            TabLayout tabLayoutView = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayoutView != null) {
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    binding = new HistoryBinding(root, tabLayoutView, viewPager);

                    MainActivity.instance.binding.toolbar.setTitle(R.string.history);

                    // The child manager ties the pager's page fragments to this fragment, so they
                    // are torn down with it rather than with the activity.
                    FragmentManager supportFragmentManager = getChildFragmentManager();

                    Context context = requireActivity();
                    new g0_2(3);
                    context.getSharedPreferences("status", 0).edit();

                    // Array order sets tab order: index 0 is redeem history and index 1 is point
                    // history.
                    String[] pageTitles = {getResources().getString(R.string.redeem_history), getResources().getString(R.string.point_history)};

                    // Each title produces one new tab, which is given the title and added to the
                    // strip in array order.
                    for (String title : pageTitles) {
                        TabLayout tabLayout = binding.tabLayout;
                        TabLayout.g_2 tab = tabLayout.g();
                        if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(title)) {
                            tab.h.setContentDescription(title);
                        }
                        tab.b = title;
                        TabLayout.i_2 tabView = tab.h;
                        if (tabView != null) {
                            tabView.d();
                        }
                        // The first added tab becomes the selected one
                        tabLayout.a(tab, tabLayout.c.isEmpty());
                    }
                    // Linking the strip and the pager keeps the selected tab and the visible page
                    // in step in both directions.
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    // The adapter's page count is whatever tab count the strip reports at this
                    // point, after the linking above.
                    int tabCount = binding.tabLayout.getTabCount();
                    getActivity();
                    binding.viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, tabCount));
                    return root;
                }
                missingId = R.id.viewPager;
            } else {
                missingId = R.id.tabLayout;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, and the binding stays null
        // until the view is created again.
        binding = null;
    }
}
