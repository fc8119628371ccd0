package com.privonor.fancyquotesmaker.adapter;

import android.app.Dialog;
import android.view.View;

import com.privonor.fancyquotesmaker.R;

/**
 * The image actions of the chat message dialog; both close the dialog.
 */
public final class DialogImageClickListener implements View.OnClickListener {

    // 0: save the image (imageUrl holds its URL), otherwise report it
    public final int mode;
    public final ChatAdapter adapter;
    public final Dialog dialog;

    public DialogImageClickListener(ChatAdapter adapter, Dialog dialog, int mode) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            adapter.new Downloading().execute(adapter.imageUrl);
        } else {
            adapter.function.showToast(adapter.activity.getString(R.string.image_reported));
        }
        dialog.dismiss();
    }
}
