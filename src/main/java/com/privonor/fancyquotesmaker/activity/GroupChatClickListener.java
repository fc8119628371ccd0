/*
 * Click handler for the group chat screen, where the constructor's int picks the action. Code 0
 * toggles the emoji panel, 1 opens a single-image picker, and any other value sends the typed
 * message. Sending builds a JSON request with the group-chat action and the profile id, adds the
 * message, Base64-encodes it and posts it through sendText. The reply goes to
 * GroupChatSendTextCallback together with the sender's profile id.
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

public final class GroupChatClickListener implements View.OnClickListener {
    public final int switching_field;
    public final GroupChatActivity activity;

    public GroupChatClickListener(GroupChatActivity activity, int id) {
        this.activity = activity;
        this.switching_field = id;
    }

    @Override
    public final void onClick(View v) {
        int switching_field = this.switching_field;
        GroupChatActivity activity = this.activity;
        switch (switching_field) {
            case 0:
                activity.emojiActions.toggle();
                break;
            case 1:
                // The picker uses folder mode, one image and no camera. Its result returns to the
                // activity with request code 777, the same code the KYC screen's picker uses.
                ImagePicker.Builder builder = ImagePicker.with(activity);
                builder.setFolderMode(true);
                builder.setFolderTitle(activity.getResources().getString(2131951891));
                builder.setImageTitle(activity.getResources().getString(R.string.app_name));
                builder.setToolbarColor("#1A1D22");
                builder.setStatusBarColor("#1A1D22");
                builder.setProgressBarColor("#FF5722");
                builder.setMultipleMode(false);
                builder.setShowCamera(false);
                builder.setRequestCode(777);
                builder.start();
                break;
            default:
                Editable text2 = activity.binding.messageInput.getText();
                // If the input has no Editable, this throws NullPointerException instead of
                // treating the message as empty.
                Objects.requireNonNull(text2);
                String chat_mess = text2.toString();
                // Only the exact empty string is refused with a dialog; a message of spaces such
                // as "  " passes this check and is sent as typed.
                if (!chat_mess.equals("")) {
                    String profileId = Function.getProfileId();
                    // The progress bar is shown before the request, and this method never hides it
                    // again.
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    JsonObject json = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    json.addProperty(Constant.actionKey, Constant.groupChatActionValue);
                    json.addProperty(Constant.profileIdKey, profileId);
                    // Java evaluates the call target before its arguments, so serviceWith runs
                    // before json.toString(). Anything it adds to json under Constant.chatKey is
                    // therefore part of the encoded payload passed to sendText.
                    com.android.billingclient.api.RequestHelper.serviceWith(json, Constant.chatKey, chat_mess, ApiInterface.class)
                            .sendText(AppAPI.encodeBase64(json.toString())).enqueue(new GroupChatSendTextCallback(activity, profileId));
                } else {
                    Function appFunction = activity.function;
                    String message = activity.getResources().getString(2131951848);
                    appFunction.showMessageDialog(message);
                }
                return;
        }
    }
}
