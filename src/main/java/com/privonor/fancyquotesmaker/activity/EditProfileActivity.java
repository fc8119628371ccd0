/*
 * Lets the signed-in user view and edit their profile. onResume calls loadProfile, which, when
 * online, hides the form behind a progress bar and sends a base64-encoded JSON request whose reply
 * goes to ProfileLoadCallback. Tapping the image area opens a single-image picker;
 * onActivityResult sends the pick to the cropper and keeps the resulting file path in imagePath.
 * The save card checks the fields and builds one JSON object, then sends it either as multipart
 * together with the image file or as a plain encoded string, handing the reply to
 * ProfileUpdateCallback. imagePath is the state shared by the picker, cropper and save steps.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.cropper.CropImage;
import com.privonor.fancyquotesmaker.cropper.CropImageView;
import com.privonor.fancyquotesmaker.databinding.ActivityEditProfileBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.response.ProfileRP;
import com.privonor.fancyquotesmaker.response.UpdateRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.nguyenhoanglam.imagepicker.model.Image;
import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import retrofit2.Call;

public class EditProfileActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this activity shares one binding, and each onCreate overwrites
     * it with the newest inflated layout.
     */
    public static ActivityEditProfileBinding binding;
    /**
     * An empty string means no image is chosen, and the save handler tests for exactly that to
     * pick the request without an image. It first holds the picked file's path, then the cropped
     * file's path.
     */
    public String imagePath = "";
    public Function function;
    /**
     * Raw list filled from the picker's result extra; element 0 is cast to the picker's Image type
     * to read its file path.
     */
    public ArrayList selectedImages;

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping the base context sends every view inflated by this activity through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * When offline it only shows the no-internet view. That view's retry button calls this method
     * again once a connection exists.
     */
    public final void loadProfile() {

        if (function.isNetworkConnected()) {

            String profileId = function.getProfileId();

            // The form is hidden and progress shown before the call because the reply arrives
            // asynchronously in ProfileLoadCallback, which is handed this activity.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);

            JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            paramObject.addProperty(Constant.METHOD_KEY, Constant.PROFILE_METHOD);

            // The service comes from RequestHelper.serviceWith, given the param object and the
            // profile-id key and value. The body sent is the param object serialized to JSON and
            // then base64-encoded.
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.PROFILE_ID_KEY, profileId, ApiInterface.class);
            Call<ProfileRP> call = apiInterface.profile(AppAPI.encodeBase64(paramObject.toString()));
            call.enqueue(new ProfileLoadCallback(this));

        } else {
            binding.noInternet.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // 777 is the request code set in openImagePicker, so only this activity's picker results
        // enter here. The first image's original path is stored before cropping, so if the cropper
        // returns neither OK nor its error code, imagePath still holds the uncropped file.
        if (requestCode == 777 && resultCode == RESULT_OK && result != null) {

            selectedImages = result.getParcelableArrayListExtra("ImagePickerImages");
            if (selectedImages.size() != 0) {
                Uri imageUri = Uri.fromFile(new File(((Image) selectedImages.get(0)).getPath()));
                imagePath = ((Image) selectedImages.get(0)).getPath();
                new CropImage.ActivityBuilder(imageUri).start(this);
            }
        }

        // On success imagePath becomes the cropped file's path and Glide shows it in the preview.
        // On the cropper's error code the exception is only logged and imagePath keeps its earlier
        // value.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImageView.CropResult cropResult = CropImage.getActivityResult(result);

            if (resultCode == RESULT_OK) {

                Objects.requireNonNull(cropResult);
                Uri resultUri = cropResult.uri;
                imagePath = resultUri.getPath();
                binding.image.setVisibility(View.VISIBLE);

                Glide.with(this).load(resultUri).into(binding.image);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = cropResult.error;
                Log.d(Constant.EXCEPTION_TAG, error.toString() + "");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Function needs an OnClick listener; this one ignores its three arguments.
        OnClick afterAdListener = (title, message, time) -> {};
        function = new Function(EditProfileActivity.this, afterAdListener);

        binding.toolbar.view.setTitle(getResources().getString(R.string.edit_profile));
        function.setFullscreenStatusBar(EditProfileActivity.this);

        setSupportActionBar(binding.toolbar.view);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Created here so the field is never null before the first picker result replaces it.
        selectedImages = new ArrayList();

        // Retry does nothing while still offline. Once connected it hides the no-internet view and
        // reloads.
        binding.noInternet.retryButton.setOnClickListener(v -> {
            if (function.isNetworkConnected()) {
                binding.noInternet.view.setVisibility(View.GONE);
                loadProfile();
            }
        });

        // pick profile image
        binding.layout.setOnClickListener(v -> {
            function.hideKeyboard();

            Function.checkPermission(EditProfileActivity.this, () -> {
                if (function.isNetworkConnected()) {
                    // Clears any earlier choice before the picker opens.
                    imagePath = "";
                    openImagePicker();
                } else {
                    function.showMessageDialog(getResources().getString(R.string.internet_connection));
                }
            }, function);

        });

        // save profile
        binding.card.setOnClickListener(v -> {
            function.hideKeyboard();

            String name = binding.inputField4.getText().toString();
            String password = binding.inputField5.getText().toString();
            String email = binding.inputField2.getText().toString();
            String mobile = binding.inputField7.getText().toString();
            String telegramUrl = binding.inputField6.getText().toString();
            String facebookUrl = binding.inputField3.getText().toString();
            String youtubeUrl = binding.inputField8.getText().toString();
            String aboutMe = binding.inputField1.getText().toString();

            // Only name, email and mobile are required. Password, links and about-me may be empty
            // and are then sent as empty strings. Example: name "A", email "", mobile "1" shows
            // the wrong_name_email_phone dialog and sends nothing.
            if (!name.isEmpty() && !email.isEmpty() && !mobile.isEmpty()) {
                if (function.isNetworkConnected()) {

                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.GONE);

                    String profileId = function.getProfileId();

                    JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    paramObject.addProperty(Constant.METHOD_KEY, Constant.EDIT_PROFILE_METHOD);
                    paramObject.addProperty(Constant.PROFILE_ID_KEY, profileId);
                    paramObject.addProperty(Constant.NAME_KEY, name);
                    paramObject.addProperty(Constant.EMAIL_KEY, email);
                    paramObject.addProperty(Constant.PASSWORD_KEY, password);

                    paramObject.addProperty(Constant.MOBILE_KEY, mobile);
                    paramObject.addProperty(Constant.TELEGRAM_KEY, telegramUrl);
                    paramObject.addProperty(Constant.FACEBOOK_KEY, facebookUrl);
                    paramObject.addProperty(Constant.YOUTUBE_KEY, youtubeUrl);
                    paramObject.addProperty(Constant.ABOUT_ME_KEY, aboutMe);

                    // A non-empty imagePath selects the multipart upload. Otherwise the same JSON
                    // goes as a single encoded string to updateProfileWithoutImage.
                    if (!imagePath.equals("")) {

                        File file = new File(imagePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The file travels under the form field name "image" with its own file
                        // name.
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

                        // The JSON goes as a second multipart body, base64-encoded the same way as
                        // on the path without an image.
                        RequestBody jsonBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(paramObject.toString()));

                        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.PROFILE_ID_KEY, profileId, ApiInterface.class);
                        Call<UpdateRP> call = apiInterface.updateProfile(jsonBody, filePart);

                        call.enqueue(new ProfileUpdateCallback(EditProfileActivity.this));

                    } else {
                        ApiInterface apiInterface1 = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.PROFILE_ID_KEY, profileId, ApiInterface.class);
                        Call<UpdateRP> call = apiInterface1.updateProfileWithoutImage(AppAPI.encodeBase64(paramObject.toString()));

                        call.enqueue(new ProfileUpdateCallback(EditProfileActivity.this));
                    }

                } else {
                    function.showMessageDialog(getResources().getString(R.string.internet_connection));
                }
            } else {
                function.showMessageDialog(getResources().getString(R.string.wrong_name_email_phone));
            }

        });

        // replaces the image listener set above
        binding.layout.setOnClickListener(v -> Function.checkPermission(EditProfileActivity.this, this::openImagePicker, function));

        //load banner ads
        BannerAds.showBanner(EditProfileActivity.this, binding.bannerAd.adContainer);

    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the return from the picker and cropper activities, so
        // the profile is fetched again each time.
        loadProfile();
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the toolbar behaves exactly like Back.
        onBackPressed();
        return true;
    }

    /**
     * Opens a single-selection, folder-mode picker without a camera option. Its request code 777
     * must match the check in onActivityResult, or the picked image is never cropped.
     */
    public final void openImagePicker() {
        ImagePicker.Builder builder = ImagePicker.with(this);

        builder.setFolderMode(true);

        builder.setFolderTitle(getResources().getString(R.string.select_image));

        builder.setImageTitle(getResources().getString(R.string.app_name));

        // The same hex color string is used for the toolbar, status bar and progress bar.
        builder.setToolbarColor("#FF5722");

        builder.setStatusBarColor("#FF5722");

        builder.setProgressBarColor("#FF5722");

        builder.setMultipleMode(false);

        builder.setShowCamera(false);

        builder.setRequestCode(777);

        builder.start();
    }
}
