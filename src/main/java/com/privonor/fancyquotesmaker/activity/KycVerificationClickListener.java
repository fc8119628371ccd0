/*
 * Click handler for the KYC verification screen; the constructor's int selects the action. Code 0
 * retries the status check, 1 opens a single-image picker, and any other value submits the
 * document image. Submission requires a connection, a ticked checkbox and a picked image, checked
 * in that order. It then sends the KYC action and profile id as Base64-encoded JSON, plus the
 * image, as multipart parts through the same update call the profile screen uses.
 * KycSubmitCallback receives the reply.
 */
package com.privonor.fancyquotesmaker.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class KycVerificationClickListener implements View.OnClickListener {
    public final int switching_field;
    public final KycVerificationActivity activity;

    public KycVerificationClickListener(KycVerificationActivity activity, int id) {
        this.switching_field = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int switching_field = this.switching_field;
        KycVerificationActivity activity = this.activity;
        switch (switching_field) {
            case 0:
                // Hides the no-internet card shown by the offline branch before asking for the
                // status again.
                KycVerificationActivity.binding.noInternet.card.setVisibility(View.GONE);
                activity.checkKycStatus();
                break;
            case 1:
                ImagePicker.Builder builder = ImagePicker.with(activity);
                builder.setFolderMode(true);
                builder.setFolderTitle(activity.getResources().getString(2131952098));
                builder.setImageTitle(activity.getResources().getString(R.string.app_name));
                builder.setToolbarColor("#FF5722");
                builder.setStatusBarColor("#FF5722");
                builder.setProgressBarColor("#FF5722");
                builder.setMultipleMode(false);
                builder.setShowCamera(false);
                // Uses the same request code as the group chat picker, with one image and no
                // camera; only the colours and folder title differ.
                builder.setRequestCode(777);
                builder.start();
                break;
            default:
                if (activity.function.isNetworkConnected()) {
                    boolean check = KycVerificationActivity.binding.checkBox.isChecked();
                    if (check) {
                        // The null test comes first, so equals is never called on a null path. A
                        // missing or empty path goes to the error dialog instead of the upload.
                        if (activity.imagePath != null && !activity.imagePath.equals("") && !activity.imagePath.isEmpty()) {
                            String profile_id = Function.getProfileId();
                            String imagepath = activity.imagePath;
                            KycVerificationActivity.binding.progressBar.setVisibility(View.VISIBLE);
                            // The form is hidden and the progress bar shown before the request;
                            // this listener never restores them.
                            KycVerificationActivity.binding.scrollView.setVisibility(View.GONE);

                            // Unlike the profile update, no form fields are sent, only the KYC
                            // action and the profile id.
                            JsonObject json = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                            json.addProperty(Constant.actionKey, Constant.kycActionValue);
                            json.addProperty(Constant.profileIdKey, profile_id);

                            RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), (new File(imagepath)));

                            // The image part is never null here, because this branch requires a
                            // non-empty path.
                            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", (new File(imagepath)).getName(), filePart);

                            RequestBody jsonPart = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(json.toString()));

                            Retrofit retrofit = ApiClient.getRetrofit();
                            ApiInterface apiInterface = retrofit.create(ApiInterface.class);

                            // Reuses the profile screen's update call. Only the JSON part differs
                            // between the two: its action value and fields.
                            Call call = apiInterface.update(jsonPart, fileToUpload);
                            call.enqueue(new KycSubmitCallback(activity));
                        } else {
                            // A missing image is reported with a dialog, whereas an unticked
                            // checkbox only gets a toast.
                            Function function = activity.function;
                            String error = activity.getString(2131952152);
                            function.showMessageDialog(error);
                        }
                    } else {
                        Function function = activity.function;
                        String error = activity.getString(2131952087);
                        function.showToast(error);
                    }
                } else {
                    // Offline: the progress bar and form are hidden so the no-internet card stands
                    // alone, and case 0 removes it again on retry.
                    KycVerificationActivity.binding.progressBar.setVisibility(View.GONE);
                    KycVerificationActivity.binding.scrollView.setVisibility(View.GONE);
                    KycVerificationActivity.binding.noInternet.card.setVisibility(View.VISIBLE);
                }
        }
    }
}
