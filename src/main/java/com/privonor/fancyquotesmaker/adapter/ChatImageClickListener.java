/*
 * Handles a tap on a chat image or on a pack row, with one class serving both lists. The mode set
 * by the constructor decides which adapter and item types the stored fields are cast back to in
 * onClick. For chat images, it copies the row's date, sender and media into fields on the
 * ChatAdapter before opening that adapter's message dialog. For packs, it records the selection,
 * passes the tapped product to the PacksAdapter's listener if one is set, and rebinds the list.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privonor.fancyquotesmaker.list.ChatList;
import com.privonor.fancyquotesmaker.list.ProductList;

import java.util.List;

public final class ChatImageClickListener implements View.OnClickListener {

    // 0: own chat image, 1: other side's chat image, 2: pack selection
    public final int mode;
    /**
     * Held as the base adapter type so one field can hold either a ChatAdapter or a PacksAdapter;
     * onClick casts it according to mode.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    /**
     * The mode passed here is 0 or 1 and picks "self" or "another" for the dialog.
     */
    public ChatImageClickListener(ChatAdapter adapter, int position, ChatList item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * Fixes mode at 2 so onClick takes the packs branch; here item comes before position, the
     * reverse of the chat constructor.
     */
    public ChatImageClickListener(PacksAdapter adapter, ProductList item, int position) {
        this.mode = 2;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                ChatAdapter chatAdapter = (ChatAdapter) adapter;
                ChatList chatItem = (ChatList) item;
                List<ChatList> list = chatAdapter.messages;
                // Replaces each of - + . ^ : and comma with an underscore; other characters,
                // spaces included, stay. Example: "a-b:c.d" becomes "a_b_c_d".
                // These fields live on the shared adapter, so each click overwrites the values
                // left by the previous row.
                chatAdapter.fileName = list.get(position).getChatDate().replaceAll("[\\-\\+\\.\\^:,]", "_");
                chatAdapter.senderName = list.get(position).getName();
                chatAdapter.imageUrl = list.get(position).getChatMedia();
                // The dialog's text and id come from the item captured at bind time, while the
                // fields above are read from the list at position.
                chatAdapter.showMessageDialog(chatItem.getChatMessage(), chatItem.getId(), "self", "image");
                break;
            }
            case 1: {
                ChatAdapter chatAdapter = (ChatAdapter) adapter;
                ChatList chatItem = (ChatList) item;
                List<ChatList> list = chatAdapter.messages;
                chatAdapter.fileName = list.get(position).getChatDate().replaceAll("[\\-\\+\\.\\^:,]", "_");
                chatAdapter.senderName = list.get(position).getName();
                chatAdapter.imageUrl = list.get(position).getChatMedia();
                chatAdapter.showMessageDialog(chatItem.getChatMessage(), chatItem.getId(), "another", "image");
                break;
            }
            default: {
                PacksAdapter packsAdapter = (PacksAdapter) adapter;
                ProductList productItem = (ProductList) item;
                // Stores the product's id, not the list position, in selectedPosition.
                packsAdapter.selectedPosition = productItem.getId();
                PacksAdapter.OnItemClickListener listener = packsAdapter.listener;
                if (listener != null) {
                    listener.onItemClick((ProductList) packsAdapter.items.get(position));
                }
                // Rebinds every row of the packs list after the selection changes.
                packsAdapter.notifyDataSetChanged();
            }
        }
    }
}
