/*
 * Mode only picks whether the dialog is marked "self" or "another"; both branches read the date,
 * name and media from the adapter's messages at position when pressed, but take the dialog's text
 * and id from the item captured when the listener was built.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.view.View;

import com.privonor.fancyquotesmaker.list.ChatList;

import java.util.List;

/**
 * Long-press version of the image click handling: it fills the adapter's fileName, senderName and
 * imageUrl, then opens the dialog as "image".
 */
public final class ChatImageLongClickListener implements View.OnLongClickListener {

    // 0: own chat image, otherwise the other side's chat image
    public final int mode;
    public final ChatAdapter adapter;
    public final int position;
    public final ChatList item;

    public ChatImageLongClickListener(ChatAdapter adapter, int position, ChatList item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {

        switch (mode) {
            case 0: {
                List<ChatList> list = adapter.messages;
                // Same substitution as the tap handler: "12:30.5" becomes "12_30_5".
                adapter.fileName = list.get(position).getChatDate().replaceAll("[\\-\\+\\.\\^:,]", "_");
                adapter.senderName = list.get(position).getName();
                adapter.imageUrl = list.get(position).getChatMedia();
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "self", "image");
                break;
            }
            // Any mode other than 0, not only 1, opens the dialog as "another".
            default: {
                List<ChatList> list = adapter.messages;
                adapter.fileName = list.get(position).getChatDate().replaceAll("[\\-\\+\\.\\^:,]", "_");
                adapter.senderName = list.get(position).getName();
                adapter.imageUrl = list.get(position).getChatMedia();
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "another", "image");
            }
        }
        // Returning false tells the framework the long press was not consumed.
        return false;
    }
}
