/*
 * Robolectric tests for the app's start flow: the welcome slides, the OpenerActivity splash that
 * loads settings from a local stub ApiServer, the forced-update dialog, the offline panel with
 * retry, and notification taps that open the splash. setUp starts a fresh server and clears the
 * SharedPref caches and the Constant settings statics, so each test loads its own settings;
 * tearDown stops the server. Tests wait for the asynchronous load with waitFor and call advance to
 * get past the splash delay. They then read from the Robolectric shadows which activity or intent
 * was started.
 */
package com.privonor.fancyquotesmaker.start;

import static com.privonor.fancyquotesmaker.TestSupport.advance;
import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.activity.WelcomeActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.onesignal.OneSignal;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Launcher, splash (settings, update dialog, offline retry) and the notification tap. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        // Clearing both preference caches and every cached settings field makes each test's splash
        // load afresh; otherwise waitFor(() -> Constant.settings != null) could pass at once on
        // values left by an earlier test.
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        Constant.splashRP = Constant.appSettings = Constant.settings = Constant.appInfo = Constant.appConfig = null;
        // Granted before any activity starts, so permission checks made during the start flow see
        // both as already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the next started intent off the shadow's queue and names it: the component class for
     * an explicit intent, the action for an implicit one such as a browser view, or null when
     * nothing was started.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void launchShowsSlidesThenSplashThenLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(4, welcome.binding.pager.getAdapter().getCount());
        welcome.binding.cardView.performClick();
        Intent toOpener = shadowOf(welcome).getNextStartedActivity();
        assertEquals(OpenerActivity.class.getName(), toOpener.getComponent().getClassName());
        // The card tap must clear isWelcome; the second WelcomeActivity at the end of this test
        // relies on that to skip the slides.
        assertFalse(SharedPref.preferences.getBoolean("isWelcome", true));

        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class, toOpener).setup().get();
        assertEquals(opener.getString(R.string.app_name) + " 2.0.0", opener.binding.textViewAppName.getText().toString());
        assertTrue(waitFor(() -> Constant.settings != null));
        // All three cached fields must be the very same splash response object, so one request
        // fills them all.
        assertSame(Constant.splashRP, Constant.appSettings);
        assertSame(Constant.splashRP, Constant.appInfo);
        assertEquals("admob", Constant.appSettings.getAdNetwork());
        // Settings are already loaded here, so 3000 ms is enough for the splash's delayed move to
        // LoginActivity.
        advance(3000);
        Intent toLogin = shadowOf(opener).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertTrue(login.binding.emailLoginButton.isShown());

        // a later launch goes straight to the splash
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(OpenerActivity.class.getName(), next(again));
    }

    @Test
    public void splashClosedBeforeItsDelayStartsNothing() {
        ActivityController<OpenerActivity> controller = Robolectric.buildActivity(OpenerActivity.class).setup();
        assertTrue(waitFor(() -> Constant.settings != null));
        // The load has finished, so the only pending work is the delayed step; destroying the
        // activity must cancel it, so that after 5000 ms neither an activity nor the update dialog
        // appears.
        controller.pause().stop().destroy();
        advance(5000);
        assertEquals(null, next(controller.get()));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedUpdateDialogUpdatesOrSkips() {
        // With update status on and version 3 from the server, the splash is expected to show the
        // update dialog after its delay instead of going on to login.
        server.setSetting("app_update_status", true);
        server.setSetting("app_new_version", 3);
        // Writes theme "dark" into the package-named preference file before launch; the splash
        // must turn it into MODE_NIGHT_YES.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("theme", "dark").commit();
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(waitFor(() -> Constant.settings != null));
        advance(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_desc)).getText().toString().contains("new version"));
        View skip = dialog.findViewById(R.id.btn_skip_update);
        assertEquals(View.VISIBLE, skip.getVisibility());

        dialog.findViewById(R.id.btn_update).performClick();
        // Read directly rather than through next, because the check needs the data URL as well as
        // the action.
        Intent browser = shadowOf(opener).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/app/update", browser.getDataString());
        assertFalse(dialog.isShowing());

        // The skip view was fetched before the dialog closed and still works; it must lead on to
        // LoginActivity.
        skip.performClick();
        assertEquals(LoginActivity.class.getName(), next(opener));
    }

    @Test
    public void offlineShowsPanelAndRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that connectivity can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the splash must show the no-internet panel, and even after its
        // delay it must load no settings.
        shadowOf(cm).setActiveNetworkInfo(null);
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class).setup().get();
        assertEquals(View.VISIBLE, opener.binding.noInternet.container.getVisibility());
        advance(3000);
        assertEquals(null, Constant.settings);

        shadowOf(cm).setActiveNetworkInfo(online);
        // Retry must hide the panel and start the settings load again.
        opener.binding.noInternet.retryButton.performClick();
        assertEquals(View.GONE, opener.binding.noInternet.container.getVisibility());
        assertTrue(waitFor(() -> Constant.settings != null));

        // a failed call (the server is gone) shows the error message
        String url = server.url();
        server.stop();
        // The stopped server's address goes into api.base.url, so the next loadSplashData call
        // fails and must show msg_error as a toast.
        System.setProperty("api.base.url", url);
        opener.loadSplashData();
        assertTrue(waitFor(() -> opener.getString(R.string.msg_error).equals(ShadowToast.getTextOfLatestToast())));
        System.clearProperty("api.base.url");
    }

    @Test
    public void notificationTapOpensSplashWithTypeAndId() throws Exception {
        assertTrue(ViewPump.get().interceptors().stream().anyMatch(i -> i instanceof CalligraphyInterceptor));
        OneSignal.openNotificationForTest(new JSONObject().put("type", "user_notify").put("id", "7"));
        // The tap is handled asynchronously, so the test peeks at the app's start queue until an
        // intent appears.
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("user_notify", intent.getStringExtra("type"));
        assertEquals("7", intent.getStringExtra("id"));
        // NEW_TASK is required here because the start comes from the application context rather
        // than from an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // no data, or data without a type, opens the splash too
        for (JSONObject data : new JSONObject[] {null, new JSONObject().put("id", "7")}) {
            OneSignal.openNotificationForTest(data);
            assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
            assertEquals(OpenerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
