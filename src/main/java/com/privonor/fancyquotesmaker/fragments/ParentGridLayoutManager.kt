/*
 * A single-column grid layout manager whose canScrollVertically always returns false, so a
 * RecyclerView using it never scrolls its items vertically by itself.
 */
package com.privonor.fancyquotesmaker.fragments

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager

internal class ParentGridLayoutManager(activity: Activity?) :
    GridLayoutManager(activity, 1) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
