/*
 * Acts as one click handler for many list items and pager dots. type picks what the constructor's
 * object is cast to, and position indexes that object's list or pager. Most item cases pass the
 * tapped item's title and id to the adapter's function.showAdEveryNth. Two cases store the
 * selection in Constant and swap a fragment into the container, and one opens a slide link. The
 * last three move a dots indicator's pager. The object must match the type, or the cast throws
 * ClassCastException.
 */
package com.privonor.fancyquotesmaker.adapter

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.privonor.fancyquotesmaker.fragments.AllItemsFragment
import com.privonor.fancyquotesmaker.fragments.CateDealsFragment
import com.privonor.fancyquotesmaker.include.Constant
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * position is fixed when the listener is built, so the listener must be rebuilt whenever the item
 * at that index changes. Otherwise it reads another item or indexes past the end of the list.
 */
class AdapterClickListener(
    private val position: Int,
    private val type: Int,
    private val `object`: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type above 9 or below 0 falls to the else branch and is treated as a
        // WormDotsIndicator.
        when (type) {
            0 -> {
                val adapter0 = `object` as ItemAdapter
                adapter0.function.showAdEveryNth(
                    position, adapter0.items.get(position).title,
                    Constant.CARD_TYPE, adapter0.items.get(position).id
                )
            }
            1 -> {
                val adapter1 = `object` as CateAdapter
                adapter1.function.showAdEveryNth(
                    position, adapter1.items.get(position).title,
                    adapter1.items.get(position).title,
                    adapter1.items.get(position).id
                )
            }
            2 -> {
                val adapter2 = `object` as FeaturedCateAdapter
                // The new fragment is built without arguments, so these static fields carry the
                // tapped category to it. commitAllowingStateLoss lets the transaction run even
                // after the activity saved its state, but the change is then not kept across a
                // restore.
                Constant.selectedCategoryId = adapter2.items.get(position).id
                Constant.selectedTitle = adapter2.items.get(position).title
                // 2131362245: fragment container view, 2131951975: back stack tag string
                (adapter2.activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .replace(2131362245, CateDealsFragment(), adapter2.activity.resources.getString(2131951975))
                    .addToBackStack(adapter2.activity.resources.getString(2131951975)).commitAllowingStateLoss()
            }
            3 -> {
                val adapter3 = `object` as FeaturedCouponAdapter
                adapter3.function.showAdEveryNth(
                    position, adapter3.items.get(position).title,
                    Constant.FEATURED_COUPON_TYPE, adapter3.items.get(position).id
                )
            }
            4 -> {
                val adapter4 = `object` as FeaturedDealAdapter
                adapter4.function.showAdEveryNth(
                    position, adapter4.items.get(position).title,
                    Constant.FEATURED_DEAL_TYPE, adapter4.items.get(position).id
                )
            }
            5 -> {
                val adapter5 = `object` as HomeAdapter
                // Uri.parse does not validate the link. If no installed app handles the resulting
                // ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(adapter5.slides.get(position).link))
                adapter5.activity.startActivity(intent)
            }
            6 -> {
                val adapter6 = `object` as NotificationAdapter
                adapter6.function.showAdEveryNth(
                    position,
                    adapter6.items.get(position).title,
                    adapter6.items.get(position).type,
                    adapter6.items.get(position).id
                )
            }
            7 -> {
                val adapter7 = `object` as ParentAdapter
                // Follows the same pattern as type 2, but stores a parent id and opens
                // AllItemsFragment. selectedTitle is shared, so it holds whichever of the two
                // cases ran last.
                Constant.selectedParentId = adapter7.items.get(position).id
                Constant.selectedTitle = adapter7.items.get(position).title
                // 2131362245: fragment container view, 2131951975: back stack tag string
                (adapter7.activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .replace(2131362245, AllItemsFragment(), adapter7.activity.resources.getString(2131951975))
                    .addToBackStack(adapter7.activity.resources.getString(2131951975)).commitAllowingStateLoss()
            }
            8 -> {
                val dotsIndicator = `object` as DotsIndicator
                // Clicks are ignored unless the indicator allows them. A null pager counts as zero
                // pages, so the range check fails before the !! below is reached. Example: with 4
                // pages, position 3 scrolls smoothly to the last page and position 4 is ignored.
                if (dotsIndicator.dotsClickable) {
                    if (position < (if (dotsIndicator.pager == null) 0 else dotsIndicator.pager!!.count)) {
                        dotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
            9 -> {
                val springDotsIndicator = `object` as SpringDotsIndicator
                if (springDotsIndicator.dotsClickable) {
                    if (position < (if (springDotsIndicator.pager == null) 0 else springDotsIndicator.pager!!.count)) {
                        springDotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
            else -> {
                // Uses the same guard for the worm style. Reaching this branch with any other
                // object type fails at this cast.
                val wormDotsIndicator = `object` as WormDotsIndicator
                if (wormDotsIndicator.dotsClickable) {
                    if (position < (if (wormDotsIndicator.pager == null) 0 else wormDotsIndicator.pager!!.count)) {
                        wormDotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
        }
    }
}
