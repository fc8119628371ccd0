/*
 * Carries out one action picked from a chat message's dialog: copying the text to the clipboard,
 * deleting it, or sharing it through the system chooser. The adapter supplies the activity, its
 * Function helper and the current chat room. Each branch dismisses the dialog passed in. The
 * three-argument constructor always builds a delete action.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.safedk.android.utils.Logger;

public final class MessageActionListener implements View.OnClickListener {

    // 0: copy, 1: delete, otherwise share
    public final int mode;
    public final ChatAdapter adapter;
    public final String text;
    public final Dialog dialog;

    public MessageActionListener(ChatAdapter adapter, Dialog dialog, String text) {
        // Mode 1 is delete, so text is what deleteChat receives along with the profile id.
        this.mode = 1;
        this.adapter = adapter;
        this.dialog = dialog;
        this.text = text;
    }

    public MessageActionListener(ChatAdapter adapter, String text, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                Activity activity = adapter.activity;
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // "copy" is only the clip's label; text is the content placed on the clipboard.
                ClipData clipData = ClipData.newPlainText("copy", text);
                clipboardManager.setPrimaryClip(clipData);
                String copied = activity.getResources().getString(R.string.copied);
                // The toast follows setting the clip, and the dialog closes last.
                adapter.function.showToast(copied);
                dialog.dismiss();
                break;
            }
            case 1: {
                Function function = adapter.function;
                String profileId = function.getProfileId();
                // Delete closes the dialog before deleteChat runs, while copy and share close it
                // last.
                dialog.dismiss();

                String chatRoom = adapter.chatRoom;
                String groupRoom = Constant.GROUP_CHAT_ROOM;
                // chatRoom must be non-null here. Any room other than GROUP_CHAT_ROOM, including
                // an unknown one, deletes as SUPPORT_CHAT_ROOM.
                if (chatRoom.equals(groupRoom)) {
                    adapter.deleteChat(profileId, text, groupRoom);
                } else {
                    adapter.deleteChat(profileId, text, Constant.SUPPORT_CHAT_ROOM);
                }
                break;
            }
            // Any mode other than 0 and 1 shares the text.
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                Activity activity = adapter.activity;
                String shareTitle = activity.getResources().getString(R.string.share_using);
                // The chooser wraps the send intent and uses share_using as its title, so the user
                // picks a target app.
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, Intent.createChooser(intent, shareTitle));

                dialog.dismiss();
            }
        }
    }

/**
 * Logs the call and starts the activity unless the intent is null.
*/
public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        // Logged before the null check, so a skipped start is logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }
}
