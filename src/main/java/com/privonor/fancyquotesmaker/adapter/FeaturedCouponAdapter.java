/*
 * Shows FeaturedCouponList entries as cards that carry only the coupon's name. A row is inflated
 * once per holder and rebound as the list scrolls, and the holder keeps the card and title views
 * it found at creation. A tap on a card goes to AdapterClickListener with the row position, click
 * code 3 and this adapter. The Function built from the activity and the navigation listener is
 * kept in a field for the adapter's lifetime.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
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
import com.privonor.fancyquotesmaker.list.FeaturedCouponList;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCouponAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Held by reference, and getItemCount reads its current size, so the caller must notify the
     * adapter after changing it.
     */
    public final List<FeaturedCouponList> items;
    public final Function function;

    public FeaturedCouponAdapter(FragmentActivity activity, ArrayList<FeaturedCouponList> itemsArrayList, NavigationListener listener) {
        this.activity = activity;
        items = itemsArrayList;
        function = new Function(activity, listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558515, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        ViewHolder holder1 = (ViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        holder1.title.setText(items.get(position1).getName());
        // The listener is replaced on each bind, so a recycled card reports its new position
        // rather than the one it showed before.
        holder1.card.setOnClickListener(new AdapterClickListener(position1, 3, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView title;
        public final MaterialCardView card;

        public ViewHolder(View view) {
            super(view);
            card = view.findViewById(2131362097);
            title = view.findViewById(2131362778);
        }
    }

}
