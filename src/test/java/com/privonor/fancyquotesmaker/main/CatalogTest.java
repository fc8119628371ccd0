/*
 * Robolectric tests for browsing the catalog: categories leading to their deals, deals leading to
 * a product page, coupons that unlock free or cost coins, a home parent's items, and search. Every
 * test starts on the home screen through the @Before method and checks screens through shared
 * helpers plus the fake server's logs, points and unlock records. Coupon screens are built
 * directly from the intent that tapping a coupon card starts, and their binding is read statically
 * from ViewCouponActivity. One test moves between list screens with no looper turn in between, so
 * a reply arrives after its view is gone.
 */
package com.privonor.fancyquotesmaker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.ViewCouponActivity;
import com.privonor.fancyquotesmaker.databinding.ActivityViewCouponBinding;
import com.privonor.fancyquotesmaker.fragments.AllCategoryFragment;
import com.privonor.fancyquotesmaker.fragments.AllCouponsFragment;
import com.privonor.fancyquotesmaker.fragments.AllDealsFragment;
import com.privonor.fancyquotesmaker.fragments.AllItemsFragment;
import com.privonor.fancyquotesmaker.fragments.CateDealsFragment;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.fragments.ProductViewFragment;
import com.privonor.fancyquotesmaker.fragments.SearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Categories, deals and their product page, coupons, a parent's items, and search. */
public class CatalogTest extends LoggedInTestBase {

    /**
     * Id of the TextView read from deal rows and compared against the deal title.
     */
    private static final int NAME = 2131362778;

    @Before
    public void openHome() {
        openMain();
        home();
    }

    @Test
    public void categoryOpensItsDealsAndBackReturns() {
        AllCategoryFragment categories = drawer(R.id.all_category);
        row(categories.binding.recyclerView, 3, 1).findViewById(R.id.cardView).performClick();
        CateDealsFragment deals = shown();
        View deal = row(deals.binding.recyclerView, 2, 0);
        assertEquals("Wireless earbuds", ((TextView) deal.findViewById(NAME)).getText().toString());
        // The toolbar title is the category name followed by " Deals"; going back then shows the
        // category list again.
        assertEquals("Electronics Deals", MainActivity.binding.toolbar.toolbar.getTitle().toString());
        main.onBackPressed();
        assertTrue(shown() instanceof AllCategoryFragment);
    }

    /**
     * Checks that the product page shows the price, a discount text that breaks before "off", the
     * category and the rating. Opening the deal link and the video each adds a server log, with
     * the user's id in the second one. The share icon sends a chooser whose text names the
     * product.
     */
    @Test
    public void dealOpensProductWithLoggedActions() {
        AllDealsFragment deals = drawer(R.id.all_deals);
        row(deals.binding.recyclerView, 4, 1).findViewById(R.id.dealCard).performClick();
        ProductViewFragment product = shown();
        assertTrue(TestSupport.waitFor(() -> "Wireless earbuds".equals(product.binding.textView2.getText().toString())));
        assertEquals("2999", product.binding.textThree.getText().toString());
        assertEquals("40% \noff", product.binding.textTwo.getText().toString());
        assertEquals("Electronics", product.binding.textFour.getText().toString());
        assertEquals(5f, product.binding.ratingBar.getRating(), 0f);

        product.binding.secondButton.performClick();
        assertEquals("https://example.com/deal/2", nextIntent(main).getDataString());
        product.binding.button.performClick();
        assertEquals("https://example.com/video/deal2.mp4", nextIntent(main).getDataString());
        assertTrue(TestSupport.waitFor(() -> server.logs().size() == 2));
        assertEquals(user.id, server.logs().get(1).get("user_id"));
        product.binding.imageTwo.performClick();
        Intent share = nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Wireless earbuds"));
    }

    /**
     * Gives the user 150 points, then opens the free first coupon and the paid second coupon. The
     * free one unlocks on the server, its scratch layer hides once rubbed, and tapping the code
     * copies it. Buying the second coupon costs 100 coins, so 150 - 100 leaves 50, and its code is
     * revealed.
     */
    @Test
    public void couponsUnlockFreeAndBuyWithCoins() {
        server.addPoints(user.id, 150, "Wheel");
        AllCouponsFragment coupons = drawer(R.id.all_coupons);
        ActivityViewCouponBinding free = openCoupon(coupons, 0);
        assertTrue(shownView(free.btnDone));
        free.btnDone.performClick();
        assertTrue(TestSupport.waitFor(() -> !shownView(free.viewProgress)));
        assertTrue(server.state().unlocked.get(user.id).contains("1"));
        scratch(free.viewScratch);
        assertFalse(shownView(free.viewScratch));
        free.vouchersDetailTvVoucherCode.performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FASHION10", clip.getPrimaryClip().getItemAt(0).getText().toString());

        ActivityViewCouponBinding paid = openCoupon(coupons, 1);
        assertEquals(main.getString(R.string.coins_for_coupon, "100 Coins"), paid.btnVisitOffer.getText().toString());
        paid.btnVisitOffer.performClick();
        assertTrue(TestSupport.waitFor(() -> shownView(paid.viewScratch)));
        assertEquals(50, server.points(user.id));
        assertEquals("ELEC200", paid.vouchersDetailTvVoucherCode.getText().toString());
    }

    /**
     * With 150 points, buying this coupon is refused with the not-enough-coins dialog, and the
     * balance and scratch layer stay unchanged.
     */
    @Test
    public void couponRefusedWhenCoinsFallShort() {
        server.addPoints(user.id, 150, "Wheel");
        ActivityViewCouponBinding coupon = openCoupon(drawer(R.id.all_coupons), 2);
        coupon.btnVisitOffer.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.message_enough_coin),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(150, server.points(user.id));
        assertFalse(shownView(coupon.viewScratch));
    }

    /**
     * The coupon intent is taken while still online, since the list itself needs the network to
     * load. The network is dropped only before the coupon screen is built.
     */
    @Test
    public void couponOpenedOfflineLoadsOnRetryWithoutThePanel() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        AllCouponsFragment coupons = drawer(R.id.all_coupons);
        Intent intent = startedBy(row(coupons.binding.recyclerView, 3, 0).findViewById(R.id.couponCard), ViewCouponActivity.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ViewCouponActivity.class, intent).setup();
        ActivityViewCouponBinding coupon = ViewCouponActivity.binding;
        assertTrue(shownView(coupon.viewNoInternet.noInternetView));
        shadowOf(cm).setActiveNetworkInfo(online);
        // After the network comes back, retry loads the coupon title and the panel stays hidden.
        coupon.viewNoInternet.retryButton.performClick();
        assertTrue(TestSupport.waitFor(() -> !coupon.vouchersDetailTvTitleContent.getText().toString().isEmpty()));
        assertFalse(shownView(coupon.viewNoInternet.noInternetView));
    }

    /**
     * Tapping a home parent title opens its item list. An item opens its URL, one visit is logged,
     * and the toolbar reads the parent name followed by " Items".
     */
    @Test
    public void parentItemsOpenTheirUrlLogged() {
        HomeFragment home = home();
        row(home.binding.secondaryRecycler, 2, 0).findViewById(R.id.parentTitle).performClick();
        AllItemsFragment items = shown();
        row(items.binding.recyclerView, 3, 1).findViewById(R.id.cardView).performClick();
        assertEquals("https://example.com/quotes/love", nextIntent(main).getDataString());
        assertTrue(TestSupport.waitFor(() -> server.logs().size() == 1));
        assertEquals("Quote sites Items", MainActivity.binding.toolbar.toolbar.getTitle().toString());
    }

    /**
     * An empty keyword gives a toast without showing progress, and the results area stays visible.
     * A real keyword then finds the deal, whose card opens the product page.
     */
    @Test
    public void searchFindsDealsAndRefusesAnEmptyKeyword() {
        shadowOf(main).clickMenuItem(R.id.nav_search);
        SearchFragment search = shown();
        search.binding.imageView.performClick();
        assertEquals(main.getString(2131952119), ShadowToast.getTextOfLatestToast());
        assertFalse(shownView(search.binding.progressBar));
        assertTrue(shownView(search.binding.scrollView));

        search.binding.inputText.setText("earbuds");
        search.binding.imageView.performClick();
        row(search.binding.recyclerView, 1, 0).findViewById(R.id.dealCard).performClick();
        ProductViewFragment product = shown();
        assertTrue(TestSupport.waitFor(() -> "Wireless earbuds".equals(product.binding.textView2.getText().toString())));
    }

    /**
     * After a search with one match, a search with no match must leave the list empty rather than
     * keep the earlier row.
     */
    @Test
    public void aSearchWithoutMatchesShowsNoEarlierRows() {
        shadowOf(main).clickMenuItem(R.id.nav_search);
        SearchFragment search = shown();
        search.binding.inputText.setText("earbuds");
        search.binding.imageView.performClick();
        assertTrue(TestSupport.waitFor(() -> search.binding.recyclerView.getChildCount() == 1));
        search.binding.inputText.setText("no such deal");
        search.binding.imageView.performClick();
        assertTrue(TestSupport.waitFor(() -> shownView(search.binding.scrollView)));
        assertTrue(TestSupport.waitFor(() -> search.binding.recyclerView.getChildCount() == 0));
    }

    @Test
    public void leavingAListBeforeItsReplyKeepsTheAppRunning() {
        // No looper runs between the two screens, so the deals reply arrives after its view is gone.
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(R.id.all_deals, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(R.id.all_coupons, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        AllCouponsFragment coupons = shown();
        // The test passes when the coupons list still fills after the late deals reply; a crash
        // from that reply would fail it.
        row(coupons.binding.recyclerView, 3, 0);
    }

    /** The next started intent, skipping none: for ACTION_VIEW and chooser intents. */
    private static Intent nextIntent(Activity from) {
        // Some screens start their intent after a posted step, so this waits for one to be queued
        // before taking it.
        assertTrue(TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Rubs a finger over the whole scratch layer, row by row. */
    private static void scratch(View layer) {
        // Presses at the origin, moves over an 8-pixel grid and lifts. A 100 by 50 layer gets 13
        // by 7 = 91 moves. A layer that has not been laid out has zero size and gets no moves.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y < layer.getHeight(); y += 8) {
            for (int x = 0; x < layer.getWidth(); x += 8) {
                layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Taps a coupon of the list and shows the ViewCouponActivity it starts, once loaded. */
    private ActivityViewCouponBinding openCoupon(AllCouponsFragment coupons, int position) {
        // Builds the coupon screen from the intent the card tap started, then waits until the
        // title is filled and the progress view is hidden.
        Intent intent = startedBy(row(coupons.binding.recyclerView, 3, position).findViewById(R.id.couponCard), ViewCouponActivity.class);
        Robolectric.buildActivity(ViewCouponActivity.class, intent).setup();
        ActivityViewCouponBinding binding = ViewCouponActivity.binding;
        assertTrue(TestSupport.waitFor(() -> !binding.vouchersDetailTvTitleContent.getText().toString().isEmpty()
                && !shownView(binding.viewProgress)));
        return binding;
    }
}
