/*
 * This screen handles KYC verification. It inflates its layout into a static binding that both
 * callback classes also use, and it reloads the current KYC status each time it resumes. The user
 * picks an image through the picker; the first image's path is stored and handed to the cropper.
 * The crop result then replaces imagePath and is loaded into the image view. Clicks for retry,
 * picking and submitting go to KycVerificationClickListener, which receives this activity and a
 * mode number.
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
import com.privonor.fancyquotesmaker.databinding.ActivityKycVerificationBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.KycRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.nguyenhoanglam.imagepicker.model.Image;

import retrofit2.Call;

public class KycVerificationActivity extends AppCompatActivity {

    /**
     * Holds the picked file path first, then the cropped path after a successful crop; it is empty
     * until an image is picked.
     */
    public String imagePath = "";
    /**
     * Static so the callback classes can reach the views. It is reassigned in every onCreate, so
     * it refers to the views of the most recently created instance.
     */
    public static ActivityKycVerificationBinding binding;
    public Function function;
    public ArrayList<Image> selectedImages;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so that library can
        // intercept view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar flag exists only from API 23 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding = ActivityKycVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The callback passed to Function ignores the title, message and time it receives.
        function = new Function(this, (title, message, time) -> {});

        binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));

        function.setFullscreenStatusBar(this);
        setSupportActionBar(binding.toolbar.toolbar);
        // Fails early if the theme provides no action bar; the next line relies on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        selectedImages = new ArrayList<>();

        // 0: retry, 1: pick image, 2: submit
        binding.noInternet.retryButton.setOnClickListener(new KycVerificationClickListener(this, 0));

        binding.imageView.setOnClickListener(new KycVerificationClickListener(this, 1));

        binding.button.setOnClickListener(new KycVerificationClickListener(this, 2));

        BannerAds.showBanner(this, binding.bannerAd.adContainer);

    }

    @Override
    public final void onResume() {
        // Status is fetched again on every resume, including the first one after onCreate and each
        // return from the picker or cropper.
        checkKycStatus();
        super.onResume();
    }

    public final void checkKycStatus() {
        // Without a connection only the no-internet layout is shown, and the progress bar and
        // scroll view are left unchanged.
        if (function.isNetworkConnected()) {

            String user_id = Function.getProfileId();

            // Progress stays visible and content hidden until KycStatusCallback restores them.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);

            JsonObject params = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            params.addProperty(Constant.METHOD_NAME_KEY, Constant.KYC_METHOD);
            // The params carry the method name, and serviceWith is given the user id key and value
            // along with them. The JSON is then sent Base64-encoded to the kyc endpoint.
            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(params, Constant.USER_ID_KEY, user_id, ApiInterface.class);
            Call<KycRP> callbackCall = apiService.kyc(AppAPI.encodeBase64(params.toString()));
            callbackCall.enqueue(new KycStatusCallback(this));

        } else {
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 777: image picker result
        if (requestCode == 777 && resultCode == RESULT_OK && data != null) {
            // Replaces any earlier selection with the list from this picker result.
            selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");

            if (selectedImages.size() != 0) {
                // Only the first picked image is used; a file Uri is built from its path for the
                // cropper.
                Uri imageUri = Uri.fromFile(new File(selectedImages.get(0).getPath()));
                imagePath = selectedImages.get(0).getPath();

                new CropImage.ActivityBuilder(imageUri)
                        .start(KycVerificationActivity.this);
            }
        }
        // 203: crop result, 204: crop error
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // On success, the cropped uri's path replaces the picked path and the image is
                // shown in the image view.
                Uri resultUri = Objects.requireNonNull(result).uri;
                imagePath = resultUri.getPath();
                Glide.with(this).load(resultUri).into(binding.imageView);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged, and imagePath keeps the uncropped picked path set
                // earlier.
                Exception error = result.error;
                Log.d(Constant.TAG_EXCEPTION, error.toString());
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true reports the event
        // as handled.
        onBackPressed();
        return true;
    }

}
