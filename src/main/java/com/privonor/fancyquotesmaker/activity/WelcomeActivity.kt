/*
 * Shows a set of welcome slides once and moves the user on after they grant a set of permissions
 * that depends on the API level. onCreate first reads the stored isWelcome flag and forwards to
 * OpenerActivity when it is false. Otherwise it makes the window draw under a transparent status
 * bar, inflates the binding, stores the slide layout ids, gives them to the inner pager adapter
 * and binds the indicator to the pager. Tapping the card runs permission(), which hands the Dexter
 * result to one of two listener classes. On a full grant those listeners clear the flag and open
 * OpenerActivity.
 */
package com.privonor.fancyquotesmaker.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.karumi.dexter.Dexter
import com.privonor.fancyquotesmaker.databinding.ActivityWelcomeBinding
import com.privonor.fancyquotesmaker.include.Function
import com.privonor.fancyquotesmaker.storage.SharedPref

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WelcomeActivity : AppCompatActivity() {
    lateinit var function: Function
    lateinit var binding: ActivityWelcomeBinding
    /**
     * Filled in onCreate before the adapter is attached. The adapter reads it for both the page
     * count and each page's layout, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutIds: IntArray

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context sends every view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        function = Function(this)
        // The default of true means a first launch, or a cleared preference, shows the slides. The
        // permission listeners store false after a full grant.
        if (!SharedPref.preferences.getBoolean("isWelcome", true)) {
            startActivity(Intent(this@WelcomeActivity, OpenerActivity::class.java))
            finish()
        }
        // Lets content draw behind the status bar; together with the transparent colour set below,
        // the slides fill the screen edge to edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val window = function.activity.window
        // statusBarColor only takes effect when the window draws system bar backgrounds, so this
        // flag is set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // layout resource ids of the welcome slides, in display order
        layoutIds = intArrayOf(2131558628, 2131558630, 2131558629, 2131558627)
        val myViewPagerAdapter = MyViewPagerAdapter()
        binding.pager.adapter = myViewPagerAdapter
        binding.indicator.setViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(pageChangeListener)
        // The tap starts the permission request, and the listeners decide whether to move on to
        // OpenerActivity.
        binding.cardView.setOnClickListener { permission() }
    }

    //	viewpager change listener
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    inner class MyViewPagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflates with attachToRoot false and adds the view by hand, so the pager gets back
            // the slide view itself as the page key.
            val mView = (this@WelcomeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutIds[position], container, false)
            container.addView(mView)
            return mView
        }

        override fun getCount(): Int {
            return layoutIds.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The identity check works because instantiateItem returns the page view as its key.
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view: View = `object` as View
            container.removeView(view)
        }
    }

    /**
     * The permission set depends on the API level. TIRAMISU and up asks for READ_MEDIA_IMAGES, R up
     * to below TIRAMISU asks for ACCESS_MEDIA_LOCATION and uses its own listener, older levels ask
     * for the storage pair. All branches include ACCESS_COARSE_LOCATION.
     */
    private fun permission() {
        // check() returns at once; the result arrives later in the listener's
        // onPermissionsChecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                .withPermissions(
                    *arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                .withListener(WelcomeStoragePermissionListener(this)).check()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Dexter.withContext(this)
                .withPermissions(
                    *arrayOf(
                        Manifest.permission.ACCESS_MEDIA_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                .withListener(WelcomeMediaLocationPermissionListener(this)).check()
        } else {
            // Example: on API 29, SDK_INT 29 is below R (30), so this branch asks for the storage
            // pair plus coarse location.
            Dexter.withContext(this)
                .withPermissions(
                    *arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                .withListener(WelcomeStoragePermissionListener(this)).check()
        }
    }
}
