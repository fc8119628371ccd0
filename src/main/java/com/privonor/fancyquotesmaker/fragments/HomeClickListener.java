/*
 * Click handler for the home screen whose index picks the action. Index 0 retries loading after
 * hiding the no-internet view. Indexes 1 and 2 swap the main container to the deals or coupons
 * list, and any other value opens LuckyWheelActivity. Every action goes through the held
 * HomeFragment and its host activity.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.LuckyWheelActivity;
import com.safedk.android.utils.Logger;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                fragment.binding.noInternet.container.setVisibility(View.GONE);
                fragment.loadData();
                break;
            }
            case 1: {
                // replace plus addToBackStack lets back return to home; the menu_home string is
                // both the fragment tag and the back-stack name, and commitAllowingStateLoss does
                // not throw after the state has been saved, where commit would.
                fragment.hostActivity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, new AllDealsFragment(), fragment.getResources().getString(R.string.menu_home))
                        .addToBackStack(fragment.getResources().getString(R.string.menu_home)).commitAllowingStateLoss();
                break;
            }
            case 2: {
                fragment.hostActivity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, new AllCouponsFragment(), fragment.getResources().getString(R.string.menu_home))
                        .addToBackStack(fragment.getResources().getString(R.string.menu_home)).commitAllowingStateLoss();
                break;
            }
            default: {
                startActivitySafely(fragment, new Intent(fragment.hostActivity, LuckyWheelActivity.class));
            }
        }
    }

    /**
     * A null intent is skipped; otherwise the fragment starts it after a debug log line.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
