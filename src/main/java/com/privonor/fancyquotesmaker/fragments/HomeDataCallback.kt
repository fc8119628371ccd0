/*
 * Receives the asynchronous home-screen reply requested by HomeFragment.loadData and fills the
 * fragment's views from it. On failure it swaps the scroll content for the no-internet layout. On
 * success it walks the reply section by section: slider, categories, deals, coupons and parent
 * lists. For each section it appends items to the fragment's lists and builds that section's
 * adapter, or hides the section (for deals and coupons, also a drawer menu item) when the reply
 * switches it off. All the state it touches lives on the fragment: the lists and adapters that
 * loadData clears beforehand, the slider timer and slideRunnable, which must be set before the
 * timer starts because SlideTimerTask reads it. Any exception while reading the reply, including a
 * missing body, ends in an error dialog, and the progress bar is hidden either way.
 */
package com.privonor.fancyquotesmaker.fragments

import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat

import com.privonor.fancyquotesmaker.R
import com.privonor.fancyquotesmaker.activity.MainActivity
import com.privonor.fancyquotesmaker.adapter.FeaturedCateAdapter
import com.privonor.fancyquotesmaker.adapter.FeaturedCouponAdapter
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter
import com.privonor.fancyquotesmaker.adapter.HomeAdapter
import com.privonor.fancyquotesmaker.adapter.ParentAdapter
import com.privonor.fancyquotesmaker.fragments.HomeFragment.SlideTimerTask
import com.privonor.fancyquotesmaker.include.Constant
import com.privonor.fancyquotesmaker.response.HomeRP
import com.privonor.fancyquotesmaker.storage.SharedPref

import java.util.Timer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fragment so every branch can reach its binding, lists, adapters and timer;
 * SlideTimerTask also reaches the fragment through this field.
 */
internal class HomeDataCallback(val fragment: HomeFragment) : Callback<HomeRP?> {
    /**
     * Called when the request itself fails, such as a network error or a reply that cannot be
     * converted; it logs the throwable and leaves only the no-internet layout visible.
     */
    override fun onFailure(call: Call<HomeRP?>, t: Throwable) {
        Log.e(Constant.HOME_METHOD + Constant.onFailureTag, t.toString())
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.scrollView.visibility = View.GONE
        fragment.binding.noInternet.noInternetLayout.visibility = View.VISIBLE
    }

    override fun onResponse(call: Call<HomeRP?>, response: Response<HomeRP?>) {
        if (fragment.hostActivity != null) {
            try {
                // body() is null for a non-2xx reply, so the !! throws here and the catch below
                // shows the unexpected-error dialog instead.
                val mainData: HomeRP = response.body()!!
                // Only a status equal to Constant.trueValue counts as success; any other status
                // shows the server-error dialog at the end of this chain.
                if (mainData.status.equals(Constant.trueValue)) {
                    if (mainData.featuredSlider.equals(Constant.trueValue)) {
                        if (mainData.sliderLists.size != 0) {
                            val homeAdapter = HomeAdapter(
                                fragment.hostActivity, mainData.sliderLists, HomeFragment.listener
                            )
                            fragment.viewPager.adapter = homeAdapter
                            fragment.binding.dotsIndicator.setViewPager(fragment.viewPager)
                            // Keeps every slide except the current one alive beside it, e.g. 5
                            // slides give a limit of 4, so slides are not rebuilt while
                            // auto-scrolling.
                            fragment.viewPager.offscreenPageLimit = mainData.sliderLists.size - 1
                            // Must be assigned before the timer below is scheduled, because
                            // SlideTimerTask posts slideRunnable and the lateinit field would
                            // throw if it were still unset.
                            fragment.slideRunnable = HomeAutoScrollTask(this, homeAdapter)
                            // auto scroll for every 3 sec
                            if (homeAdapter.getCount() > 1) {
                                // A previous reply's timer is cancelled first so only one timer
                                // drives the pager; with a single slide no timer is started at
                                // all.
                                fragment.timer?.cancel()
                                fragment.timer = Timer()
                                // The first slide change comes after 1000 ms, then one every 3000
                                // ms, each run on the timer's own thread.
                                fragment.timer!!.schedule(SlideTimerTask(this), 1000, 3000)
                            }
                        }
                    } else fragment.binding.viewPager.visibility = View.GONE
                    if (mainData.featuredCate.equals(Constant.trueValue)) {
                        if (mainData.homeCategoryLists.size != 0) {
                            // Items are appended, so the list must already have been emptied by
                            // loadData, or this reply's categories would be added after older
                            // ones.
                            fragment.categoryList.addAll(mainData.homeCategoryLists)
                            // loadData nulls every adapter before requesting, so normally a new
                            // adapter is built over the refilled list; if one already exists, it
                            // is only notified of the added items.
                            if (fragment.categoryAdapter == null) {
                                if (fragment.categoryList.size != 0) {
                                    fragment.categoryAdapter = FeaturedCateAdapter(
                                        fragment.hostActivity, fragment.categoryList, HomeFragment.listener
                                    )
                                    fragment.binding.primaryRecycler.adapter = fragment.categoryAdapter
                                    // Nested scrolling is turned off so the recycler does not
                                    // share scroll gestures with its parent.
                                    ViewCompat.setNestedScrollingEnabled(
                                        fragment.binding.primaryRecycler, false
                                    )
                                    // Applies the shared bottom-up grid animation, which plays as
                                    // the recycler lays out the new items.
                                    fragment.binding.primaryRecycler.layoutAnimation =
                                        fragment.layoutAnimation
                                }
                            } else fragment.categoryAdapter!!.notifyDataSetChanged()
                        }
                    } else fragment.binding.contentLayout.visibility = View.GONE
                    if (mainData.featuredDeal.equals(Constant.trueValue)) {
                        if (mainData.featuredDealLists.size != 0) {
                            // Deals follow the same append, then build-or-notify steps as the
                            // categories above.
                            fragment.dealList.addAll(mainData.featuredDealLists)
                            if (fragment.dealAdapter == null) {
                                if (fragment.dealList.size != 0) {
                                    fragment.dealAdapter = FeaturedDealAdapter(
                                        fragment.hostActivity, fragment.dealList, HomeFragment.listener
                                    )
                                    fragment.binding.itemHome.rvDeal.adapter = fragment.dealAdapter
                                    ViewCompat.setNestedScrollingEnabled(
                                        fragment.binding.itemHome.rvDeal, false
                                    )
                                    fragment.binding.itemHome.rvDeal.layoutAnimation =
                                        fragment.layoutAnimation
                                }
                            } else fragment.dealAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // With deals switched off, the drawer's fourth menu item (index 3) is
                        // hidden along with the deal block; this depends on the menu's item order.
                        MainActivity.navigationView.getMenu().getItem(3).setVisible(false)
                        fragment.binding.itemHome.clTop.visibility = View.GONE
                    }
                    if (mainData.featuredCoupon.equals(Constant.trueValue)) {
                        if (mainData.featuredCouponList.size != 0) {
                            // Coupons repeat the same steps and are shown in rvDiscovery.
                            fragment.couponList.addAll(mainData.featuredCouponList)
                            if (fragment.couponAdapter == null) {
                                if (fragment.couponList.size != 0) {
                                    fragment.couponAdapter = FeaturedCouponAdapter(
                                        fragment.hostActivity, fragment.couponList, HomeFragment.listener
                                    )
                                    fragment.binding.itemHome.rvDiscovery.adapter = fragment.couponAdapter
                                    ViewCompat.setNestedScrollingEnabled(
                                        fragment.binding.itemHome.rvDiscovery, false
                                    )
                                    fragment.binding.itemHome.rvDiscovery.layoutAnimation =
                                        fragment.layoutAnimation
                                }
                            } else fragment.couponAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // Index 4 hides the fifth drawer item when coupons are switched off.
                        MainActivity.navigationView.getMenu().getItem(4).setVisible(false)
                        fragment.binding.itemHome.clInMiddle.visibility = View.GONE
                    }
                    // Parent lists have no on/off flag in the reply; they are shown whenever the
                    // reply carries any.
                    if (mainData.parentLists.size != 0) {
                        fragment.parentList.addAll(mainData.parentLists)
                        if (fragment.parentAdapter == null) {
                            if (fragment.parentList.size != 0) {
                                fragment.parentAdapter = ParentAdapter(
                                    fragment.hostActivity, fragment.parentList, HomeFragment.listener
                                )
                                fragment.binding.secondaryRecycler.adapter = fragment.parentAdapter
                                ViewCompat.setNestedScrollingEnabled(
                                    fragment.binding.secondaryRecycler, false
                                )
                                fragment.binding.secondaryRecycler.layoutAnimation =
                                    fragment.layoutAnimation
                            }
                        } else fragment.parentAdapter!!.notifyDataSetChanged()
                    }
                    // Reads the gift version saved after an earlier reply; before anything has
                    // been saved, the default is returned.
                    val storedGiftVersion = SharedPref.getString("isGiftShow", "isGiftShow")
                    // Show the gift animation when the stored gift version differs or the stored flag matches
                    if (!Constant.appSettings.giftVersion.equals(storedGiftVersion)
                        || SharedPref.getString("0", "0").equals(Constant.giftFlag)
                    ) {
                        // Saving the current version and overwriting the value under key "0" means
                        // a later reply shows the animation only if the version has changed or
                        // that value again matches Constant.giftFlag.
                        SharedPref.putString("isGiftShow", Constant.appSettings.giftVersion)
                        SharedPref.putString("0", "0")
                        fragment.binding.animationView.visibility = View.VISIBLE
                        // Taps on the animation are handled by FragmentClickListener with code 0,
                        // which is given this callback.
                        fragment.binding.animationView.setOnClickListener(FragmentClickListener(this, 0))
                    }
                } else fragment.function.showMessageDialog(fragment.getString(R.string.error_server))
            } catch (e: Exception) {
                // Logged at debug level; the dialog is skipped once the host activity is
                // finishing, since its window is going away.
                Log.d(Constant.HOME_METHOD + Constant.exceptionTag, e.toString())
                if (!fragment.hostActivity.isFinishing) fragment.function.showMessageDialog(
                    fragment.getString(R.string.error_unexpected_try)
                )
            }
            // Runs after both success and caught errors, so the progress bar gives way to the
            // content whether or not the reply was used; onFailure instead keeps the scroll view
            // hidden.
            fragment.binding.progressBar.visibility = View.GONE
            fragment.binding.scrollView.visibility = View.VISIBLE
        }
    }
}
