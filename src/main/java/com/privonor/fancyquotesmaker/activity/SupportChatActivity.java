/*
 * Support chat screen: on each resume it loads the conversation for the current profile id, and
 * its send button posts either typed text or a pending image. An image comes from the picker
 * (request 777), goes through the crop screen, and is sent as soon as the crop returns. Text
 * replies are handled by SendTextCallback, which reaches this activity's public fields, while
 * image and history replies are handled inline. Each successful send plays a sound through the
 * single shared mediaPlayer and calls loadMessages, which rebuilds the list from scratch.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportChatActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Public because SendTextCallback shows its toasts and dialogs through it.
     */
    public Function function;
    /**
     * Public so SendTextCallback can clear the input, refresh the list view and hide the progress
     * bar.
     */
    public ActivityGroupChatBinding binding;
    public EmojIconActions emojiActions;
    public LayoutAnimationController layoutAnimation;
    /**
     * Stays null until a history load returns at least one message, and loadMessages sets it back
     * to null before each request.
     */
    public ChatAdapter chatAdapter;
    public ArrayList<Image> pickedImages;
    /**
     * An empty string means no image is pending. The send button compares it with equals, so a
     * null here would throw on the next send tap.
     */
    public String imagePath = "";
    /**
     * This is the backing list handed to ChatAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public ArrayList messages;
    /**
     * Holds at most one player at a time: each send success releases the old one before creating
     * the next, and onDestroy releases the last.
     */
    public MediaPlayer mediaPlayer;
    /**
     * A no-op callback passed to Function and to ChatAdapter.
     */
    public OnClick afterAdListener;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both lists must exist before onResume, whose loadMessages call clears messages.
        messages = new ArrayList<>();
        pickedImages = new ArrayList<>();

        afterAdListener = (text1, text2, text3) -> { };
        function = new Function(this, afterAdListener);

        binding.toolbar.toolbar.setTitle(R.string.title_activity_chat);
        setSupportActionBar(binding.toolbar.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Applied to the recycler each time a new adapter is set, so every full reload animates
        // the list in.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.anim_layout_slide_down);

        emojiActions = new EmojIconActions(this, binding.layout, binding.messageInput, binding.emojiButton);

        // Keyboard open and close are only logged.
        emojiActions.keyboardListener = new EmojIconActions.KeyboardListener() {
            @Override
            public void onKeyboardOpen() {
                Log.e("Keyboard", "open");
            }

            @Override
            public void onKeyboardClose() {
                Log.e("Keyboard", "close");
            }
        };

        binding.emojiButton.setOnClickListener(view -> emojiActions.toggleEmojIcon());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Reverse layout places list position 0 at the bottom and stacks later positions upward.
        layoutManager.setReverseLayout(true);

        BannerAds.showBanner(this, binding.bannerAd.adContainer);

        binding.attachButton.setOnClickListener(view -> {
            // Toggles the emoji panel before handing the click to SupportChatClickListener with
            // argument 1.
            emojiActions.toggleEmojIcon();
            new SupportChatClickListener(SupportChatActivity.this, 1).onClick(view);
        });

        // Input is trimmed, so whitespace alone is refused like an empty text. Text wins: when both
        // text and a pending image exist, only the text is sent and imagePath stays set for a later tap.
        binding.sendCard.setOnClickListener(view -> {
            String msg = binding.messageInput.getText().toString().trim();
            if (!msg.equals("") || !imagePath.equals("")) {
                if (function.isNetworkConnected()) {
                    // The profile id is read at tap time and passed through, so the reply reloads
                    // that same conversation.
                    String session = Function.getProfileId();
                    if (!msg.equals("")) {
                        sendText(session, msg);
                    } else {
                        sendImage(session, imagePath);
                    }
                } else {
                    function.showToast(getString(R.string.err_internet_not_conn));
                }
            } else {
                // Reached only when the trimmed text is empty and no image is pending.
                function.showMessageDialog(getString(R.string.type_msg));
            }
        });

    }

    @Override
    public final void onResume() {
        // onActivityResult runs before onResume, so after a crop both sendImage and this reload
        // are started.
        if (function.isNetworkConnected()) {
            String session = Function.getProfileId();
            binding.noInternet.noInternetLl.setVisibility(View.GONE);
            loadMessages(session);
        } else {
            // When offline, the banner is shown and the list is left as it was.
            binding.noInternet.noInternetLl.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Posts the image as a multipart request: one part holds the Base64-encoded JSON with the
     * method name and user id, and the other holds the file under the form name "image". The
     * parameter shadows the field, so the field is cleared only on success.
     */
    private void sendImage(String session, String imagePath) {
        binding.progressBar.setVisibility(View.VISIBLE);

        JsonObject object = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        object.addProperty(Constant.methodNameKey, Constant.sendImageMethod);
        object.addProperty(Constant.userIdKey, session);

        // The file is read from the path given, which the crop handler sets to the cropped file.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", (new File(imagePath)).getName(), requestFile);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppAPI.encodeBase64(object.toString()));

        Call<SendImageRP> call = ApiClient.getRetrofit().create(ApiInterface.class).sendImage(jsonBody, body);
        call.enqueue(new Callback<SendImageRP>() {
            @Override
            public void onResponse(Call<SendImageRP> call, Response<SendImageRP> response) {
                try {
                    SendImageRP rp = response.body();
                    Objects.requireNonNull(rp);
                    // Only a success status does anything visible. Any other status leaves
                    // imagePath set and shows nothing beyond hiding the spinner.
                    if (rp.getStatus().equals(Constant.successStatus)) {
                        function.showToast(rp.getMessage());
                        // Clearing the field stops a later send tap with empty text from posting
                        // the same image again.
                        SupportChatActivity.this.imagePath = "";
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(SupportChatActivity.this, R.raw.pristine);
                        mediaPlayer.start();
                        loadMessages(session);
                    }
                } catch (Exception e) {
                    Log.d(Constant.sendImageMethod + Constant.exceptionTag, e.toString());
                    function.showMessageDialog(getString(R.string.err_server));
                }
                // Hides the spinner on every onResponse path, including the exception one.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SendImageRP> call, Throwable t) {
                Log.e(Constant.sendImageMethod + Constant.failureTag, t.toString());
                binding.progressBar.setVisibility(View.GONE);
                function.showMessageDialog(getString(R.string.err_server));
            }
        });

    }

    /**
     * Sends the trimmed message. The JSON carries the method name and text, and the user id key
     * and session are passed to serviceWith together with it. SendTextCallback gets the session so
     * its reload uses the same one.
     */
    private void sendText(String session, String msg) {
        binding.progressBar.setVisibility(View.VISIBLE);
        JsonObject object = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        object.addProperty(Constant.methodNameKey, Constant.sendTextMethod);
        object.addProperty("message", msg);

        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(object, Constant.userIdKey, session, ApiInterface.class);
        Call<SendTextRP> call = apiInterface.sendText(AppAPI.encodeBase64(object.toString()));
        call.enqueue(new SendTextCallback(this, session));
    }

    /**
     * Clears the list and detaches the adapter before fetching, so the screen is empty while the
     * request runs and the reply builds a fresh adapter. It never shows the progress bar itself,
     * but it hides it in every reply path.
     */
    public final void loadMessages(String session) {
        chatAdapter = null;
        messages.clear();
        binding.recyclerView.setAdapter(null);
        JsonObject object = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        object.addProperty(Constant.methodNameKey, Constant.chatMethod);

        ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(object, Constant.userIdKey, session, ApiInterface.class);
        Call<ChatRP> call = apiInterface.chat(AppAPI.encodeBase64(object.toString()));
        call.enqueue(new Callback<ChatRP>() {
            @Override
            public void onResponse(Call<ChatRP> call, Response<ChatRP> response) {
                try {
                    ChatRP rp = response.body();
                    Objects.requireNonNull(rp);
                    if (rp.getStatus().equals(Constant.successStatus)) {
                        // Cleared again because an overlapping loadMessages reply may already have
                        // filled the list.
                        messages.clear();

                        // An empty history shows a toast and creates no adapter, which leaves the
                        // recycler blank.
                        if (rp.getChatLists().size() != 0) {
                            messages.addAll(rp.getChatLists());
                        } else {
                            function.showToast(getResources().getString(R.string.data_not_found));
                        }
                        // Each call resets chatAdapter to null, so the notify branch runs only
                        // when an earlier overlapping reply has already built the adapter.
                        if (chatAdapter == null) {
                            if (messages.size() != 0) {
                                chatAdapter = new ChatAdapter(
                                        SupportChatActivity.this,
                                        messages,
                                        Constant.SUPPORT_CHAT_ROOM,
                                        afterAdListener);

                                Objects.requireNonNull(binding.recyclerView);
                                binding.recyclerView.setAdapter(chatAdapter);
                                binding.recyclerView.setLayoutAnimation(layoutAnimation);
                            }
                        } else {
                            chatAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A non-success status is reported as no data, not as a server error.
                        function.showMessageDialog(getString(R.string.data_not_found));
                    }
                } catch (Exception e) {
                    Log.d(Constant.chatMethod + Constant.exceptionTag, e.toString());
                    // The exception text is appended to the dialog message.
                    function.showMessageDialog(getString(R.string.err_server) + " : " + e);
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChatRP> call, Throwable t) {
                Log.e(Constant.chatMethod + Constant.failureTag, t.toString());
                binding.progressBar.setVisibility(View.GONE);
                function.showMessageDialog(getString(R.string.err_server));
            }
        });

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request 777 carries the picker's chosen images under the extra "ImagePickerImages", and
        // only the first one is used.
        if (requestCode == 777 && resultCode == RESULT_OK && data != null) {
            pickedImages = data.getParcelableArrayListExtra("ImagePickerImages");
            if (pickedImages.size() != 0) {
                Uri selectedImage = Uri.fromFile(new File(pickedImages.get(0).getPath()));
                // Set to the original path before cropping. If the crop is cancelled, this
                // uncropped path stays pending and a send tap with empty text posts it.
                imagePath = pickedImages.get(0).getPath();
                CropImage.ActivityBuilder ob = new CropImage.ActivityBuilder(selectedImage);
                // The crop screen's result comes back through the CROP_IMAGE_ACTIVITY_REQUEST_CODE
                // branch below.
                ob.start(this);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Objects.requireNonNull(result);
                // The cropped file's path replaces the picked one and is sent at once, without a
                // send tap.
                imagePath = result.uri.getPath();
                if (!imagePath.equals("")) {
                    String session = Function.getProfileId();
                    sendImage(session, imagePath);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.error;
                Log.d(Constant.exceptionTag, "" + error.toString());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the native player so it does not outlive the screen. Setting the field to null
        // makes the next null check skip the released player.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like back.
        onBackPressed();
        return true;
    }
}
