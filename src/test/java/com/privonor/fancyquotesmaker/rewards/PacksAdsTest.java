/*
 * Covers the pack purchase screen and how ads behave across ad networks. packs opens the screen
 * from the drawer and waits for four packs and a wired buy button, while buy selects a row and
 * presses buy. Billing, the consent checker and each network's SDK have test switches that the
 * tests set to report a purchase or make ad loads fail. tapCoupon performs an action that counts
 * towards ads, and the tests check that the ad counter showAndCountAd is back at 0 once an ad has
 * shown or failed.
 */
package com.privonor.fancyquotesmaker.rewards;

import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.ixidev.gdpr.GDPRChecker;
import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.ActivityBuyPack;
import com.privonor.fancyquotesmaker.activity.LuckyWheelActivity;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.ViewCouponActivity;
import com.privonor.fancyquotesmaker.adapter.FeaturedCouponAdapter;
import com.privonor.fancyquotesmaker.adapter.PacksAdapter;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.ProductList;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PacksAdsTest extends LoggedInTestBase {

    private ActivityBuyPack packs() {
        drawer(R.id.buy_subscription);
        ActivityBuyPack packs = follow(ActivityBuyPack.class);
        // Both the four items and the button's listener must be in place before buy can work.
        assertTrue(waitFor(() -> packs.packsAdapter.getItemCount() == 4 && packs.buyButton.hasOnClickListeners()));
        return packs;
    }

    private static void buy(ActivityBuyPack packs, int position) {
        ((PacksAdapter.ViewHolder) holder(packs.findViewById(R.id.packsRecycler), position)).container.performClick();
        packs.buyButton.performClick();
    }

    /** Taps the home feed's first featured coupon (an action behind showAdEveryNth) and waits for the coupon screen. */
    private void tapCoupon() {
        HomeFragment home = home();
        // The coupon adapter exists only once the home feed has loaded.
        assertTrue(waitFor(() -> home.getCouponAdapter() != null));
        ((FeaturedCouponAdapter.ViewHolder) holder(home.binding.itemHome.rvDiscovery, 0)).card.performClick();
        started(ViewCouponActivity.class);
        // The loading dialog must already be closed, whether or not an ad was shown.
        assertFalse(Function.loadingDialog.isShowing());
    }

    @Test
    public void packListAndAnUnpaidBuy() {
        openMain();
        ActivityBuyPack packs = packs();
        ProductList first = (ProductList) packs.productLists.get(0);
        // The first product is the first pack id in Constant.
        assertEquals(Constant.firstPackId, first.getProductId());
        PacksAdapter.ViewHolder shown = (PacksAdapter.ViewHolder) holder(packs.findViewById(R.id.packsRecycler), 0);
        // The name view shows the price text and the price view shows the plan label.
        assertEquals("$0.99", shown.name.getText().toString());
        assertEquals(Constant.SubMonthly, shown.price.getText().toString());
        packs.buyButton.performClick();
        // Pressing buy with no pack selected only shows a toast.
        assertEquals(packs.getString(R.string.select_packs), ShadowToast.getTextOfLatestToast());
        buy(packs, 1);
        assertEquals(Constant.secondPackId, packs.selectedProductId);
        // With no purchase reported, billing answers with a cancel and ads stay on.
        assertTrue(waitFor(() -> "Request Canceled".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Constant.isAdDisabled);
    }

    @Test
    public void purchaseReportedByTheTestTurnsAdsOff() {
        server.setSetting("ad_click", 1);
        openMain();
        // The banner has loaded before the purchase.
        assertEquals(1, MainActivity.binding.bannerAd.adContainer.getChildCount());
        // Reported before buying so the billing flow completes with this pack.
        BillingClient.reportPurchaseForTest(Constant.secondPackId);
        buy(packs(), 1);
        assertTrue(waitFor(() -> Constant.isAdDisabled));
        tapCoupon();
        // Once ads are off, the coupon tap leaves the counter at 0.
        assertEquals(0, Constant.showAndCountAd);
        home().binding.itemHome.cardView.performClick();
        // The wheel screen opened after the purchase shows no banner.
        assertEquals(0, follow(LuckyWheelActivity.class).binding.bannerAd.adContainer.getChildCount());
    }

    /** Every action shows an ad: one that loads and shows, then one that fails to load; both go on
     *  and close the loading dialog. The banner shows, and the consent check runs for admob only. */
    private void adShowsThenFails(String network, Runnable failLoads) {
        server.setSetting("ad_type", network);
        server.setSetting("ad_click", 1);
        // Reset so the count covers only this openMain.
        GDPRChecker.checkCountForTest = 0;
        openMain();
        // The consent check ran once for admob and never for the other networks.
        assertEquals(network.equals("admob") ? 1 : 0, GDPRChecker.checkCountForTest);
        assertEquals(1, MainActivity.binding.bannerAd.adContainer.getChildCount());
        tapCoupon();
        // Switched on between the two taps, so only the second ad load fails.
        failLoads.run();
        tapCoupon();
        // After one ad that showed and one that failed, the counter is back at 0.
        assertEquals(0, Constant.showAndCountAd);
    }

    @Test
    public void admobAd() {
        adShowsThenFails("admob", () -> AdRequest.failLoadsForTest = true);
    }

    @Test
    public void facebookAd() {
        adShowsThenFails("facebook", () -> com.facebook.ads.AdError.failLoadsForTest = true);
    }

    @Test
    public void applovinAd() {
        adShowsThenFails("applovin", () -> AppLovinSdk.failLoadsForTest = true);
    }

    @Test
    public void unityAd() {
        adShowsThenFails("unity", () -> UnityAds.failLoadsForTest = true);
    }

    @Test
    public void startappAd() {
        adShowsThenFails("startapp", () -> StartAppSDK.failLoadsForTest = true);
    }
}
