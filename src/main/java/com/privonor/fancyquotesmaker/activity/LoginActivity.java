/*
 * Drives the combined login and registration screen. onCreate sets up the Google, Facebook and
 * install-referrer clients and attaches a LoginClickListener to each control. The request methods
 * build JSON bodies for social login, email login, OTP request and direct registration. Each of
 * them hides the form and shows the progress bar before enqueueing, and its callback class
 * (SocialLoginCallback, EmailLoginCallback, OtpRequestCallback or RegisterCallback) later restores
 * the form or leaves the screen. Shared state such as binding, imagePath and referrerMedium sits
 * in public fields because those callbacks read and change it, and onStart sends an already
 * logged-in user straight on to OpenerActivity.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.databinding.LoginRegisterBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.LoginRP;
import com.privonor.fancyquotesmaker.response.OtpRP;
import com.privonor.fancyquotesmaker.response.RegisterRP;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.safedk.android.utils.Logger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.nguyenhoanglam.imagepicker.model.Image;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {

    /**
     * imagePath holds the chosen profile picture file and must be non-empty before registerUser
     * sends anything; RegisterCallback sets it to null after a successful registration.
     * referrerMedium stays empty until InstallReferrerCallback sets it, and it can be null after
     * that.
     */
    public String imagePath = "", referrerMedium = "";
    public boolean isLoginMode = true;
    public InstallReferrerClient installReferrerClient;
    public GoogleSignInClient googleSignInClient;
    /**
     * Replaced by the image picker's result in onActivityResult; only its first entry is used.
     */
    public ArrayList<Image> selectedImages;
    /**
     * Must exist before any activity result arrives, because onActivityResult passes every result
     * to it first.
     */
    public CallbackManager callbackManager;
    public Function appFunction;

    // make binding variable
    public LoginRegisterBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public final void navigateToOpener() {
        // finish() removes the login screen, so back navigation cannot return to it after the
        // opener starts.
        startActivitySafely(LoginActivity.this, new Intent(this, OpenerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook login results reach FacebookLoginCallback only through this call; the
        // request-code checks below then handle the other results.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Request code 7 is handled as a Google sign-in result: the account's id, name, email and
        // photo URL are passed to loginWithSocial with the Google login type.
        if (requestCode == 7) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Google Sign In was successful, send the account to the server
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // getPhotoUrl can be null, so a missing photo is sent as "" rather than as the
                // text "null" from String.valueOf.
                loginWithSocial(account.getId(), account.getDisplayName(), account.getEmail(), account.getPhotoUrl() == null ? "" : String.valueOf(account.getPhotoUrl()).trim(), referrerMedium, Constant.loginTypeGoogle);
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w("GoogleActivity", "Google sign in failed", e);
            }
        }

        /* Used in Registration Page to Upload Profile Picture */
        if (requestCode == 777 && resultCode == RESULT_OK && data != null) {
            // Only the first picked image counts; its path becomes imagePath, which registerUser
            // needs, and it is previewed in binding.image.
            selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");

            if (selectedImages.size() != 0) {

                Image profilePicture = selectedImages.get(0);

                // get uri from image file
                Uri uri = Uri.fromFile(new File(profilePicture.getPath()));

                imagePath = (selectedImages.get(0).getPath());

                // send user image to imageview
                Glide.with(LoginActivity.this).load(uri).into(binding.image);

                // make image view visible
                binding.image.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize binding
        binding = LoginRegisterBinding.inflate(getLayoutInflater());

        // Set view as binding root
        setContentView(binding.getRoot());

        View decorView = getWindow().getDecorView();
        // Lets the layout extend under the status bar; together with the transparent status bar
        // color below, the content shows behind the system bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The listener handed to Function ignores its three arguments.
        appFunction = new Function(this, (text1, text2, text3) -> { });

        // Built here, but connected only at the end of onCreate, after every listener is attached.
        installReferrerClient = InstallReferrerClient.newBuilder(this).build();

        // Requesting email is what makes account.getEmail() available in the Google branch of
        // onActivityResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        selectedImages = new ArrayList<>();

        // Facebook Callback Register
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(LoginActivity.this);
        // The registration ties FacebookLoginCallback to callbackManager, which onActivityResult
        // feeds.
        loginManager.registerCallback(callbackManager, facebookLoginCallback);

        // Each control gets a LoginClickListener with an integer that selects its action; the
        // email login button and the register button share 3.
        binding.privacyLink.setOnClickListener(new LoginClickListener(this, 2));

        binding.googleLoginButton.setOnClickListener(new LoginClickListener(this, 0));

        binding.facebookLoginButton.setOnClickListener(new LoginClickListener(this, 1));

        binding.emailLoginButton.setOnClickListener(new LoginClickListener(this, 3));

        binding.selectImageButton.setOnClickListener(new LoginClickListener(this, 7));

        binding.registerTab.setOnClickListener(new LoginClickListener(this, 5));

        binding.loginTab.setOnClickListener(new LoginClickListener(this, 6));

        binding.registerButton.setOnClickListener(new LoginClickListener(this, 3));

        binding.noInternet.retryButton.setOnClickListener(new LoginClickListener(this, 4));

        // The connection is asynchronous, so a login or registration sent before
        // InstallReferrerCallback runs sends the empty referrerMedium.
        installReferrerClient.startConnection(new InstallReferrerCallback(this));

    }

    // Check if user is already logged in or not
    @Override
    public final void onStart() {
        // The login callbacks set "prefLogin" on success; when it is true this screen is skipped
        // every time it starts.
        if (SharedPref.preferences.getBoolean("prefLogin", false)) {
            navigateToOpener();
        }

        super.onStart();
    }

    // send data to server to request for Login
    public final void loginWithSocial(String id, String name, String email, String photoURL, String referrerMedium, String loginType) {

        // hide login form
        binding.formLayout.setVisibility(View.GONE);

        // show progressBar
        binding.progressBar.setVisibility(View.VISIBLE);

        // Its user id goes to serviceWith with the playerId key, and the same object is handed to
        // SocialLoginCallback for the tags it sends after a successful login.
        OSDeviceState device = OneSignal.getDeviceState();

        // Every addProperty below adds one field to this JSON object, which is serialized and
        // Base64-encoded as a whole before it is sent.
        JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());

        paramObject.addProperty(Constant.methodName, Constant.socialLogin);
        paramObject.addProperty(Constant.profilePicture, photoURL);
        paramObject.addProperty(Constant.userId, id);
        paramObject.addProperty(Constant.loginType, loginType);
        paramObject.addProperty(Constant.name, name);
        paramObject.addProperty(Constant.email, email);
        paramObject.addProperty(Constant.referrerMedium, referrerMedium);

        // device id, "NotFound" when it can't be read
        String androidId = "NotFound";
        // Any exception while reading the id is swallowed, so the request still goes out carrying
        // "NotFound".
        try {
            androidId = Settings.Secure.getString(appFunction.context.getContentResolver(), "android_id");
        } catch (Exception e) {}
        paramObject.addProperty(Constant.androidId, androidId);

        // Throws if OneSignal returned no device state, before any request is made.
        Objects.requireNonNull(device);
        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.playerId, device.getUserId(), ApiInterface.class);

        // The reply goes to SocialLoginCallback, which shows the form again on a rejection or
        // failure.
        Call<LoginRP> call = apiInterface.login(AppAPI.encodeBase64(paramObject.toString()));
        call.enqueue(new SocialLoginCallback(LoginActivity.this, device));

    }

    // Control login/register form
    public final void showLoginTab() {

        // change isLoginMode variable to true
        isLoginMode = true;

        // Hides the registration fields and register button, shows the login fields, highlights
        // the login tab, and removes the register tab's background by passing resource 0.
        binding.registerFieldsLayout.setVisibility(View.GONE);
        binding.registerButton.setVisibility(View.GONE);
        binding.loginFieldsLayout.setVisibility(View.VISIBLE);

        binding.loginTab.setBackground(ContextCompat.getDrawable(LoginActivity.this, 2131232641));
        binding.loginTab.setTextColor(getResources().getColor(2131100512));

        binding.registerTab.setBackgroundResource(0);
        binding.registerTab.setTextColor(getResources().getColor(2131099820));

    }

    /**
     * Checks email first and then password; the first empty field shows a toast and nothing is
     * sent. For example, with both fields empty, only the email toast appears.
     */
    public final void loginWithEmail() {
        String email = Objects.requireNonNull(binding.emailInput.getText()).toString();
        String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

        if (email.isEmpty()) {
            appFunction.showToast(getString(2131951850));
        } else if (password.isEmpty()) {
            appFunction.showToast(getString(2131951855));
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.formLayout.setVisibility(View.GONE);

            // Passed to EmailLoginCallback without a null check here; that callback checks it only
            // after a successful reply.
            OSDeviceState device = OneSignal.getDeviceState();

            JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());

            paramObject.addProperty(Constant.methodName, Constant.emailLogin);
            paramObject.addProperty(Constant.password, password);

            // Unlike loginWithSocial, the email goes through serviceWith as a key and value rather
            // than through addProperty.
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.email, email, ApiInterface.class);

            Call<LoginRP> call = apiInterface.login(AppAPI.encodeBase64(paramObject.toString()));
            call.enqueue(new EmailLoginCallback(LoginActivity.this, device));
        }

    }

    /**
     * Checks email, name, password and then the picture, in that order; the first missing one
     * shows a message and stops. With all four present, the OTP status in Constant.appSettings
     * picks the path. If OTP is on, only a code request goes out and OtpRequestCallback carries
     * the other values forward; if it is off, the full registration is sent as a multipart request
     * with the picture and RegisterCallback handles the reply.
     */
    public final void registerUser() {
        String name = Objects.requireNonNull(binding.nameInput.getText()).toString();
        String email = Objects.requireNonNull(binding.emailInput.getText()).toString();
        String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

        if (email.isEmpty()) {
            appFunction.showToast(getString(2131951850));
        } else if (name.isEmpty()) {
            appFunction.showToast(getString(2131951853));
        } else if (password.isEmpty()) {
            appFunction.showToast(getString(2131951855));
        } else if (imagePath == null || imagePath.equals("") || imagePath.isEmpty()) {
            appFunction.showMessageDialog(getString(2131952090));
        } else {

            // check if OTP status is true or false
            if (Constant.appSettings.getOtpStatus().equals(Constant.statusTrue)) {

                // The path is copied into the callback, so OtpRequestCallback keeps the value even
                // if imagePath changes before the reply arrives.
                String image = imagePath;

                // make progress bar visible
                binding.progressBar.setVisibility(View.VISIBLE);

                // make the login form invisible
                binding.formLayout.setVisibility(View.GONE);

                JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());

                paramObject.addProperty(Constant.methodName, Constant.sendOtpCode);

                ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.email, email, ApiInterface.class);

                // The OTP request carries only the method name and the email; name, password,
                // referrer and picture path travel inside OtpRequestCallback instead.
                Call<OtpRP> call = apiInterface.otp(AppAPI.encodeBase64(paramObject.toString()));
                call.enqueue(new OtpRequestCallback(LoginActivity.this, name, email, password, referrerMedium, image));
            } else {
                String profilePicture = imagePath;

                // Make progress bar visible
                binding.progressBar.setVisibility(View.VISIBLE);

                // Make login form invisible
                binding.formLayout.setVisibility(View.GONE);

                JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());

                paramObject.addProperty(Constant.methodName, Constant.emailRegister);
                paramObject.addProperty(Constant.name, name);
                paramObject.addProperty(Constant.email, email);
                paramObject.addProperty(Constant.password, password);
                paramObject.addProperty(Constant.referrerMedium, referrerMedium);

                // device id, "NotFound" when it can't be read
                String androidId = "NotFound";
                try {
                    androidId = Settings.Secure.getString(appFunction.context.getContentResolver(), "android_id");
                } catch (Exception e) {}
                paramObject.addProperty(Constant.androidId, androidId);

                File file = new File(profilePicture);
                // The picture file named by imagePath is sent as the "image" form part under its
                // own file name.
                RequestBody requestBodyImage = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file.getName(), requestBodyImage);

                // The encoded JSON is a separate multipart body. Unlike the other requests, this
                // call builds its service directly from ApiClient.getRetrofit instead of
                // RequestHelper.serviceWith.
                RequestBody requestBodyJson = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(paramObject.toString()));

                ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                Call<RegisterRP> call = apiInterface.register(requestBodyJson, fileToUpload);
                call.enqueue(new RegisterCallback(LoginActivity.this));
            }

        }

    }

    /**
     * Returns silently for a null intent; otherwise it writes a log line and calls startActivity
     * on the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
