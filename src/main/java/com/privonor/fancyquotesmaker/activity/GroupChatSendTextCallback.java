/*
 * Handles the reply to sending a text message in group chat. On success it toasts the server
 * message, plays the send sound, empties the input and reloads the chat for the given profile id.
 * A non-success status shows nothing, so the typed text stays in the input; the progress bar is
 * hidden on every outcome.
 */
package com.privonor.fancyquotesmaker.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.SendTextRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GroupChatSendTextCallback implements Callback<SendTextRP> {

    public final GroupChatActivity activity;
    public final String profileId;

    public GroupChatSendTextCallback(GroupChatActivity activity, String profileId) {
        this.activity = activity;
        this.profileId = profileId;
    }

    @Override
    public final void onFailure(@NonNull Call<SendTextRP> call, @NonNull Throwable t) {
        Log.e(Constant.SEND_TEXT_METHOD + Constant.FAILURE_TAG, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
    }

    @Override
    public final void onResponse(@NonNull Call<SendTextRP> call, @NonNull Response<SendTextRP> response) {
        try {

            SendTextRP rp = response.body();
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.SUCCESS)) {
                activity.function.showToast(rp.getMessage());
                // Releasing the old player before creating the new one frees the previous sound's
                // native resources.
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_send_message);
                activity.mediaPlayer.start();
                // The input is cleared only after the server confirms, so a failed send keeps the
                // text in place.
                activity.binding.messageInput.setText("");
                activity.binding.recyclerView.invalidate();
                activity.loadChat(profileId);
            }

        } catch (Exception e) {
            Log.d(Constant.SEND_TEXT_METHOD + Constant.EXCEPTION_TAG, e.toString());
            activity.function.showMessageDialog(activity.getString(R.string.failed_to_connect_server));
        }

        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
