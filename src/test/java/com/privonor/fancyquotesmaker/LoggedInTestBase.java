package com.privonor.fancyquotesmaker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.karumi.dexter.Dexter;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import stubserver.ApiServer;
import stubserver.ApiState;

/** A logged-in user on the stand-in server, who reaches MainActivity through the splash as the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoggedInTestBase {

    protected ApiServer server;
    protected ApiState.User user;
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    @Before
    public void logIn() throws Exception {
        // The app's statics outlive a test: clear what an earlier one left.
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        Function.loadingDialog = null;
        Constant.appSettings = null;
        Constant.isAdDisabled = false;
        Constant.showAndCountAd = 0;
        BillingClient.resetForTest();
        AdRequest.failLoadsForTest = com.facebook.ads.AdError.failLoadsForTest = AppLovinSdk.failLoadsForTest = false;
        UnityAds.failLoadsForTest = StartAppSDK.failLoadsForTest = false;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Dexter allows one request at a time, in a static: one an earlier test left open would refuse ours.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        server = ApiServer.start();
        user = server.register("Asha", "asha@example.com", "secret", "");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("firstTime", true)
                .putBoolean("prefLogin", true).putString("profileId", user.id).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The splash loads the settings (and connects billing) and starts MainActivity, which is then shown. */
    protected MainActivity openMain() {
        Robolectric.buildActivity(OpenerActivity.class).setup();
        mainController = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        main = mainController.get();
        return main;
    }

    /** The home screen once its reply is shown. */
    protected HomeFragment home() {
        HomeFragment home = shown();
        assertTrue(TestSupport.waitFor(() -> shownView(home.binding.scrollView) && !shownView(home.binding.progressBar)));
        return home;
    }

    /** Taps a drawer entry and returns the fragment now in the container. */
    protected <T extends Fragment> T drawer(int itemId) {
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        return shown();
    }

    /** The fragment in the main container, once it has finished loading, as a user waits for it. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown() {
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertNotNull(fragment);
        View progress = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.progressBar);
        TestSupport.waitFor(() -> progress == null || !shownView(progress));
        return (T) fragment;
    }

    protected static boolean shownView(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Lays the list out on a tall phone screen and returns the row holder at the position. */
    protected static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Waits until list shows count rows, then returns the row at position. */
    protected static View row(RecyclerView list, int count, int position) {
        assertTrue("rows: " + count, TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        return holder(list, position).itemView;
    }

    /** Waits for the app to start the activity class (or action) named, skipping other starts; returns its intent. */
    protected static Intent started(String name) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        assertTrue("not started: " + name, TestSupport.waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (name.equals(i.getAction()) || i.getComponent() != null && name.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    protected static Intent started(Class<? extends Activity> screen) {
        return started(screen.getName());
    }

    /** Taps the view and returns the intent of the screen it starts. */
    protected static Intent startedBy(View view, Class<? extends Activity> screen) {
        view.performClick();
        return started(screen);
    }

    /** Opens the screen of the next started intent for it, as Android would. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : String.valueOf(message.getText());
    }
}
