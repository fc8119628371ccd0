/*
 * Robolectric tests for the main activity's frame: drawer and options-menu navigation, the back
 * stack and the double-back exit, logout, and the home feed. Every test starts on home through
 * @Before. The home tests check the seeded rows, the slider and its timer, the fallback when no
 * deal is featured, and a parent row rebound before its reply. A failed request against an
 * unreachable base URL shows a no-internet panel with retry.
 */
package com.privonor.fancyquotesmaker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.ActivityBuyPack;
import com.privonor.fancyquotesmaker.activity.GroupChatActivity;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.activity.LuckyWheelActivity;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.SupportChatActivity;
import com.privonor.fancyquotesmaker.activity.ViewGiftActivity;
import com.privonor.fancyquotesmaker.fragments.AllCategoryFragment;
import com.privonor.fancyquotesmaker.fragments.AllCouponsFragment;
import com.privonor.fancyquotesmaker.fragments.AllDealsFragment;
import com.privonor.fancyquotesmaker.fragments.HistoryFragment;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.fragments.NotificationFragment;
import com.privonor.fancyquotesmaker.fragments.ProfileFragment;
import com.privonor.fancyquotesmaker.fragments.ReferralFragment;
import com.privonor.fancyquotesmaker.fragments.SearchFragment;
import com.privonor.fancyquotesmaker.fragments.SettingFragment;
import com.privonor.fancyquotesmaker.rest.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

/** The drawer and options menu, back, logout, and the home feed. */
public class MainShellTest extends LoggedInTestBase {

    @Before
    public void openHome() {
        openMain();
        home();
    }

    @Test
    public void drawerMenuAndBackOpenEachScreen() {
        assertEquals(main.getString(R.string.app_name), MainActivity.binding.toolbar.toolbar.getTitle().toString());
        assertTrue(drawer(R.id.all_category) instanceof AllCategoryFragment);
        assertTrue(drawer(R.id.all_deals) instanceof AllDealsFragment);
        assertTrue(drawer(R.id.all_coupons) instanceof AllCouponsFragment);
        assertTrue(drawer(R.id.nav_profile) instanceof ProfileFragment);
        assertTrue(drawer(R.id.history) instanceof HistoryFragment);
        assertTrue(drawer(R.id.invite_friend) instanceof ReferralFragment);
        assertTrue(drawer(R.id.nav_setting) instanceof SettingFragment);
        // After seven drawer switches only one back-stack entry exists, so drawer picks do not
        // pile up on the stack.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        // These drawer entries start activities instead of switching fragments.
        drawer(R.id.group_chat);
        started(GroupChatActivity.class);
        drawer(R.id.rate_us);
        started(SupportChatActivity.class);
        drawer(R.id.buy_subscription);
        started(ActivityBuyPack.class);
        assertTrue(drawer(R.id.nav_home) instanceof HomeFragment);

        // Options-menu screens are pushed on the back stack, so back below returns search, then
        // notifications, then home.
        shadowOf(main).clickMenuItem(R.id.nav_notification);
        assertTrue(shown() instanceof NotificationFragment);
        shadowOf(main).clickMenuItem(R.id.nav_search);
        assertTrue(shown() instanceof SearchFragment);

        // The drawer opens without animation. The first back press must close it and leave search
        // showing.
        MainActivity.binding.drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertTrue(TestSupport.waitFor(() -> {
            // Each poll runs one frame of the closing slide, which would otherwise not advance
            // here.
            MainActivity.binding.drawer.computeScroll(); // a frame of the closing slide
            return !MainActivity.binding.drawer.isDrawerOpen(GravityCompat.START);
        }));
        assertTrue(shown() instanceof SearchFragment);
        main.onBackPressed();
        assertTrue(shown() instanceof NotificationFragment);
        main.onBackPressed();
        assertTrue(shown() instanceof HomeFragment);
        // At home, the first back press only shows the press-again toast, and the second finishes
        // the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_for_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutSignsOutAndReturnsToLogin() {
        // Logout starts login, sets prefLogin to false in the preferences named after the package,
        // and finishes the main activity.
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        started(LoginActivity.class);
        assertFalse(main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).getBoolean("prefLogin", true));
        assertTrue(main.isFinishing());
    }

    /**
     * Checks the seeded deal and coupon rows, the parent rows and a child list. The slider has
     * three pages matched by its dots and moves to page 1 on its own. Revisiting home must replace
     * the slider timer and cancel the old one.
     */
    @Test
    public void homeShowsTheSeedFeedAndSlides() {
        HomeFragment home = home();
        View deal = row(home.binding.itemHome.rvDeal, 2, 0);
        assertEquals("Quote print cotton T-shirt", ((TextView) deal.findViewById(2131362778)).getText().toString());
        View coupon = row(home.binding.itemHome.rvDiscovery, 2, 1);
        assertEquals("Flat 200 off electronics", ((TextView) coupon.findViewById(2131362778)).getText().toString());
        row(home.binding.primaryRecycler, 2, 0);
        row((RecyclerView) row(home.binding.secondaryRecycler, 2, 0).findViewById(R.id.childRecycler), 3, 0);
        ViewPager slider = home.binding.viewPager;
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(3, home.binding.dotsIndicator.getPager().getCount());
        assertTrue("slider moves on", TestSupport.waitFor(() -> slider.getCurrentItem() == 1));
        Timer firstTimer = home.getTimer();

        assertTrue(shownView(home.binding.animationView));
        startedBy(home.binding.animationView, ViewGiftActivity.class);
        startedBy(home.binding.itemHome.cardView, LuckyWheelActivity.class);
        home.binding.itemHome.item2.performClick();
        assertTrue(shown() instanceof AllCouponsFragment);
        main.onBackPressed();
        home().binding.itemHome.item1.performClick();
        // The old timer was cancelled, so Timer.schedule on it throws IllegalStateException.
        assertNotSame(firstTimer, home.getTimer()); // one slider timer: the first visit's one is stopped
        assertThrows(IllegalStateException.class, () -> firstTimer.schedule(new TimerTask() {
            public void run() {
            }
        }, 1L));
        assertTrue(shown() instanceof AllDealsFragment);
    }

    /**
     * Marks every seeded deal as not featured before home loads. The discovery row must still fill
     * and the top deal block stays hidden.
     */
    @Test
    public void homeShowsCouponsWhenNoDealIsFeatured() {
        for (JsonElement deal : server.state().seed.getAsJsonArray("deals")) {
            deal.getAsJsonObject().addProperty("featured", false);
        }
        HomeFragment home = drawer(R.id.nav_home);
        row(home.binding.itemHome.rvDiscovery, 2, 1);
        assertFalse(shownView(home.binding.itemHome.clTop));
    }

    @Test
    public void parentRowReboundBeforeItsReplyShowsOnlyTheNewParentsItems() {
        HomeFragment home = home();
        RecyclerView.ViewHolder row = holder(home.binding.secondaryRecycler, 0);
        // Binds the same holder to parent 0 and then parent 1 before any reply arrives. Once
        // OkHttp has no running calls both replies are in, and the child list must show only
        // parent 1's items.
        home.getParentAdapter().bindViewHolder(row, 0);
        home.getParentAdapter().bindViewHolder(row, 1); // scrolled on to "Shopping" before the first reply came
        OkHttpClient http = (OkHttpClient) ApiClient.getRetrofit().callFactory();
        assertTrue(TestSupport.waitFor(() -> http.dispatcher().runningCallsCount() == 0));
        RecyclerView items = row.itemView.findViewById(R.id.childRecycler);
        assertEquals("Fashion store", ((TextView) row(items, 2, 0).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void failedHomeCallShowsNoInternetWithRetry() {
        String url = System.getProperty("api.base.url");
        // Port 1 on the loopback address refuses connections. Clearing the cached retrofit makes
        // the next client read the new base URL.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        com.privonor.fancyquotesmaker.rest.ApiClient.retrofit = null;
        HomeFragment home = drawer(R.id.nav_home);
        assertTrue(TestSupport.waitFor(() -> shownView(home.binding.noInternet.noInternetLl)));
        assertFalse(shownView(home.binding.progressBar));

        // Restores the real base URL and clears the cached client again, so retry reaches the
        // server, hides the panel at once and loads the feed.
        System.setProperty("api.base.url", url);
        com.privonor.fancyquotesmaker.rest.ApiClient.retrofit = null;
        home.binding.noInternet.retryBtn.performClick();
        assertFalse(shownView(home.binding.noInternet.noInternetLl));
        row(home.binding.itemHome.rvDeal, 2, 0);
        assertTrue(shownView(home.binding.scrollView));
    }
}
