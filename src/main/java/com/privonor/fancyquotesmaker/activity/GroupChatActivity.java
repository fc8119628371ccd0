/*
 * Shows a group chat and lets the user post text or an image. onResume, when online, calls
 * loadChat, which empties the current list and adapter and requests the chat for the user's
 * profile id; GroupChatLoadCallback receives the reply. The send card posts a base64-encoded JSON
 * text message whose reply goes to GroupChatSendTextCallback. The attach button opens a
 * single-image picker; the pick passes through the cropper and, once cropped, is uploaded as
 * multipart with GroupChatSendImageCallback. Both send callbacks are given the profile id, and the
 * progress bar is shown before each request.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.adapter.ChatAdapter;
import com.privonor.fancyquotesmaker.cropper.CropImage;
import com.privonor.fancyquotesmaker.cropper.CropImageView;
import com.privonor.fancyquotesmaker.databinding.ActivityGroupChatBinding;
import com.privonor.fancyquotesmaker.emoji.Actions.EmojIconActions;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.response.ChatRP;
import com.privonor.fancyquotesmaker.response.SendImageRP;
import com.privonor.fancyquotesmaker.response.SendTextRP;
import com.privonor.fancyquotesmaker.rest.ApiClient;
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

public class GroupChatActivity extends AppCompatActivity {

    public EmojIconActions emojiActions;
    public ActivityGroupChatBinding binding;
    public ChatAdapter chatAdapter;
    /**
     * Released and set to null in onDestroy when one is set.
     */
    public MediaPlayer mediaPlayer;
    public LayoutAnimationController layoutAnimation;
    /**
     * Raw message list that loadChat empties before each fetch.
     */
    public ArrayList messages;
    public Function function;
    public OnClick afterAdListener;
    /**
     * Path of the picked image, replaced by the cropped file's path before upload.
     */
    public String imagePath = "";
    public ArrayList selectedImages;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * No network check here; onResume checks before calling. The adapter, list and RecyclerView
     * adapter are cleared before the request, so the old messages vanish while the progress bar
     * shows.
     */
    public final void loadChat(String profileId) {

        binding.progressBar.setVisibility(View.VISIBLE);

        chatAdapter = null;
        messages.clear();
        binding.recyclerView.setAdapter(null);

        JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        paramObject.addProperty(Constant.METHOD_KEY, Constant.GET_CHAT_METHOD);

        // Unlike the send paths, this request carries only the method key plus whatever
        // serviceWith adds from the profile-id pair.
        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.PROFILE_ID_KEY, profileId, ApiInterface.class);
        Call<ChatRP> call = apiInterface.chat(AppAPI.encodeBase64(paramObject.toString()));
        call.enqueue(new GroupChatLoadCallback(this));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // 777 matches the request code set in openImagePicker. The first picked image's path is
        // stored and then handed to the cropper activity.
        if (requestCode == 777 && resultCode == RESULT_OK && result != null) {

            selectedImages = result.getParcelableArrayListExtra("ImagePickerImages");
            if (selectedImages.size() != 0) {
                Uri imageUri = Uri.fromFile(new File(((Image) selectedImages.get(0)).getPath()));
                imagePath = ((Image) selectedImages.get(0)).getPath();
                new CropImage.ActivityBuilder(imageUri).start(this);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImageView.CropResult cropResult = CropImage.getActivityResult(result);

            if (resultCode == RESULT_OK) {

                Objects.requireNonNull(cropResult);
                Uri resultUri = cropResult.uri;
                // After a successful crop the upload starts at once, with no confirm step. It runs
                // only when the cropped path is non-empty.
                imagePath = resultUri.getPath();

                if (!imagePath.equals("")) {

                    String profileId = function.getProfileId();

                    binding.progressBar.setVisibility(View.VISIBLE);

                    JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    paramObject.addProperty(Constant.METHOD_KEY, Constant.SEND_IMAGE_METHOD);
                    paramObject.addProperty(Constant.PROFILE_ID_KEY, profileId);

                    // The cropped file goes under the multipart field name "image". The JSON with
                    // method and profile id travels in a separate base64-encoded part.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", new File(imagePath).getName(), imageBody);

                    RequestBody jsonBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(paramObject.toString()));

                    // This service is built directly from ApiClient.getRetrofit(), not through
                    // RequestHelper.serviceWith as the other requests in this class are.
                    ApiInterface apiService = ApiClient.getRetrofit().create(ApiInterface.class);
                    Call<SendImageRP> call = apiService.sendImage(jsonBody, imagePart);
                    call.enqueue(new GroupChatSendImageCallback(this, profileId));
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged; nothing is uploaded.
                Exception error = cropResult.error;
                Log.d(Constant.EXCEPTION_TAG, error.toString() + "");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before onResume can call loadChat, which clears this list.
        messages = new ArrayList();

        selectedImages = new ArrayList();

        // Function needs an OnClick listener; this one ignores its three arguments.
        afterAdListener = (text1, text2, text3) -> { };
        function = new Function(GroupChatActivity.this, afterAdListener);

        binding.toolbar.view.setTitle(R.string.group_chat);

        setSupportActionBar(binding.toolbar.view);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Loaded once and kept in a field for reuse.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);

        // Ties the emoji popup to the root layout, the message input and the emoji button. The
        // keyboard listener is attached right after.
        emojiActions = new EmojIconActions(this, binding.layout, binding.messageInput, binding.emojiButton);
        emojiActions.keyboardListener = new GroupChatKeyboardListener();

        // for emoji button
        binding.emojiButton.setOnClickListener(v -> {
            // Each tap flips layoutBox between shown and gone.
            if (binding.layoutBox.getVisibility() == View.GONE)
                binding.layoutBox.setVisibility(View.VISIBLE);
            else
                binding.layoutBox.setVisibility(View.GONE);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With reverse layout, adapter position 0 is drawn at the bottom of the list.
        layoutManager.setReverseLayout(true);

        // click on attach file
        binding.attachButton.setOnClickListener(v -> Function.checkPermission(GroupChatActivity.this, this::openImagePicker, function));

        // click on send message
        binding.sendCard.setOnClickListener(v -> {
            // An empty message shows a short toast. Being offline shows a dialog instead, and
            // nothing is sent in either case.
            String message = Objects.requireNonNull(binding.messageInput.getText()).toString();
            if (!message.equals("")) {
                if (function.isNetworkConnected()) {

                    String profileId = function.getProfileId();

                    binding.progressBar.setVisibility(View.VISIBLE);

                    JsonObject paramObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    paramObject.addProperty(Constant.METHOD_KEY, Constant.SEND_TEXT_METHOD);
                    paramObject.addProperty(Constant.PROFILE_ID_KEY, profileId);
                    paramObject.addProperty(Constant.MESSAGE_KEY, message);

                    ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(paramObject, Constant.PROFILE_ID_KEY, profileId, ApiInterface.class);
                    Call<SendTextRP> call = apiInterface.sendText(AppAPI.encodeBase64(paramObject.toString()));
                    // The callback gets the profile id along with the activity.
                    call.enqueue(new GroupChatSendTextCallback(GroupChatActivity.this, profileId));

                } else {
                    function.showMessageDialog(getResources().getString(R.string.internet_connection));
                }
            } else {
                function.showToast(getResources().getString(R.string.enter_message));
            }

        });

        //load banner ads
        BannerAds.showBanner(GroupChatActivity.this, binding.bannerAd.adContainer);
    }

    @Override
    public final void onResume() {
        // The chat is fetched again on every resume when online. Offline, only the no-internet
        // layout is shown and the list is left as it was.
        if (function.isNetworkConnected()) {
            String profileId = function.getProfileId();
            binding.noInternet.noInternetLl.setVisibility(View.GONE);
            loadChat(profileId);
        } else {
            binding.noInternet.noInternetLl.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Releases the player's resources and drops the reference so a released player is not used
        // again.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the toolbar behaves exactly like Back.
        onBackPressed();
        return true;
    }

    /**
     * Same picker setup as for the profile image: single selection, folder mode, no camera.
     * Request code 777 must match the check in onActivityResult.
     */
    private void openImagePicker() {
        ImagePicker.Builder builder = ImagePicker.with(this);

        builder.setFolderMode(true);

        builder.setFolderTitle(getResources().getString(R.string.select_image));

        builder.setImageTitle(getResources().getString(R.string.app_name));

        builder.setToolbarColor("#FF5722");

        builder.setStatusBarColor("#FF5722");

        builder.setProgressBarColor("#FF5722");

        builder.setMultipleMode(false);

        builder.setShowCamera(false);

        builder.setRequestCode(777);

        builder.start();
    }

}
