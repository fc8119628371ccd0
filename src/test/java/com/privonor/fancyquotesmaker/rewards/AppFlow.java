package com.privonor.fancyquotesmaker.rewards;

import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ApiServer;
import stubserver.ApiState;

/** A logged-in user on the stand-in server, started through the splash into MainActivity. */
abstract class AppFlow {
    ApiServer server;
    ApiState.User user;

    @Before
    public void startServerAndUser() {
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        Function.loadingDialog = null;
        Constant.isAdDisabled = false;
        Constant.showAndCountAd = 0;
        BillingClient.resetForTest();
        AdRequest.failLoadsForTest = com.facebook.ads.AdError.failLoadsForTest = AppLovinSdk.failLoadsForTest = false;
        UnityAds.failLoadsForTest = StartAppSDK.failLoadsForTest = false;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        server = ApiServer.start();
        user = server.register("Tess", "tess@example.com", "secret1", "");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("firstTime", true)
                .putBoolean("prefLogin", true).putString("profileId", user.id).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The splash loads the settings (and connects billing), then the main screen opens. */
    MainActivity main() {
        Constant.appSettings = null;
        Robolectric.buildActivity(OpenerActivity.class).setup();
        assertTrue(waitFor(() -> Constant.appSettings != null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks a drawer item and follows to the screen it starts. */
    <T extends Activity> T drawer(MainActivity main, int itemId, Class<T> screen) {
        main.onNavigationItemSelected(MainActivity.navigationView.getMenu().findItem(itemId));
        return follow(screen);
    }

    /** Opens the screen of the last started intent for it, as Android would. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent next = started(screen.getName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The next started intent for the component (or action) named, skipping others. */
    static Intent started(String name) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (name.equals(i.getAction()) || i.getComponent() != null && name.equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        fail("not started: " + name);
        return null;
    }

    static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    /** Lays the list out on a phone-sized screen and returns the row at the position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : String.valueOf(message.getText());
    }
}
