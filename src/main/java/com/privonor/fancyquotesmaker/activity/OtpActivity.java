/*
 * Checks the one-time code the user types against the code stored in SharedPref and, when they
 * match, submits the pending registration. onCreate reads the name, email, password, referral,
 * image path and expected code from fixed SharedPref keys, and wires three views to
 * OtpClickListener with codes 0 to 2. verifyOtp builds a JSON payload, base64-encodes it and posts
 * it as multipart data together with the profile image file. A successful reply sends the user to
 * LoginActivity on a fresh task, and any other outcome restores the form and shows a message.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityOtpBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.RegisterRP;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {

    public Function function;
    public static final int defaultValue = 0;
    public ActivityOtpBinding binding;
    /**
     * Registration fields and the expected code, all loaded from SharedPref in onCreate; each one
     * defaults to an empty string when its key is missing.
     */
    public String name, email, password,referral, imagePath, otpCode;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public final void verifyOtp() {
        Editable editableOtpCode = binding.pinView.getText();
        // getText can return null; requireNonNull turns that into an immediate exception.
        Objects.requireNonNull(editableOtpCode);
        String enteredOtpCode = editableOtpCode.toString();
        // A blank entry is rejected before the comparison, so no registration request is ever sent
        // for an empty code.
        if (enteredOtpCode.equals("")) {
            function.showMessageDialog(getResources().getString(R.string.msg_otp_blank));
        } else if (enteredOtpCode.equals(otpCode)) {
            if (function.isNetworkConnected()) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);

                JsonObject jsonObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                jsonObject.addProperty(Constant.methodName, Constant.registerMethod);
                jsonObject.addProperty(Constant.nameKey, name);
                jsonObject.addProperty(Constant.emailKey, email);
                jsonObject.addProperty(Constant.passwordKey, password);
                jsonObject.addProperty(Constant.referralKey, referral);
                // Stays NotFound if reading ANDROID_ID throws.
                String deviceId = "NotFound";
                try {
                    deviceId = Settings.Secure.getString(function.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    // keep the fallback id
                }
                jsonObject.addProperty(Constant.deviceIdKey, deviceId);

                // The image is sent as a file part named image, using the file's own name; the
                // JSON payload is sent base64-encoded as a separate form-data part.
                RequestBody requestImage = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", new File(imagePath).getName(), requestImage);
                RequestBody requestData = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(jsonObject.toString()));

                Callback<RegisterRP> callback = new Callback<RegisterRP>() {
                    @Override
                    public void onResponse(@Nullable Call<RegisterRP> call, @NonNull Response<RegisterRP> response) {
                        try {
                            RegisterRP registerRP = response.body();
                            Objects.requireNonNull(registerRP);
                            if (registerRP.getStatus().equals(Constant.statusSuccess)) {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.scrollView.setVisibility(View.VISIBLE);
                                function.showToast(registerRP.getMessage());
                                // NEW_TASK together with CLEAR_TASK drops every activity in the
                                // current task, so pressing back from login does not return to
                                // this screen.
                                Intent intent = new Intent(OtpActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivitySafely(OtpActivity.this, intent);
                                finish();
                            } else {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.scrollView.setVisibility(View.VISIBLE);
                                function.showToast(registerRP.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d(Constant.registerMethod + Constant.exceptionTag, e.toString());
                            binding.progressBar.setVisibility(View.GONE);
                            binding.scrollView.setVisibility(View.VISIBLE);
                            function.showMessageDialog(getString(R.string.msg_error));
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Call<RegisterRP> call, @NonNull Throwable t) {
                        Log.e(Constant.registerMethod + Constant.failureTag, t.toString());
                        binding.progressBar.setVisibility(View.GONE);
                        binding.scrollView.setVisibility(View.VISIBLE);
                        function.showMessageDialog(getString(R.string.msg_error));
                    }
                };
                // This call builds the service directly from ApiClient's Retrofit instance and
                // passes the data and image parts.
                Call<RegisterRP> call = ApiClient.getRetrofit().create(ApiInterface.class)
                        .register(requestData, imagePart);
                call.enqueue(callback);
            } else {
                // Offline, both the spinner and the form are hidden, so only the no-internet panel
                // remains; its retry listener is set in onCreate.
                binding.progressBar.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                binding.noInternet.container.setVisibility(View.VISIBLE);
            }
        } else {
            function.showMessageDialog(getResources().getString(R.string.msg_otp_invalid));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The three-argument listener passed to Function does nothing here.
        function = new Function(this, (text1, text2, text3) -> { });

        // Draw behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        name = SharedPref.getString("registerName", "");
        email = SharedPref.getString("registerEmail", "");
        password = SharedPref.getString("registerPassword", "");
        referral = SharedPref.getString("registerReferral", "");
        imagePath = SharedPref.getString("registerImage", "");
        // verifyOtp compares input against this value; with the empty default no entry can match,
        // since blank entries are rejected first.
        otpCode = SharedPref.getString("otpCode", "");

        // All three views share OtpClickListener and are told apart by the codes 0, 1 and 2.
        binding.secondCard.setOnClickListener(new OtpClickListener(this, 0));
        binding.noInternet.retryButton.setOnClickListener(new OtpClickListener(this, 1));
        binding.firstCard.setOnClickListener(new OtpClickListener(this, 2));
    }

    /**
     * Logs a fixed marker line, skips a null intent, and otherwise starts the activity from the
     * given context.
     */
    private static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
