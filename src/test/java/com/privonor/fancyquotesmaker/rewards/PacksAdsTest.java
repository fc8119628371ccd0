package com.privonor.fancyquotesmaker.rewards;

import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.ixidev.gdpr.GDPRChecker;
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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PacksAdsTest extends AppFlow {

    private ActivityBuyPack packs(MainActivity main) {
        ActivityBuyPack packs = drawer(main, R.id.buy_subscription, ActivityBuyPack.class);
        assertTrue(waitFor(() -> packs.packsAdapter.getItemCount() == 4 && packs.buyButton.hasOnClickListeners()));
        return packs;
    }

    private static void buy(ActivityBuyPack packs, int position) {
        ((PacksAdapter.ViewHolder) row(packs.findViewById(R.id.packsRecycler), position)).container.performClick();
        packs.buyButton.performClick();
    }

    /** Taps the home feed's first featured coupon (an action behind showAdEveryNth) and waits for the coupon screen. */
    private static void tapCoupon(MainActivity main) {
        HomeFragment home = fragment(main, HomeFragment.class);
        assertTrue(waitFor(() -> home.getCouponAdapter() != null));
        ((FeaturedCouponAdapter.ViewHolder) row(home.binding.itemHome.rvDiscovery, 0)).card.performClick();
        String coupon = ViewCouponActivity.class.getName();
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && coupon.equals(next.getComponent().getClassName());
        }));
        assertFalse(Function.loadingDialog.isShowing());
    }

    @Test
    public void packListAndAnUnpaidBuy() {
        ActivityBuyPack packs = packs(main());
        ProductList first = (ProductList) packs.productLists.get(0);
        assertEquals(Constant.firstPackId, first.getProductId());
        PacksAdapter.ViewHolder shown = (PacksAdapter.ViewHolder) row(packs.findViewById(R.id.packsRecycler), 0);
        assertEquals("$0.99", shown.name.getText().toString());
        assertEquals(Constant.SubMonthly, shown.price.getText().toString());
        packs.buyButton.performClick();
        assertEquals(packs.getString(R.string.select_packs), ShadowToast.getTextOfLatestToast());
        buy(packs, 1);
        assertEquals(Constant.secondPackId, packs.selectedProductId);
        assertTrue(waitFor(() -> "Request Canceled".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Constant.isAdDisabled);
    }

    @Test
    public void purchaseReportedByTheTestTurnsAdsOff() {
        server.setSetting("ad_click", 1);
        MainActivity main = main();
        assertEquals(1, MainActivity.binding.bannerAd.adContainer.getChildCount());
        BillingClient.reportPurchaseForTest(Constant.secondPackId);
        buy(packs(main), 1);
        assertTrue(waitFor(() -> Constant.isAdDisabled));
        tapCoupon(main);
        assertEquals(0, Constant.showAndCountAd);
        fragment(main, HomeFragment.class).binding.itemHome.cardView.performClick();
        assertEquals(0, follow(LuckyWheelActivity.class).binding.bannerAd.adContainer.getChildCount());
    }

    /** Every action shows an ad: one that loads and shows, then one that fails to load; both go on
     *  and close the loading dialog. The banner shows, and the consent check runs for admob only. */
    private void adShowsThenFails(String network, Runnable failLoads) {
        server.setSetting("ad_type", network);
        server.setSetting("ad_click", 1);
        GDPRChecker.checkCountForTest = 0;
        MainActivity main = main();
        assertEquals(network.equals("admob") ? 1 : 0, GDPRChecker.checkCountForTest);
        assertEquals(1, MainActivity.binding.bannerAd.adContainer.getChildCount());
        tapCoupon(main);
        failLoads.run();
        tapCoupon(main);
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
