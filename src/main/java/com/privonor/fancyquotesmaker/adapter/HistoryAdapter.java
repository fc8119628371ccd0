/*
 * Shows HistoryList entries as rows with a title, an amount and an optional date. The list is held
 * as a raw List, so each read casts the element to HistoryList, and any other element type throws
 * ClassCastException at bind time. Whether the date shows depends on how the entry's type compares
 * with Constant.HIDE_DATE_TYPE. Rows have no click handling.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.list.HistoryList;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List items;

    /**
     * Holds the caller's list without copying it; additions show only after the caller notifies
     * the adapter.
     */
    public HistoryAdapter(FragmentActivity activity, ArrayList<HistoryList> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(2131558504, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        ViewHolder holder = (ViewHolder) holder_;
        holder.title.setText(((HistoryList) items.get(position)).getTitle());
        holder.subtitle.setText(((HistoryList) items.get(position)).getAmount());
        // Entries of HIDE_DATE_TYPE hide the date view, which a recycled row may still show.
        // getType() must not return null, since equals is called on it.
        if (!((HistoryList) items.get(position)).getType().equals(Constant.HIDE_DATE_TYPE)) {
            holder.date.setText(((HistoryList) items.get(position)).getDate());
            // Setting VISIBLE again is needed because a recycled row may have been hidden by an
            // earlier HIDE_DATE_TYPE entry.
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView title, subtitle, date;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(2131362778);
            subtitle = view.findViewById(2131362743);
            date = view.findViewById(2131362761);
        }
    }

}
