package com.privonor.fancyquotesmaker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.cropper.CropImageActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.karumi.dexter.Dexter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import stubserver.ApiServer;
import stubserver.ApiState;

/** A logged-in user on the stand-in server, reaching MainActivity through the splash as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTest {

    protected ApiServer server;
    protected ApiState.User user;
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    @Before
    public void logIn() throws Exception {
        // Dexter allows one request at a time, in a static: one an earlier test left open would refuse ours.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        server = ApiServer.start();
        user = server.register("Asha", "asha@example.com", "secret", "");
        Application app = RuntimeEnvironment.getApplication();
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("firstTime", true)
                .putBoolean("prefLogin", true).putString("profileId", user.id).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Constant.showAndCountAd = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The splash loads the settings and starts MainActivity, which is then shown. */
    protected MainActivity openMain() {
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class).setup().get();
        Intent next = waitForStart(opener, MainActivity.class);
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = mainController.get();
        return main;
    }

    /** Picks a drawer entry as a tap on it does, and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T drawer(int itemId) {
        MainActivity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        return (T) shownFragment();
    }

    protected Fragment shownFragment() {
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The intent of the next activity that activity starts, once it starts one. */
    protected static Intent waitForStart(Activity activity, Class<? extends Activity> target) {
        Intent[] next = new Intent[1];
        assertTrue("no " + target.getSimpleName() + " started",
                TestSupport.waitFor(() -> (next[0] = shadowOf(activity).peekNextStartedActivity()) != null
                        && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(target.getName())));
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The row view at position, laying the list out first. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user picks a picture in the picker and accepts the crop screen, as activity asks them to. */
    protected void pickAndCrop(Activity activity) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePicker.setPickedImageForTest(picture.getPath());
        assertTrue(TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(cropper).clickMenuItem(R.id.crop_image_menu_crop);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }
}
