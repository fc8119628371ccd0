/*
 * Handles the reply to sending an image in group chat. On success it toasts the server message,
 * clears the pending image path, plays the send sound and reloads the chat for the given profile
 * id. A non-success status shows nothing, and the progress bar is hidden on every outcome.
 */
package com.privonor.fancyquotesmaker.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.SendImageRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GroupChatSendImageCallback implements Callback<SendImageRP> {

    public final GroupChatActivity activity;
    public final String profileId;

    public GroupChatSendImageCallback(GroupChatActivity activity, String profileId) {
        this.activity = activity;
        this.profileId = profileId;
    }

    @Override
    public final void onFailure(@NonNull Call<SendImageRP> call, @NonNull Throwable t) {
        Log.e(Constant.SEND_IMAGE_METHOD + Constant.FAILURE_TAG, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
    }

    @Override
    public final void onResponse(@NonNull Call<SendImageRP> call, @NonNull Response<SendImageRP> response) {
        try {

            SendImageRP sendImageRP = response.body();
            // A missing body throws here and ends in the connection-failure dialog.
            Objects.requireNonNull(sendImageRP);
            if (sendImageRP.getStatus().equals(Constant.SUCCESS)) {
                activity.function.showToast(sendImageRP.getMessage());
                activity.imagePath = "";
                // The previous player is released before being replaced, so each send frees the
                // native resources of the last sound.
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_send_message);
                activity.mediaPlayer.start();
                activity.loadChat(profileId);
            }

        } catch (Exception e) {
            Log.d(Constant.SEND_IMAGE_METHOD + Constant.EXCEPTION_TAG, e.toString());
            activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
        }

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
