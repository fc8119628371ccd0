/*
 * Binds ItemList entries into rating cards for a RecyclerView. Each card shows the title, a Glide
 * image decoded at the square size from the app config, and the item's float rating on a rating
 * bar. Taps go to AdapterClickListener with the bound position, this adapter and the marker 0,
 * against 1 from CateAdapter. The Function helper is built with the caller's OnClick.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.list.ItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ItemList items. It has a single view type and layout, so onBindViewHolder always
 * casts the holder to SubViewHolder.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Holds the caller's list itself; items added later appear only after the adapter is notified.
     */
    public final List<ItemList> items;
    public final Function function;

    public ItemAdapter(Activity activity, ArrayList<ItemList> items, OnClick onClick) {
        this.activity = activity;
        this.items = items;
        this.function = new Function(activity, onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card, image, title and rating bar once per inflated row.
     */
    public static class SubViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final ImageView image;
        public final MaterialTextView title;
        public final AppCompatRatingBar ratingBar;

        public SubViewHolder(@NonNull View v) {
            super(v);
            cardView = v.findViewById(R.id.cardView);
            image = v.findViewById(R.id.item_image);
            title = v.findViewById(R.id.item_title);
            ratingBar = v.findViewById(R.id.item_rating);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubViewHolder viewHolder = (SubViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        viewHolder.title.setText(items.get(position).getTitle());

        RequestBuilder<Drawable> glideRequest = Glide.with(activity)
                .load(items.get(position).getImage());

        // Constant.appConfig must be loaded before the first bind, or this line throws
        // NullPointerException; a size of 200 decodes each image at 200 by 200 pixels.
        int imageSize = Constant.appConfig.getImageSize();
        BaseRequestOptions<?> baseRequestOptions = new RequestOptions().override(imageSize, imageSize);
        glideRequest.apply(baseRequestOptions).into(viewHolder.image);

        // The rating is passed to the bar unchanged; the bar's own star count and step size, set
        // in the layout, decide how it is drawn.
        float rate = items.get(position).getRating();
        viewHolder.ratingBar.setRating(rate);

        // The position is captured at bind time, so it stays correct only while rows are rebound
        // after the list changes.
        viewHolder.cardView.setOnClickListener(new AdapterClickListener(position, 0, this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses adapter_card_a; viewType is ignored because only one type exists.
        View v = LayoutInflater.from(activity).inflate(R.layout.adapter_card_a, parent, false);
        return new SubViewHolder(v);
    }
}
