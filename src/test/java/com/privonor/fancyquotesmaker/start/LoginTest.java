/*
 * Runs login and registration against a fresh stub server in each test, outside the logged-in base
 * used by the other tests. setUp clears static caches so each test starts at the splash, grants
 * image permission and hands the picker a small file. openLogin starts OpenerActivity, waits for
 * settings, advances the clock and builds the LoginActivity it started. Tests then fill the forms,
 * pass picker and sign-in results back by hand, and check the server's user records and the
 * SharedPref login state; social sign-in and the install referrer are driven through SDK test
 * hooks.
 */
package com.privonor.fancyquotesmaker.start;

import static com.privonor.fancyquotesmaker.TestSupport.advance;
import static com.privonor.fancyquotesmaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.android.installreferrer.api.InstallReferrerClient;
import com.onesignal.OneSignal;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.activity.OpenerActivity;
import com.privonor.fancyquotesmaker.activity.OtpActivity;
import com.privonor.fancyquotesmaker.activity.PrivacyActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.ApiServer;

/** Email login, register (with and without OTP), Google / Facebook sign-in, terms and privacy. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // Static fields outlive a single test in the same JVM, so without this one test's login
        // and settings would carry into the next.
        SharedPref.sharedPreferences = SharedPref.preferences = null;
        Constant.splashRP = Constant.appSettings = Constant.settings = Constant.appInfo = Constant.appConfig = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picture = File.createTempFile("avatar", ".png");
        // Only the header bytes are written.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImagePicker.setPickedImageForTest(picture.getPath());
    }

    @After
    public void tearDown() {
        // Stops the server so each test's server is started fresh.
        server.stop();
    }

    /** The login screen as the splash opens it. */
    private LoginActivity openLogin() {
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class).setup().get();
        // The splash loads settings before it moves on.
        assertTrue(waitFor(() -> Constant.settings != null));
        // Three seconds moves the clock past the splash delay to the start of the login screen.
        advance(3000);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Takes the intent off the queue; returns null if nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Fills the register tab, picks the picture through the picker and presses register. */
    private static void register(LoginActivity login, String name, String email, String password) {
        login.binding.registerTab.performClick();
        login.binding.nameInput.setText(name);
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.selectImageButton.performClick();
        // A start for result is also recorded as a plain start, so the next line drains it and
        // later nextStarted calls do not see the picker.
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        // Only create runs; the picker has its result set by then, from the test image.
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).create().get();
        shadowOf(login).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picked picture is shown before registering.
        assertEquals(View.VISIBLE, login.binding.image.getVisibility());
        // Registration requires the terms box to be checked.
        login.binding.termsCheck.setChecked(true);
        login.binding.registerButton.performClick();
    }

    private static void logIn(LoginActivity login, String email, String password) {
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.termsCheck.setChecked(true);
        login.binding.emailLoginButton.performClick();
    }

    @Test
    public void registeredUsersLogInWithEmail() {
        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.binding.loginFieldsLayout.getVisibility());
        assertEquals(View.GONE, login.binding.registerFieldsLayout.getVisibility());
        register(login, "Ann", "ann@example.com", "secret1");
        // A successful registration takes the form back to the login fields with the register
        // fields hidden.
        assertTrue(waitFor(() -> server.user("ann@example.com") != null && login.binding.formLayout.isShown()));
        assertEquals(View.GONE, login.binding.registerFieldsLayout.getVisibility());
        register(login, "Bob", "bob@example.com", "secret2");
        assertTrue(waitFor(() -> server.user("bob@example.com") != null && login.binding.formLayout.isShown()));

        logIn(login, "ann@example.com", "secret1");
        // prefLogin turns true only after a successful login.
        assertTrue(waitFor(() -> SharedPref.preferences.getBoolean("prefLogin", false)));
        String ann = server.user("ann@example.com").id;
        assertEquals(ann, SharedPref.getString("profileId", ""));
        // The user id is also tagged in OneSignal.
        assertEquals(ann, OneSignal.getTagForTest(Constant.dailyNotification));
        Intent toOpener = shadowOf(login).getNextStartedActivity();
        assertEquals(OpenerActivity.class.getName(), toOpener.getComponent().getClassName());
        // Login goes through the opener, which then starts MainActivity.
        OpenerActivity opener = Robolectric.buildActivity(OpenerActivity.class, toOpener).setup().get();
        assertTrue(waitFor(() -> shadowOf(opener).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), nextStarted(opener));

        // Clearing the flag lets a new login screen sign in the second user.
        SharedPref.putBoolean("prefLogin", false);
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(second, "bob@example.com", "secret2");
        assertTrue(waitFor(() -> SharedPref.preferences.getBoolean("prefLogin", false)));
        assertEquals(server.user("bob@example.com").id, SharedPref.getString("profileId", ""));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = openLogin();
        // The email is checked before the password, so an empty email gives its toast first.
        logIn(login, "", "x");
        assertEquals(login.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast());
        logIn(login, "ann@example.com", "");
        assertEquals(login.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        // Refused input never shows the progress bar.
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());

        register(login, "Ann", "ann@example.com", "secret1");
        assertTrue(waitFor(() -> server.user("ann@example.com") != null && login.binding.formLayout.isShown()));
        logIn(login, "ann@example.com", "wrong");
        // A wrong password shows a dialog and keeps the form open without logging in.
        assertTrue(waitFor(() -> "Wrong password".equals(dialogText())));
        assertTrue(login.binding.formLayout.isShown());
        assertFalse(SharedPref.preferences.getBoolean("prefLogin", false));
    }

    @Test
    public void otpWrongThenRightRegisters() {
        // With OTP on, registering goes to OtpActivity first and no user exists until the code
        // checks out.
        server.setSetting("otp_verify", true);
        LoginActivity login = openLogin();
        register(login, "Cem", "cem@example.com", "secret3");
        assertTrue(waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent toOtp = shadowOf(login).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());
        assertNull(server.user("cem@example.com"));
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();

        // secondCard submits the code; a blank code gets its own message.
        otp.binding.secondCard.performClick();
        assertEquals(otp.getString(R.string.msg_otp_blank), dialogText());
        // A one-digit code is refused as invalid.
        otp.binding.pinView.setText("1");
        otp.binding.secondCard.performClick();
        assertEquals(otp.getString(R.string.msg_otp_invalid), dialogText());

        // The code the server recorded for this email.
        otp.binding.pinView.setText(server.lastOtp("cem@example.com"));
        otp.binding.secondCard.performClick();
        assertTrue(waitFor(() -> server.user("cem@example.com") != null));
        // After verifying, the flow returns to the login screen.
        assertTrue(waitFor(() -> LoginActivity.class.getName().equals(nextStarted(otp))));
        assertEquals("Cem", server.user("cem@example.com").name);
    }

    @Test
    public void googleAndFacebookSignInSendTheReferrer() {
        LoginActivity first = openLogin();
        register(first, "Ann", "ann@example.com", "secret1");
        assertTrue(waitFor(() -> server.user("ann@example.com") != null));
        String code = server.user("ann@example.com").referralCode;
        // The referrer's medium carries the first user's referral code.
        InstallReferrerClient.setInstallReferrerForTest("utm_source=google-play&utm_medium=" + code);

        GoogleSignIn.setAccountForTest("g-1", "Gus", "gus@example.com", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The referrer is read in the background, so the test waits for it before signing in.
        waitFor(() -> code.equals(login.referrerMedium));
        login.binding.googleLoginButton.performClick();
        // Sign-in is refused until the terms are accepted.
        assertEquals(login.getString(R.string.accept_terms_alert), ShadowToast.getTextOfLatestToast());
        login.binding.termsCheck.setChecked(true);
        login.binding.googleLoginButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Drains the same start from the plain queue.
        shadowOf(login).getNextStartedActivity();
        // An empty OK result is enough; the account comes from the GoogleSignIn test hook.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> SharedPref.preferences.getBoolean("prefLogin", false)));
        assertEquals(Constant.loginTypeGoogle, server.user("gus@example.com").loginType);
        assertEquals(code, server.user("gus@example.com").referredBy);
        // An account with no photo is stored with an empty image.
        assertEquals("", server.user("gus@example.com").image);

        SharedPref.putBoolean("prefLogin", false);
        LoginManager.setAccountForTest("f-1", "Fay", "fay@example.com");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> code.equals(again.referrerMedium));
        again.binding.termsCheck.setChecked(true);
        // Facebook sign-in needs no activity result here; the LoginManager hook supplies the
        // account.
        again.binding.facebookLoginButton.performClick();
        assertTrue(waitFor(() -> SharedPref.preferences.getBoolean("prefLogin", false)));
        // Facebook users are stored with Constant.socialType as their login type.
        assertEquals(Constant.socialType, server.user("fay@example.com").loginType);
        assertEquals(code, server.user("fay@example.com").referredBy);
        assertEquals(server.user("fay@example.com").id, SharedPref.getString("profileId", ""));
    }

    @Test
    public void privacyLinkShowsThePolicy() {
        LoginActivity login = openLogin();
        login.binding.privacyLink.performClick();
        Intent toPrivacy = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        // The policy HTML is the data of the last loadDataWithBaseURL call.
        String html = shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertNotNull(html);
        // The page must include the policy text from the loaded settings.
        assertTrue(html.contains(Constant.appSettings.getPrivacyPolicy()));
    }
}
