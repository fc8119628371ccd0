/*
 * On a long press on a chat text message, opens the same message dialog as a tap. The captured
 * item's text and id are passed, tagged "text", as "self" for mode 0 and "another" otherwise.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.view.View;

import com.privonor.fancyquotesmaker.list.ChatList;

public final class ChatTextLongClickListener implements View.OnLongClickListener {
    // 0: own message, otherwise a message from the other side
    public final int mode;
    public final ChatAdapter adapter;
    public final ChatList item;

    public ChatTextLongClickListener(ChatAdapter adapter, ChatList item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {

        switch (mode) {
            case 0: {
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "self", "text");
                break;
            }
            default: {
                adapter.showMessageDialog(item.getChatMessage(), item.getId(), "another", "text");
            }
        }
        // Returning false leaves the long press unconsumed as far as the framework is concerned.
        return false;
    }
}
