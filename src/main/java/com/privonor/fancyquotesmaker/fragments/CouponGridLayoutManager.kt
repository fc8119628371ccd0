/*
 * A two-column grid layout manager whose canScrollVertically always returns false, so a
 * RecyclerView using it never scrolls its items vertically by itself.
 */
package com.privonor.fancyquotesmaker.fragments

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager

internal class CouponGridLayoutManager(activity: Activity?) :
    GridLayoutManager(activity, 2) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
