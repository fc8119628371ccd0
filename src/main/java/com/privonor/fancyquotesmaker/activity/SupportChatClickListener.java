/*
 * Handles three buttons on the support chat screen, chosen by type: toggling the emoji panel,
 * opening a single-image picker, and sending the typed text. Sending builds a JSON request with
 * the method name, the profile id and the message, and passes it through AppAPI.encodeBase64.
 * SendTextCallback receives the reply along with the same profile id.
 */
package com.privonor.fancyquotesmaker.activity;

import android.text.Editable;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.Objects;

import org.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

public final class SupportChatClickListener implements View.OnClickListener {
    public final int type;
    public final SupportChatActivity activity;

    public SupportChatClickListener(SupportChatActivity supportChatActivity, int i) {
        this.type = i;
        this.activity = supportChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.emojiActions.toggle();
                return;
            case 1:
                SupportChatActivity supportChatActivity = this.activity;
                supportChatActivity.getClass();
                // Folder-mode picker for one image without the camera, titled with the support
                // string; the image returns under request code 777, the same code the login
                // screen's picker uses.
                ImagePicker.Builder builder = ImagePicker.with(supportChatActivity);
                builder.setFolderMode(true);
                builder.setFolderTitle(supportChatActivity.getResources().getString(R.string.support));
                builder.setImageTitle(supportChatActivity.getResources().getString(R.string.app_name));
                builder.setToolbarColor("#1A1D22");
                builder.setStatusBarColor("#1A1D22");
                builder.setProgressBarColor("#FF5722");
                builder.setMultipleMode(false);
                builder.setShowCamera(false);
                builder.setRequestCode(777);
                builder.start();
                return;
            default:
                SupportChatActivity supportChatActivity2 = this.activity;
                Editable text = supportChatActivity2.binding.messageInput.getText();
                // Throws NullPointerException at once if the field has no Editable.
                Objects.requireNonNull(text);
                String message = text.toString();
                // Only an exactly empty string is rejected: a message of spaces is still sent,
                // while an empty field shows the type_msg dialog instead.
                if (!message.equals("")) {
                    supportChatActivity2.function.getClass();
                    String profileId = Function.getProfileId();
                    // Shows the progress bar before sending; the activity and profile id go to
                    // SendTextCallback for the reply.
                    supportChatActivity2.binding.progressBar.setVisibility(View.VISIBLE);
                    JsonObject jsonObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    jsonObject.addProperty(Constant.METHOD_NAME, Constant.METHOD_SEND_MESSAGE);
                    jsonObject.addProperty(Constant.USER_ID, profileId);
                    com.android.billingclient.api.RequestHelper.serviceWith(jsonObject, Constant.MESSAGE, message, ApiInterface.class).sendText(AppAPI.encodeBase64(jsonObject.toString())).enqueue(new SendTextCallback(supportChatActivity2, profileId));
                    return;
                }
                supportChatActivity2.function.showMessageDialog(supportChatActivity2.getResources().getString(R.string.type_msg));
                return;
        }
    }
}
