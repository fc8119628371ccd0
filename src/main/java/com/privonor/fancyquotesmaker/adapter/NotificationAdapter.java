/*
 * Shows NotificationList entries as cards with a title and a message body. The holder finds the
 * two text views and the card once. Each bind copies the entry's title and message into them and
 * sets a fresh AdapterClickListener with the row position, click code 6 and this adapter, so a
 * recycled card never reports a stale position. The Function built in the constructor is kept in a
 * field.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.NotificationList;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<NotificationList> items;
    public final Function function;

    /**
     * The list is kept by reference, and getItemCount reads its size on each call, so the caller
     * must notify the adapter after changing it.
     */
    public NotificationAdapter(FragmentActivity activity, ArrayList<NotificationList> items, NavigationListener listener) {
        this.activity = activity;
        this.items = items;
        function = new Function(activity, listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(2131558597, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        ViewHolder holder = (ViewHolder) holder_;
        holder.title.setText(items.get(position).getTitle());
        holder.body.setText(items.get(position).getMessage());
        holder.card.setOnClickListener(new AdapterClickListener(position, 6, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView title, body;
        public final MaterialCardView card;

        public ViewHolder(View view) {
            super(view);

            title = view.findViewById(2131362778);
            body = view.findViewById(2131362757);
            card = view.findViewById(2131362045);
        }
    }

}
