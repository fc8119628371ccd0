/*
 * Robolectric tests for a signed-in user's profile, profile editing, settings screen and KYC
 * verification. Each test opens the main activity, moves through the drawer to a screen, works its
 * views and checks both the UI and the fake server's records or the shared `user` object.
 * `pickAndCrop` stands in for the user in the image picker and crop screens: it builds those
 * activities from the intents the screen under test starts and hands their results back. The KYC
 * tests keep their activity controller in a field so later steps can pause and resume the screen
 * to make it reload. Tests that change process-wide state, such as the default night mode or the
 * active network, set it back before they end.
 */
package com.privonor.fancyquotesmaker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatDelegate;

import com.privonor.fancyquotesmaker.LoggedInTestBase;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.TestSupport;
import com.privonor.fancyquotesmaker.activity.AboutUsActivity;
import com.privonor.fancyquotesmaker.activity.EditProfileActivity;
import com.privonor.fancyquotesmaker.activity.KycVerificationActivity;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.PrivacyActivity;
import com.privonor.fancyquotesmaker.cropper.CropImageActivity;
import com.privonor.fancyquotesmaker.fragments.ProfileFragment;
import com.privonor.fancyquotesmaker.fragments.SettingFragment;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18-20: profile and its edit, settings, KYC. */
public class ProfileSettingsKycTest extends LoggedInTestBase {

    /** The user picks a picture in the picker and accepts the crop screen, as activity asks them to. */
    private static void pickAndCrop(Activity activity) throws IOException {
        // Writes a real 60 by 40 PNG into the cache directory, so the picker has an actual file to
        // return.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the file's path with the picker's test hook, so the ImagePickerActivity built
        // below has this picture to return.
        ImagePicker.setPickedImageForTest(picture.getPath());
        // The screen may start the picker a little after the tap, so this waits until a for-result
        // intent is queued; the next line then removes it from the queue.
        assertTrue(TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        // Passes the picker's result back to the screen, as the system would. That result is what
        // makes the screen start the crop intent read on the next line.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Read without waiting, so this relies on the screen starting the crop screen directly
        // inside its result handling.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Tapping the crop menu item makes the cropper set its result. The check below makes sure
        // it is RESULT_OK before it is forwarded.
        shadowOf(cropper).clickMenuItem(R.id.crop_image_menu_crop);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // After this result, the screen holds the cropped picture that a later save uploads.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }

    /**
     * Opens the edit screen from the profile and returns only after the name field shows the
     * loaded profile. Text typed before that could be overwritten when the load lands. The binding
     * is read statically from the activity class.
     */
    private EditProfileActivity openEditProfile(ProfileFragment profile) {
        profile.binding.button.performClick();
        EditProfileActivity edit = follow(EditProfileActivity.class);
        assertTrue(TestSupport.waitFor(() -> EditProfileActivity.binding.inputField4.getText().toString().equals("Asha")));
        return edit;
    }

    /**
     * Checks that the profile shows the seeded name and email, and that an edit with a new picture
     * reaches the server. The name changes and the image path points under /uploads/. Resuming the
     * main activity makes the profile show the new name.
     */
    @Test
    public void profileIsShownAndEditedWithAPicture() throws Exception {
        openMain();
        ProfileFragment profile = drawer(R.id.nav_profile);
        assertTrue(TestSupport.waitFor(() -> profile.binding.textView7.getText().toString().equals("Asha")));
        assertEquals("asha@example.com", profile.binding.textView5.getText().toString());

        EditProfileActivity edit = openEditProfile(profile);
        // Tapping the picture area starts the image pick that `pickAndCrop` completes.
        EditProfileActivity.binding.layout.performClick();
        pickAndCrop(edit);
        EditProfileActivity.binding.inputField4.setText("Asha Rao");
        EditProfileActivity.binding.inputField7.setText("919812345678");
        EditProfileActivity.binding.inputField6.setText("https://t.me/asha");
        // The card acts as the save button; the screen finishing is the sign that the server
        // accepted the edit.
        EditProfileActivity.binding.card.performClick();
        assertTrue(TestSupport.waitFor(edit::isFinishing));
        assertEquals("Asha Rao", user.name);
        assertTrue(user.image.contains("/uploads/"));

        // The pause and resume make the profile fragment load the user again.
        mainController.pause().resume();
        assertTrue(TestSupport.waitFor(() -> profile.binding.textView7.getText().toString().equals("Asha Rao")));
        // Only the alternative package is installed below, and only after this tap, so this link
        // finds no app and shows the not_support toast.
        profile.binding.textViewEight.performClick();
        assertEquals(main.getString(R.string.not_support), ShadowToast.getTextOfLatestToast());
        // Telegram falls back to its second app when the first is missing.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = Constant.TELEGRAM_ALT_PACKAGE;
        shadowOf(main.getPackageManager()).installPackage(telegram);
        profile.binding.textViewSix.performClick();
        // With just the alternative package present, the started intent targets it.
        assertEquals(Constant.TELEGRAM_ALT_PACKAGE, shadowOf(main).getNextStartedActivity().getPackage());
    }

    /**
     * A save with no mobile number is refused in a dialog, while the screen stays open and the
     * server keeps the old name. Once a number is entered, the same save goes through. With no
     * picture picked, the image stays an empty string.
     */
    @Test
    public void editWithoutMobileIsRefusedThenSavedWithoutAPicture() {
        openMain();
        EditProfileActivity edit = openEditProfile(drawer(R.id.nav_profile));
        EditProfileActivity.binding.inputField4.setText("Nobody");
        EditProfileActivity.binding.card.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertFalse(edit.isFinishing());
        assertEquals("Asha", user.name);
        assertEquals(edit.getString(R.string.wrong_name_email_phone), dialogText());

        EditProfileActivity.binding.inputField7.setText("919812345678");
        EditProfileActivity.binding.card.performClick();
        assertTrue(TestSupport.waitFor(edit::isFinishing));
        assertEquals("Nobody", user.name);
        assertEquals("", user.image);
    }

    private SettingFragment openSettings() {
        openMain();
        return drawer(R.id.nav_setting);
    }

    @Test
    public void themeIsStoredAndApplied() throws Exception {
        SettingFragment settings = openSettings();
        // AppCompat recreates every activity it still tracks when the night mode changes, earlier tests' too.
        Field tracked = AppCompatDelegate.class.getDeclaredField("sActiveDelegates");
        tracked.setAccessible(true);
        ((Collection<?>) tracked.get(null)).clear();
        settings.binding.firstCard.performClick();
        Dialog theme = ShadowDialog.getLatestDialog();
        // Picks the third option of the theme dialog's RadioGroup; the assertions then expect
        // "dark" to be stored and night mode to be on.
        RadioGroup group = theme.findViewById(2131362550);
        group.check(group.getChildAt(2).getId());
        // Confirming closes the dialog, saves the choice under the "theme" key and applies
        // MODE_NIGHT_YES at once.
        theme.findViewById(2131362694).performClick();
        assertFalse(theme.isShowing());
        assertEquals("dark", SharedPref.getString("theme", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Sets the process-wide default back, so later tests do not start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Share sends a chooser whose wrapped intent carries text containing the package name. A low
     * rating shows a feedback form that posts to the server, and a top rating opens a store
     * details page instead.
     */
    @Test
    public void shareRateAndFeedback() {
        SettingFragment settings = openSettings();
        settings.binding.secondCard.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        settings.binding.thirdCard.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(2131362551)).setRating(2);
        rate.findViewById(2131362000).performClick();
        assertTrue(shownView(rate.findViewById(R.id.layout_feedback)));
        ((EditText) rate.findViewById(2131362208)).setText("More coupons please");
        rate.findViewById(2131362001).performClick();
        assertTrue(TestSupport.waitFor(() -> server.state().feedback.size() == 1));
        // The server receives the rating as the float's text, so 2 arrives as "2.0".
        assertEquals("2.0", server.state().feedback.get(0).get("rating"));

        // The dialog is opened again so the five-star path runs from a fresh dialog.
        settings.binding.thirdCard.performClick();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(2131362551)).setRating(5);
        rate.findViewById(2131362000).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details"));
    }

    /**
     * Checks that Privacy opens its activity and that the contact form needs a phone number before
     * it sends. About loads its HTML into a WebView.
     */
    @Test
    public void privacyContactAndAbout() {
        SettingFragment settings = openSettings();
        settings.binding.fourthCard.performClick();
        assertNotNull(started(PrivacyActivity.class));

        settings.binding.fifthCard.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(2131362214)).setText("Asha");
        ((EditText) contact.findViewById(2131362206)).setText("asha@example.com");
        // With only name and email filled, sending shows a toast and nothing reaches the server.
        contact.findViewById(2131362001).performClick();
        assertEquals(main.getString(2131952091), ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(2131362208)).setText("9812345678");
        // With the phone filled in, exactly one contact record arrives, holding the typed number.
        contact.findViewById(2131362001).performClick();
        assertTrue(TestSupport.waitFor(() -> server.state().contacts.size() == 1));
        assertEquals("9812345678", server.state().contacts.get(0).get("phone"));

        settings.binding.eighthCard.performClick();
        AboutUsActivity about = follow(AboutUsActivity.class);
        // The page is loaded with loadDataWithBaseURL, so the shadow's last loaded data is checked
        // for the heading text.
        assertTrue(shadowOf((WebView) about.findViewById(2131362826)).getLastLoadDataWithBaseURL().data.contains("About us"));
    }

    /**
     * Typing a wrong word in the delete dialog only shows a toast and the account stays on the
     * server. Typing the app's own confirmation string deletes it, starts login and clears
     * prefLogin.
     */
    @Test
    public void deleteAccountNeedsTheTypedConfirmation() {
        SettingFragment settings = openSettings();
        settings.binding.sixthCard.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        ((EditText) delete.findViewById(2131362205)).setText("delete");
        delete.findViewById(2131362009).performClick();
        assertEquals(main.getString(2131952146), ShadowToast.getTextOfLatestToast());
        assertNotNull(server.state().user(user.id));

        ((EditText) delete.findViewById(2131362205)).setText(main.getString(2131952182));
        delete.findViewById(2131362009).performClick();
        assertNotNull(started(LoginActivity.class));
        assertNull(server.state().user(user.id));
        assertFalse(SharedPref.preferences.getBoolean("prefLogin", true));
    }

    @Test
    public void deletedAccountIsSignedOutWhenSettingsIsLeftBeforeTheReply() {
        SettingFragment settings = openSettings();
        settings.binding.sixthCard.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        ((EditText) delete.findViewById(2131362205)).setText(main.getString(2131952182));
        // The click and the switch to home run while this thread holds the server state's monitor.
        // A server handler that synchronizes on that state cannot answer until settings has been
        // left.
        synchronized (server.state()) {
            delete.findViewById(2131362009).performClick();
            MainActivity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
            main.getSupportFragmentManager().executePendingTransactions();
        }
        // Sign-out must still happen after the settings fragment is gone, so this waits for
        // prefLogin to turn false.
        assertTrue(TestSupport.waitFor(() -> !SharedPref.preferences.getBoolean("prefLogin", true)));
        assertNull(server.state().user(user.id));
    }

    /**
     * Set by openKyc, so a test can pause and resume the same KYC screen to make it reload its
     * status.
     */
    private ActivityController<KycVerificationActivity> kycController;

    private KycVerificationActivity openKyc() {
        SettingFragment settings = openSettings();
        settings.binding.seventhCard.performClick();
        // Builds the KYC activity from the intent the settings card started. It then waits for the
        // scroll view, which shows once the status has loaded.
        kycController = Robolectric.buildActivity(KycVerificationActivity.class, started(KycVerificationActivity.class)).setup();
        KycVerificationActivity kyc = kycController.get();
        assertTrue(TestSupport.waitFor(() -> shownView(KycVerificationActivity.binding.scrollView)));
        return kyc;
    }

    /**
     * Walks the submit checks in order: no checkbox gives a toast, and no picture gives a dialog.
     * A submission the server refuses leaves the form up with the server's message, and a later
     * accepted one sets the user to pending with an uploaded picture.
     */
    @Test
    public void kycIsSubmittedWithCheckBoxAndPicture() throws Exception {
        KycVerificationActivity kyc = openKyc();
        // With no KYC yet, the form card is shown and the status card is hidden.
        assertTrue(shownView(KycVerificationActivity.binding.cardSecondary));
        assertFalse(shownView(KycVerificationActivity.binding.cardPrimary));
        KycVerificationActivity.binding.button.performClick();
        assertEquals(kyc.getString(2131952087), ShadowToast.getTextOfLatestToast());
        KycVerificationActivity.binding.checkBox.setChecked(true);
        KycVerificationActivity.binding.button.performClick();
        assertEquals(kyc.getString(2131952152), dialogText());

        KycVerificationActivity.binding.imageView.performClick();
        pickAndCrop(kyc);
        // a refused submission brings the form back with the server's message
        server.verifyKyc(user.id);
        KycVerificationActivity.binding.button.performClick();
        assertTrue(TestSupport.waitFor(() -> "Your KYC is already verified".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shownView(KycVerificationActivity.binding.scrollView));
        // Clearing the status lets the following submission be accepted.
        user.kyc = "";
        KycVerificationActivity.binding.button.performClick();
        assertTrue(TestSupport.waitFor(kyc::isFinishing));
        assertEquals(Constant.KYC_PENDING, user.kyc);
        assertTrue(user.kycImage.contains("/uploads/"));
    }

    /**
     * Each server change is followed by a pause and resume to make the screen reload. Pending
     * hides the form, rejected shows the reason and the form again, and verified hides the form
     * and shows a toast. Going offline then shows the no-internet panel until retry.
     */
    @Test
    public void kycShowsPendingRejectedAndVerified() {
        user.kyc = Constant.KYC_PENDING;
        KycVerificationActivity kyc = openKyc();
        assertEquals(kyc.getString(2131952148), KycVerificationActivity.binding.labelOne.getText().toString());
        assertFalse(shownView(KycVerificationActivity.binding.cardSecondary));

        server.rejectKyc(user.id, "The picture is blurred");
        kycController.pause().resume();
        assertTrue(TestSupport.waitFor(() -> KycVerificationActivity.binding.labelTwo.getText().toString().equals("The picture is blurred")));
        assertTrue(shownView(KycVerificationActivity.binding.cardSecondary));

        server.verifyKyc(user.id);
        kycController.pause().resume();
        assertTrue(TestSupport.waitFor(() -> !shownView(KycVerificationActivity.binding.cardSecondary)));
        assertEquals("Your KYC is verified", ShadowToast.getTextOfLatestToast());

        // offline the panel shows; retry once online hides it and loads again
        ConnectivityManager cm = (ConnectivityManager) kyc.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info, so it can be restored after the simulated outage.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, resuming shows the no-internet panel instead of loading.
        kycController.pause().resume();
        assertTrue(shownView(KycVerificationActivity.binding.noInternet.noInternetLayout));
        shadowOf(cm).setActiveNetworkInfo(online);
        KycVerificationActivity.binding.noInternet.retryButton.performClick();
        // Retry hides the panel at once; the reload then brings back the scroll view.
        assertFalse(shownView(KycVerificationActivity.binding.noInternet.noInternetLayout));
        assertTrue(TestSupport.waitFor(() -> shownView(KycVerificationActivity.binding.scrollView)));
    }
}
