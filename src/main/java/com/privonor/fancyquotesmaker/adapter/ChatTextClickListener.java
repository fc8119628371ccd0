/*
 * On a tap on a chat text message, opens the adapter's message dialog with the captured item's
 * text and id, tagged "text". The dialog is marked "self" when mode is 0 and "another" for any
 * other mode.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.view.View;

import com.privonor.fancyquotesmaker.list.ChatList;

public final class ChatTextClickListener implements View.OnClickListener {

    // 0: own message, otherwise a message from the other side
    public final int mode;
    public final ChatAdapter adapter;
    /**
     * The row item captured when the listener was built; nothing is looked up by position.
     */
    public final ChatList item;

    public ChatTextClickListener(ChatAdapter adapter, ChatList item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "self", "text");
                break;
            }
            default: {
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "another", "text");
            }
        }
    }
}
