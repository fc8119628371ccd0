/*
 * Handles the server reply to a support chat text message. A success toasts the server message,
 * plays a short sound, clears the input and reloads the conversation for the same session. A
 * non-success status changes nothing but the spinner. A missing body or a failed call shows the
 * server error dialog.
 */
package com.privonor.fancyquotesmaker.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.SendTextRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendTextCallback implements Callback<SendTextRP> {

    /**
     * This is the profile id the message was sent under, reused so the reload fetches the same
     * conversation.
     */
    private final String session;
    private final SupportChatActivity activity;

    SendTextCallback(SupportChatActivity chatActivity, String session) {
        this.activity = chatActivity;
        this.session = session;
    }

    @Override
    public void onResponse(Call<SendTextRP> call, Response<SendTextRP> response) {
        try {
            SendTextRP rp = response.body();
            // A null body throws into the catch below, which gives the server error dialog.
            Objects.requireNonNull(rp);
            if (rp.getStatus().equals(Constant.successStatus)) {
                activity.function.showToast(rp.getMessage());
                // Releasing the previous player before replacing it keeps at most one MediaPlayer
                // alive, and SupportChatActivity.onDestroy releases the last one.
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                // MediaPlayer.create returns null when it fails; start then throws, and the catch
                // shows the error dialog even though the text was sent.
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.pristine);
                activity.mediaPlayer.start();
                activity.binding.messageInput.setText("");
                activity.binding.recyclerView.invalidate();
                activity.loadMessages(session);
            }
        } catch (Exception e) {
            Log.d(Constant.sendTextMethod + Constant.exceptionTag, e.toString());
            activity.function.showMessageDialog(activity.getString(R.string.err_server));
        }
        // Hides the spinner that sendText showed, on every onResponse path.
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<SendTextRP> call, Throwable t) {
        Log.e(Constant.sendTextMethod + Constant.failureTag, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.function.showMessageDialog(activity.getString(R.string.err_server));
    }
}
