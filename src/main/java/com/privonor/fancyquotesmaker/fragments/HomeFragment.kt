/*
 * Builds the home screen. onCreateView inflates the layout and sizes the slider to a quarter of
 * the usable screen height. It also sets layout managers on the category, deal, coupon and parent
 * lists and wires the click listeners. Each onResume calls loadData, which clears the lists and
 * adapters and, when a network is available, sends the home request whose reply HomeDataCallback
 * uses to fill them. The slider is advanced by a java.util.Timer whose SlideTimerTask posts
 * slideRunnable through the fragment's handler, and onDestroyView cancels that timer. The
 * navigation listener lives in the companion object, so all instances share it and each newly
 * created view replaces it.
 */
package com.privonor.fancyquotesmaker.fragments

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.RequestHelper
import com.google.gson.Gson
import com.privonor.fancyquotesmaker.R
import com.privonor.fancyquotesmaker.activity.MainActivity
import com.privonor.fancyquotesmaker.adapter.FeaturedCateAdapter
import com.privonor.fancyquotesmaker.adapter.FeaturedCouponAdapter
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter
import com.privonor.fancyquotesmaker.adapter.ParentAdapter
import com.privonor.fancyquotesmaker.databinding.FragmentHomeBinding
import com.privonor.fancyquotesmaker.include.AppAPI
import com.privonor.fancyquotesmaker.include.Constant
import com.privonor.fancyquotesmaker.include.Function
import com.privonor.fancyquotesmaker.list.FeaturedCouponList
import com.privonor.fancyquotesmaker.list.FeaturedDealList
import com.privonor.fancyquotesmaker.list.HomeCategoryList
import com.privonor.fancyquotesmaker.list.ParentList
import com.privonor.fancyquotesmaker.rest.ApiInterface

import java.util.Timer
import java.util.TimerTask

class HomeFragment : Fragment() {
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; SlideTimerTask
     * posts through it so that slideRunnable runs on that thread instead of the timer's thread.
     */
    private val handler = Handler()

    lateinit var binding : FragmentHomeBinding
    /**
     * The four item lists are created in onCreateView, emptied by loadData and appended to by
     * HomeDataCallback; each adapter wraps its list, so the lists are reused rather than replaced.
     */
    lateinit var dealList: ArrayList<FeaturedDealList>
    lateinit var couponList: ArrayList<FeaturedCouponList>
    lateinit var categoryList: ArrayList<HomeCategoryList>
    lateinit var parentList: ArrayList<ParentList>
    /**
     * Adapters stay null until a reply with items arrives; loadData resets them to null so that
     * the next reply builds fresh ones.
     */
    var couponAdapter: FeaturedCouponAdapter? = null
    var categoryAdapter: FeaturedCateAdapter? = null
    var dealAdapter: FeaturedDealAdapter? = null
    var parentAdapter: ParentAdapter? = null
    /**
     * One animation controller, loaded once, is assigned to every recycler the callback fills.
     */
    lateinit var layoutAnimation: LayoutAnimationController
    lateinit var function: Function
    lateinit var viewPager: ViewPager
    /**
     * Set from requireActivity() in onCreateView, so it must not be read before the view is
     * created.
     */
    lateinit var hostActivity: FragmentActivity
    /**
     * Assigned by HomeDataCallback when slides arrive and run by SlideTimerTask; it stays unset
     * until the first reply that carries slides.
     */
    lateinit var slideRunnable : Runnable
    // The one slider timer; a new home reply or the end of the view cancels the previous one.
    var timer: Timer? = null

    companion object {
        /**
         * Static, so the most recent onCreateView of any HomeFragment decides which listener the
         * adapters and Function receive.
         */
        lateinit var listener: NavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root = binding.root
        hostActivity = requireActivity()
        // Sets the toolbar title and checks drawer item 0 through MainActivity's static members,
        // so that activity must have created them first.
        MainActivity.binding.toolbar.toolbar.title = resources.getString(R.string.app_name)
        MainActivity.checkNavItem(0)
        dealList = ArrayList()
        couponList = ArrayList()
        parentList = ArrayList()
        categoryList = ArrayList()
        // The listener must exist before Function is built, because Function receives it.
        listener = NavigationListener(this, 6)
        function = Function(hostActivity, listener)
        function.initAdSdk()
        viewPager = binding.viewPager

        val width: Int
        val height: Int
        // On API 30 and above the size comes from the current window metrics; below that, the
        // deprecated display metrics are used.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = hostActivity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            // In landscape on a screen whose smallest width is under 600dp, the left and right
            // system bar insets are removed from the width; otherwise the full bounds width is
            // kept.
            width = if (hostActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                hostActivity.resources.configuration.smallestScreenWidthDp < 600
            ) {
                bounds.width() - insets.left - insets.right
            } else {
                bounds.width()
            }
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            hostActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }

        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = hostActivity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // The height does the reverse: it keeps the full bounds height in that small landscape
            // case and otherwise subtracts the bottom system bar inset, e.g. 2400 - 126 = 2274 px.
            height = if (hostActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                hostActivity.resources.configuration.smallestScreenWidthDp < 600
            ) {
                bounds.height()
            } else {
                bounds.height() - insets.bottom
            }
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            hostActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }

        // The slider takes the full width and a quarter of that height, e.g. 2274 / 4 = 568 px
        // with integer division.
        viewPager.layoutParams = RelativeLayout.LayoutParams(width, height / 4)
        layoutAnimation =
            AnimationUtils.loadLayoutAnimation(hostActivity, R.anim.grid_layout_animation_from_bottom)

        // The deal, coupon and parent lists use non-scrolling grids, have nested scrolling off and
        // are not focusable, so none of them scrolls vertically by itself.
        val dealGridLayoutManager = DealGridLayoutManager(hostActivity)
        binding.itemHome.rvDeal.setHasFixedSize(true)
        binding.itemHome.rvDeal.isNestedScrollingEnabled = false
        binding.itemHome.rvDeal.layoutManager = dealGridLayoutManager
        binding.itemHome.rvDeal.isFocusable = false

        val couponGridLayoutManager = CouponGridLayoutManager(hostActivity)
        binding.itemHome.rvDiscovery.setHasFixedSize(true)
        binding.itemHome.rvDiscovery.isNestedScrollingEnabled = false
        binding.itemHome.rvDiscovery.layoutManager = couponGridLayoutManager
        binding.itemHome.rvDiscovery.isFocusable = false

        val parentGridLayoutManager = ParentGridLayoutManager(hostActivity)
        binding.secondaryRecycler.setHasFixedSize(true)
        binding.secondaryRecycler.isNestedScrollingEnabled = false
        binding.secondaryRecycler.layoutManager = parentGridLayoutManager
        binding.secondaryRecycler.isFocusable = false

        // Categories instead scroll sideways in a horizontal linear list.
        binding.primaryRecycler.layoutManager =
            LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.primaryRecycler.isNestedScrollingEnabled = false

        // Click codes 0 to 3 tell HomeClickListener which view was tapped.
        binding.noInternet.retryButton.setOnClickListener(HomeClickListener(this, 0))
        binding.itemHome.item1.setOnClickListener(HomeClickListener(this, 1))
        binding.itemHome.item2.setOnClickListener(HomeClickListener(this, 2))
        binding.itemHome.cardView.setOnClickListener(HomeClickListener(this, 3))
        return root
    }

    /**
     * Resets the lists and adapters, then sends the home request; without a network it only shows
     * the no-internet layout and leaves the old content in place.
     */
    fun loadData() {
        if (hostActivity != null) {
            if (function.isNetworkConnected()) {
                if (hostActivity != null) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    // Adapters are dropped and lists emptied before the request so that the reply
                    // rebuilds each section from nothing instead of adding to the previous items.
                    dealAdapter = null
                    couponAdapter = null
                    parentAdapter = null
                    categoryAdapter = null
                    dealList.clear()
                    couponList.clear()
                    parentList.clear()
                    categoryList.clear()
                    // The request body is built as JSON by RequestHelper, Base64-encoded with
                    // AppAPI.encodeBase64 and enqueued; Retrofit delivers the reply to
                    // HomeDataCallback without blocking this thread.
                    val jsonObject = RequestHelper.newRequest(Gson())
                    RequestHelper.serviceWith(jsonObject, Constant.METHOD_NAME, Constant.HOME_METHOD, ApiInterface::class.java)
                        .home(AppAPI.encodeBase64(jsonObject.toString()))
                        .enqueue(HomeDataCallback(this@HomeFragment))
                }
            } else binding.noInternet.noInternetLayout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Reloads on every resume, so returning to the fragment fetches and rebuilds the whole
        // screen.
        loadData()
        super.onResume()
    }

    override fun onDestroyView() {
        MainActivity.binding.toolbar.toolbar.title = resources.getString(R.string.app_name)
        // Cancelling the timer stops further posts of slideRunnable once the view it drives is
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Runs on the Timer's background thread, so it only posts slideRunnable to the fragment's
     * handler instead of touching views itself.
     */
    internal class SlideTimerTask(private val callback: HomeDataCallback) : TimerTask() {
        override fun run() {
            with(callback) { fragment.handler.post(fragment.slideRunnable) }
        }
    }
}
