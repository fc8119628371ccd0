/*
 * Routes taps on list items from several fragments and finishes the logout after account deletion.
 * For item clicks, mode says which fragment type target is. The handler stores the tapped id in a
 * static field of Constant, such as dealId or couponId, then opens the next screen. Deals replace
 * the same container with ProductViewFragment, coupons start ViewCouponActivity, and types a
 * fragment does not handle either show a toast or are ignored.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.activity.NotificationActivity;
import com.privonor.fancyquotesmaker.activity.ViewCouponActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.storage.SharedPref;

/**
 * Serves two roles. As a task completion listener its target is a DeleteAccountCallback. As an item
 * click callback the mode picks the fragment type of target, and a wrong pair throws
 * ClassCastException.
 */
public final class NavigationListener implements OnCompleteListener, OnClick {
    public final int mode;
    public final Object target;

    public NavigationListener( Object target,int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        DeleteAccountCallback callback = (DeleteAccountCallback) this.target;
        // The task result is never inspected, so prefLogin is cleared and the user sent to login
        // whether the task succeeded or failed.
        SharedPref.putBoolean("prefLogin",false);
        Intent intent = new Intent(callback.fragment.activity, LoginActivity.class);
        callback.fragment.startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back cannot return to the signed-in screens.
        callback.fragment.activity.finishAffinity();
    }

    @Override
    public final void onClick(String title, String type, String id) {
        switch (mode) {
            case 1: {
                AllCategoryFragment allCategoryFragment = (AllCategoryFragment) target;
                // Category id and title go into shared static fields before the replacement, so
                // they are already set when CateDealsFragment is created.
                Constant.selectedCategoryId = id;
                Constant.selectedTitle = title;
                // The category list stays on the back stack, so back returns to it.
                allCategoryFragment.activity.getSupportFragmentManager().beginTransaction().replace(2131362245, new CateDealsFragment(), allCategoryFragment.getResources().getString(2131951975)).addToBackStack(allCategoryFragment.getResources().getString(2131951975)).commitAllowingStateLoss();
                return;
            }
            case 2: {
                AllCouponsFragment allCouponsFragment = (AllCouponsFragment) target;
                // Only coupon items react here; any other type is ignored without a message.
                if (type.equals(Constant.TYPE_COUPON)) {
                    Constant.couponId = id;
                    Intent intent = new Intent(allCouponsFragment.activity, ViewCouponActivity.class);
                    allCouponsFragment.startActivity(intent);
                }
                return;
            }
            case 3: {
                AllDealsFragment allDealsFragment = (AllDealsFragment) target;
                if (type.equals(Constant.TYPE_DEAL)) {
                    Constant.dealId = id;
                    // commitAllowingStateLoss lets the replace run even after the activity has
                    // saved its state, at the cost that the transaction can be lost if the
                    // activity is recreated.
                    allDealsFragment.activity.getSupportFragmentManager().beginTransaction().replace(2131362245, new ProductViewFragment(), allDealsFragment.activity.getResources().getString(2131951975)).addToBackStack(allDealsFragment.activity.getResources().getString(2131951975)).commitAllowingStateLoss();
                } else {
                    allDealsFragment.helper.showToast(allDealsFragment.activity.getResources().getString(2131952058));
                }
                return;
            }
            case 4: {
                AllItemsFragment allItemsFragment = (AllItemsFragment) target;
                // URL items log the tap, with the title formatted into a string resource, and open
                // id as a link; other types do nothing.
                if (type.equals(Constant.TYPE_URL)) {
                    Function.sendLog(Function.getProfileId(),allItemsFragment.activity.getString(2131952158,title));
                    allItemsFragment.helper.openUrl(id);
                    return;
                }
                return;
            }
            case 5: {
                CateDealsFragment cateDealsFragment = (CateDealsFragment) target;
                if (type.equals(Constant.TYPE_DEAL)) {
                    Constant.dealId = id;
                    cateDealsFragment.activity.getSupportFragmentManager().beginTransaction().replace(2131362245, new ProductViewFragment(), cateDealsFragment.activity.getResources().getString(2131951975)).addToBackStack(cateDealsFragment.activity.getResources().getString(2131951975)).commitAllowingStateLoss();
                } else {
                    cateDealsFragment.utility.showToast(cateDealsFragment.activity.getResources().getString(2131952058));
                }
                return;
            }
            case 6: {
                HomeFragment homeFragment = (HomeFragment) target;
                if (type.equals(Constant.TYPE_DEAL)) {
                    Constant.dealId = id;
                    // The home branch goes through hostActivity instead of activity, and covers
                    // deals, coupons and a toast for any other type.
                    homeFragment.hostActivity.getSupportFragmentManager().beginTransaction().replace(2131362245, new ProductViewFragment(), homeFragment.hostActivity.getResources().getString(2131951975)).addToBackStack(homeFragment.hostActivity.getResources().getString(2131951975)).commitAllowingStateLoss();
                    return;
                } else if (type.equals(Constant.TYPE_COUPON)) {
                    Constant.couponId = id;
                    Intent intent = new Intent(homeFragment.hostActivity, ViewCouponActivity.class);
                    homeFragment.startActivity(intent);
                    return;
                } else {
                    homeFragment.function.showToast(homeFragment.hostActivity.getResources().getString(2131952058));
                    return;
                }
            }
            case 7: {
                NotificationFragment notificationFragment = (NotificationFragment) target;
                // When the fragment's activity field is null the tap is ignored, so no Intent is
                // built without a context.
                if (notificationFragment.activity != null) {
                    // The id travels as an intent extra here rather than through a static field of
                    // Constant.
                    Intent intent = new Intent(notificationFragment.activity, NotificationActivity.class).putExtra(Constant.EXTRA_NOTIFICATION_ID, id);
                    notificationFragment.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                // Reached for mode 0 and any mode above 7; only deal items navigate, and other
                // types are ignored.
                SearchFragment searchFragment = (SearchFragment) target;
                if (type.equals(Constant.TYPE_DEAL)) {
                    Constant.dealId = id;
                    searchFragment.activity.getSupportFragmentManager().beginTransaction().replace(2131362245, new ProductViewFragment(), searchFragment.activity.getResources().getString(2131951975)).addToBackStack(searchFragment.activity.getResources().getString(2131951975)).commitAllowingStateLoss();
                    return;
                }
                return;
            }
        }
    }
}
