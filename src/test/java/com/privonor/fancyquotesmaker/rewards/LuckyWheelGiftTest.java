/*
 * Tests the lucky wheel and the daily gift reached from the home screen against the stub server.
 * openWheel waits for the eight slices, and spin presses the button, moves the clock past the
 * animation, waits for the save, then turns the pointer's final rotation into a slice index. Tests
 * change the per-day spin count or the slice odds directly in server state. The gift tests drive
 * ViewGiftActivity through pause and resume around a clock advance to stand for leaving the app
 * and coming back, and one test points the API client at a local server that always answers 500.
 */
package com.privonor.fancyquotesmaker.rewards;

import static com.privonor.fancyquotesmaker.TestSupport.advance;
import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.activity.LuckyWheelActivity;
import com.privonor.fancyquotesmaker.activity.ViewGiftActivity;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.spinner.model.LuckyItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LuckyWheelGiftTest extends LoggedInTestBase {

    private LuckyWheelActivity openWheel() {
        openMain();
        HomeFragment home = home();
        home.binding.itemHome.cardView.performClick();
        LuckyWheelActivity wheel = follow(LuckyWheelActivity.class);
        // The seeded wheel has eight slices, and the tests rely on that count.
        assertTrue(waitFor(() -> wheel.wheelItems.size() == 8));
        return wheel;
    }

    /** Spins and waits for the wheel to stop and the save to come back; returns the slice under the pointer. */
    private int spin(LuckyWheelActivity wheel) {
        wheel.binding.spinButton.performClick();
        // Moves the clock 12 seconds, past the end of the spin animation.
        advance(12000);
        assertTrue(waitFor(() -> wheel.binding.progressBar.getVisibility() == View.GONE));
        // With 8 slices each covers 45 degrees.
        int slice = 360 / wheel.wheelItems.size();
        // The pointer sits at 270 degrees; the extra +360 and % fold Java's negative remainders
        // into 0 to 360. For a rotation of 300: (270-300)%360 = -30, plus 360 gives 330, %360
        // stays 330, and 330/45 is slice 7.
        double top = ((270 - wheel.binding.wheelView.pillView.getRotation()) % 360 + 360) % 360;
        return (int) (top / slice);
    }

    private void spinsUsedToday(int spins) {
        // The server keeps the count under the user id and today's date as yyyy-MM-dd, joined by
        // "|".
        server.state().spins.put(user.id + "|" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), spins);
    }

    @Test
    public void spinCreditsTheSliceUnderThePointer() {
        LuckyWheelActivity wheel = openWheel();
        // The seed allows 5 spins a day, and none have been used yet.
        assertEquals("5", wheel.binding.spinsLeft.getText().toString());
        assertEquals("5", wheel.binding.dailyLimit.getText().toString());
        int shown = spin(wheel);
        // A slice's text is its point value, so the slice shown must match what the server paid.
        int points = Integer.parseInt(((LuckyItem) wheel.wheelItems.get(shown)).text);
        assertEquals(points, server.points(user.id));
        assertEquals("Lucky wheel", server.history(user.id).get(0).title);
        assertEquals("4", wheel.binding.spinsLeft.getText().toString());
        // Spins remain, so the spin button stays visible.
        assertEquals(View.VISIBLE, wheel.binding.spinButton.getVisibility());
    }

    @Test
    public void spinPaysTheSliceThatTheOddsPick() {
        for (JsonElement slice : server.state().seed.getAsJsonObject("wheel").getAsJsonArray("slices")) {
            // Gives the 100-point slice probability 1 and every other slice 0, so the server's
            // pick is fixed whatever the wheel shows.
            slice.getAsJsonObject().addProperty("point_probability", slice.getAsJsonObject().get("point").getAsString().equals("100") ? 1 : 0);
        }
        spin(openWheel());
        assertEquals(100, server.points(user.id));
    }

    @Test
    public void lastSpinOfTheDayHidesTheSpinButton() {
        // With 4 of the 5 spins used, exactly one is left.
        spinsUsedToday(4);
        LuckyWheelActivity wheel = openWheel();
        assertEquals("1", wheel.binding.spinsLeft.getText().toString());
        int shown = spin(wheel);
        assertEquals(Integer.parseInt(((LuckyItem) wheel.wheelItems.get(shown)).text), server.points(user.id));
        assertEquals("0", wheel.binding.spinsLeft.getText().toString());
        assertEquals(View.GONE, wheel.binding.spinButton.getVisibility());
    }

    @Test
    public void refusedSaveShowsItsMessage() {
        LuckyWheelActivity wheel = openWheel();
        // Set after the wheel opens, so the screen still offers a spin but the server refuses the
        // save.
        spinsUsedToday(5);
        spin(wheel);
        assertEquals("No spins left today, come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.points(user.id));
    }

    private ActivityController<ViewGiftActivity> openGift() {
        HomeFragment home = home();
        // The gift animation shows only after the home screen has loaded the gift.
        assertTrue(waitFor(() -> home.binding.animationView.getVisibility() == View.VISIBLE));
        home.binding.animationView.performClick();
        Intent intent = started(ViewGiftActivity.class);
        // Built by hand so the test controls the lifecycle.
        ActivityController<ViewGiftActivity> gift = Robolectric.buildActivity(ViewGiftActivity.class, intent).setup();
        assertTrue(waitFor(() -> gift.get().binding.tvTittle.getText().length() > 0));
        return gift;
    }

    @Test
    public void claimAfterTheTimerRecordsTheGiftAndNoSecondClaimIsOffered() {
        openMain();
        ActivityController<ViewGiftActivity> gift = openGift();
        ViewGiftActivity screen = gift.get();
        assertEquals("Daily gift: visit our partner page for one minute", screen.binding.tvTittle.getText().toString());
        assertTrue(screen.binding.txtCoin.getText().toString().contains("50"));
        screen.binding.dailyDetailBtnClaim.performClick();
        // Claiming opens the partner page with a VIEW intent and hides the claim button.
        assertEquals("https://example.com/gift/claim", started(Intent.ACTION_VIEW).getDataString());
        assertEquals(View.INVISIBLE, screen.binding.dailyDetailBtnClaim.getVisibility());
        // Staying away for 61 seconds, longer than the one-minute timer, lets the claim be
        // recorded when the screen resumes.
        gift.pause();
        advance(61000);
        gift.resume();
        assertTrue(waitFor(() -> server.points(user.id) == 50));
        assertEquals(View.VISIBLE, screen.binding.txtProgressWin.getVisibility());
        // Destroying and reopening the screen shows that the claimed state comes back from the
        // server.
        gift.pause().stop().destroy();
        ActivityController<ViewGiftActivity> again = openGift();
        assertEquals(View.INVISIBLE, again.get().binding.dailyDetailBtnClaim.getVisibility());
        // Exactly one claim was stored.
        assertEquals(1, server.state().claims.size());
    }

    @Test
    public void giftServerErrorClosesTheLoadingDialog() throws IOException {
        openMain();
        HomeFragment home = home();
        assertTrue(waitFor(() -> home.binding.animationView.getVisibility() == View.VISIBLE));
        Intent intent = startedBy(home.binding.animationView, ViewGiftActivity.class);
        // Port 0 takes any free port; the handler answers 500 with no body, since -1 means no
        // response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        // Cleared together with the property change so the gift screen's request goes to the
        // failing server.
        ApiClient.retrofit = null;
        try {
            Robolectric.buildActivity(ViewGiftActivity.class, intent).setup();
            assertTrue(waitFor(() -> !Function.loadingDialog.isShowing()));
        } finally {
            failing.stop(0);
            // Restored in finally so later tests reach the stub server again even if the assertion
            // fails.
            System.setProperty("api.base.url", server.url());
        }
    }

    @Test
    public void returningBeforeTheTimerEndsCancelsIt() {
        openMain();
        ActivityController<ViewGiftActivity> gift = openGift();
        gift.get().binding.dailyDetailBtnClaim.performClick();
        gift.pause();
        // Five seconds is short of the one-minute timer.
        advance(5000);
        gift.resume();
        // Coming back early cancels the timer and sets it to null.
        assertTrue(waitFor(() -> gift.get().countDownTimer == null));
        assertEquals(gift.get().getString(2131952141), ShadowToast.getTextOfLatestToast());
        // An early return records no claim.
        assertTrue(server.state().claims.isEmpty());
    }
}
