/*
 * Shows a list of HomeCategoryList entries as tiles, each with the entry's name over a background
 * painted in the entry's own color. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. The holder caches the title and container views, so binding does no
 * view lookups. A tap on a tile goes to AdapterClickListener with the row position, click code 2
 * and this adapter.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.HomeCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCateAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<HomeCategoryList> items;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the caller
     * notifies this adapter.
     */
    public FeaturedCateAdapter(FragmentActivity activity, ArrayList<HomeCategoryList> itemsArrayList, NavigationListener listener) {
        this.activity = activity;
        items = itemsArrayList;
        new Function(activity, listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558518, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        ViewHolder holder1 = (ViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        holder1.title.setText(items.get(position1).getName());
        // getColor must return a string that Color.parseColor accepts, such as "#FF5722" or "red";
        // anything else throws IllegalArgumentException and the bind fails.
        int color = Color.parseColor(items.get(position1).getColor());
        holder1.container.setBackgroundColor(color);
        holder1.container.setOnClickListener(new AdapterClickListener(position1, 2, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView title;
        public final ConstraintLayout container;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(2131362094);
            title = view.findViewById(2131362778);
        }
    }

}
