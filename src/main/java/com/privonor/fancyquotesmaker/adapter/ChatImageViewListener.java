/*
 * Opens a full-screen viewer for a chat image. When tapped, it reads the media of the message at
 * position from the adapter's list, puts it in an Intent extra named "image" for
 * ViewImageActivity, and starts that activity from the adapter's activity with a slide transition.
 * Both mode branches do the same work. Starting goes through a static helper that logs first and
 * skips a null intent.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.ViewImageActivity;
import com.safedk.android.utils.Logger;

public final class ChatImageViewListener implements View.OnClickListener {

    // 0: own chat image, otherwise the other side's chat image
    public final int mode;
    public final ChatAdapter adapter;
    public final int position;

    public ChatImageViewListener(ChatAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                // Read at tap time from the adapter's current list, not from the row as it was
                // when bound.
                String media = adapter.messages.get(position).getChatMedia();

                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, ViewImageActivity.class);
                intent.putExtra("image", media);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                // Called right after starting the activity so these slide animations replace the
                // default transition.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            }
            default: {
                String media = adapter.messages.get(position).getChatMedia();

                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, ViewImageActivity.class);
                intent.putExtra("image", media);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }
    }

/**
 * Logs the call and starts the activity unless the intent is null.
*/
public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }
}
