/*
 * Click handler shared by several views of the edit-profile screen; the int passed to the
 * constructor chooses the action. The actions are: retry after the no-internet card, open the
 * image picker, or check and submit the profile form. The submit path reads the fields from the
 * activity's static binding and stops at the first failed check with a toast. It then hides the
 * form behind a progress bar and sends a multipart request whose JSON part is Base64-encoded and
 * whose image part is optional. The reply goes to ProfileUpdateCallback, which is given the
 * activity.
 */
package com.privonor.fancyquotesmaker.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiClient;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Action code from the constructor: 0 is retry, 1 is pick image, 2 is submit. Any other value
     * also opens the image picker.
     */
    public final int switching_field;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.switching_field = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int codeIdentifier = this.switching_field;
        EditProfileActivity editProfileActivity = this.activity;
        switch (codeIdentifier) {
            case 0:
                // Retry path: the card shown by the offline branch of case 2 is removed before
                // loadProfile runs again.
                EditProfileActivity.binding.noInternet.card.setVisibility(View.GONE);
                editProfileActivity.loadProfile();
                return;
            case 1:
                editProfileActivity.openImagePicker();
                return;
            case 2:
                // The whole submit path needs a connection. When offline, the form is hidden and
                // the no-internet card is shown instead (see the else branch).
                if (editProfileActivity.function.isNetworkConnected()) {
                    String name = EditProfileActivity.binding.inputField4.getText().toString();
                    String phone = EditProfileActivity.binding.inputField1.getText().toString();
                    String country = EditProfileActivity.binding.inputField7.getText().toString();
                    String state = EditProfileActivity.binding.inputField8.getText().toString();
                    String city = EditProfileActivity.binding.inputField3.getText().toString();
                    String zip = EditProfileActivity.binding.inputField6.getText().toString();
                    String email = EditProfileActivity.binding.inputField5.getText().toString();
                    // Checks run in a fixed order: checkbox, then name, phone, country, state,
                    // city, zip. Only the first failure is reported; for example, an unticked box
                    // with every field empty shows just the checkbox message.
                    if (!EditProfileActivity.binding.checkBox.isChecked()) {
                        editProfileActivity.function.showToast(editProfileActivity.getString(2131952087));
                        return;
                    }
                    if (name.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951853));
                        return;
                    }
                    if (phone.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951849));
                        return;
                    }
                    if (country.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951852));
                        return;
                    }
                    if (state.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951857));
                        return;
                    }
                    if (city.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951851));
                        return;
                    }
                    if (zip.equals(Constant.emptyValue)) {
                        editProfileActivity.function.showToast(editProfileActivity.getResources().getString(2131951856));
                        return;
                    }

                    // The request is built only after every check has passed, so the screen
                    // switches to its loading state once per accepted submit.
                    String profile_id = Function.getProfileId();
                    String imagepath = editProfileActivity.imagePath;
                    // Nothing in this method shows the form again after the request is sent.
                    EditProfileActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    EditProfileActivity.binding.scrollView.setVisibility(View.GONE);

                    // The payload names the update-profile action and the profile id, followed by
                    // the form values under their Constant keys.
                    JsonObject json = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    json.addProperty(Constant.actionKey, Constant.updateProfileAction);
                    json.addProperty(Constant.profileIdKey, profile_id);
                    json.addProperty(Constant.NAME, name);
                    json.addProperty(Constant.EMAIL, email);
                    json.addProperty(Constant.PHONE, phone);
                    json.addProperty(Constant.COUNTRY_KEY, country);
                    json.addProperty(Constant.STATE_KEY, state);
                    json.addProperty(Constant.CITY_KEY, city);
                    json.addProperty(Constant.ZIP_KEY, zip);

                    // Stays null when no image was picked, and is passed as the second argument of
                    // update either way.
                    MultipartBody.Part fileToUpload = null;

                    // the image is only uploaded when one was picked
                    if (!imagepath.equals("")) {

                        // The file is sent with the generic multipart/form-data type under the
                        // form name "image", keeping its on-disk file name.
                        RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), (new File(imagepath)));
                        fileToUpload = MultipartBody.Part.createFormData("image", (new File(imagepath)).getName(), filePart);
                    }

                    // The JSON is not sent as plain text: AppAPI Base64-encodes it and it travels
                    // as its own multipart body.
                    RequestBody jsonPart = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(json.toString()));

                    Retrofit retrofit = ApiClient.getRetrofit();
                    ApiInterface apiInterface = (ApiInterface) retrofit.create(ApiInterface.class);

                    // The call is asynchronous and this method returns at once; the result reaches
                    // ProfileUpdateCallback, which holds the activity.
                    Call call = apiInterface.update(jsonPart, fileToUpload);
                    call.enqueue(new ProfileUpdateCallback(editProfileActivity));

                } else {

                    // Offline: the progress bar and the form are both hidden, so only the
                    // no-internet card is visible.
                    EditProfileActivity.binding.progressBar.setVisibility(View.GONE);
                    EditProfileActivity.binding.scrollView.setVisibility(View.GONE);
                    EditProfileActivity.binding.noInternet.card.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // An unknown code falls back to the same action as case 1.
                editProfileActivity.openImagePicker();
                return;
        }
    }
}
