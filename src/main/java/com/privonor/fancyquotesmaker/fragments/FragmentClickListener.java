/*
 * One click handler class shared by many screens: a fixed index picks the action, and the target
 * object is cast to the type that action needs. Index 0 opens ViewGiftActivity from the home
 * screen. Every other index hides that screen's no-internet container and calls its load method,
 * so it acts as a retry button. The casts are unchecked, so a target that does not match its index
 * throws ClassCastException when clicked, not when the listener is built.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privonor.fancyquotesmaker.activity.ViewGiftActivity;
import com.safedk.android.utils.Logger;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; it decides both the action and the type that target is cast to, and any
     * value not matched by cases 0 to 8, negatives included, falls to the ReferralFragment branch.
     */
    public final int index;
    public final Object target;

    /**
     * target must match the index: 0 is HomeDataCallback, 1 AllCategoryFragment, 2
     * AllCouponsFragment, 3 AllDealsFragment, 4 AllItemsFragment, 5 CateDealsFragment, 6
     * HistoryFragment, 7 NotificationFragment, 8 ProductViewFragment, and any other value
     * ReferralFragment.
     */
    public FragmentClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Opens ViewGiftActivity from the home fragment held by the HomeDataCallback target.
                HomeDataCallback listener = (HomeDataCallback) target;
                HomeFragment fragment = listener.getFragment();
                FragmentActivity activity = fragment.hostActivity;
                startActivitySafely(fragment, new Intent(activity, ViewGiftActivity.class));
                break;
            }
            case 1: {
                AllCategoryFragment fragment = (AllCategoryFragment) target;
                // Each retry branch follows the same order: it hides the no-internet container
                // first, and then the load method decides what is shown next.
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadCategories();
                break;
            }
            case 2: {
                AllCouponsFragment fragment = (AllCouponsFragment) target;
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadCoupons();
                break;
            }
            case 3: {
                AllDealsFragment fragment = (AllDealsFragment) target;
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadDeals();
                break;
            }
            case 4: {
                AllItemsFragment fragment = (AllItemsFragment) target;
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadItems();
                break;
            }
            case 5: {
                CateDealsFragment fragment = (CateDealsFragment) target;
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadDeals();
                break;
            }
            case 6: {
                HistoryFragment fragment = (HistoryFragment) target;
                fragment.binding.noInternetBinding.container.setVisibility(View.GONE);
                fragment.loadHistory();
                break;
            }
            case 7: {
                NotificationFragment fragment = (NotificationFragment) target;
                // The Notification, Product and Referral screens name this binding noInternet
                // rather than noInternetBinding, so the field path differs from the cases above.
                fragment.binding.noInternet.container.setVisibility(View.GONE);
                fragment.loadNotifications();
                break;
            }
            case 8: {
                ProductViewFragment fragment = (ProductViewFragment) target;
                fragment.binding.noInternet.container.setVisibility(View.GONE);
                fragment.loadProduct();
                break;
            }
            default: {
                ReferralFragment fragment = (ReferralFragment) target;
                fragment.binding.noInternet.container.setVisibility(View.GONE);
                fragment.loadReferrals();
            }
        }
    }

    /**
     * Starts the intent from the given fragment after a debug log line; a null intent is skipped.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
