package com.privonor.fancyquotesmaker.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;
import stubserver.ApiState;

/** A logged-in user on the stand-in server who reaches MainActivity through the splash, as the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainTestBase {

    protected ApiServer server;
    protected ApiState.User user;
    protected MainActivity main;

    @Before
    public void logIn() {
        server = ApiServer.start();
        user = server.register("Ravi", "ravi@example.com", "secret", "");
        Application app = RuntimeEnvironment.getApplication();
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("firstTime", true)
                .putBoolean("prefLogin", true).putString("profileId", user.id).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Constant.showAndCountAd = 0;
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, started(opener, MainActivity.class)).setup().get();
        home();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home screen once its reply is shown. */
    protected com.privonor.fancyquotesmaker.fragments.HomeFragment home() {
        com.privonor.fancyquotesmaker.fragments.HomeFragment home = shown();
        assertTrue(TestSupport.waitFor(() -> shownView(home.binding.scrollView) && !shownView(home.binding.progressBar)));
        return home;
    }

    /** Taps a drawer entry and returns the fragment now in the container. */
    protected <T extends Fragment> T drawer(int itemId) {
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        return shown();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown() {
        TestSupport.waitFor(() -> true);
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertNotNull(fragment);
        // As a user does, let the screen finish loading before going on.
        View progress = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.progressBar);
        TestSupport.waitFor(() -> progress == null || !shownView(progress));
        return (T) fragment;
    }

    /** Waits until list shows count rows, then returns the row at position. */
    protected static View row(RecyclerView list, int count, int position) {
        assertTrue("rows: " + count, TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the activity it starts, once it starts one of that class. */
    protected static Intent startedBy(View view, Activity from, Class<? extends Activity> target) {
        view.performClick();
        return started(from, target);
    }

    protected static Intent started(Activity from, Class<? extends Activity> target) {
        assertTrue("no " + target.getSimpleName(), TestSupport.waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName());
        }));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next started intent, skipping none: for ACTION_VIEW and chooser intents. */
    protected static Intent nextIntent(Activity from) {
        assertTrue(TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    protected static boolean shownView(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
