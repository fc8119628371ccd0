/*
 * Binds CategoryList entries into cards for a RecyclerView. Each card shows the entry's name, an
 * image loaded through Glide at a square size taken from the app config, and a left-to-right
 * gradient built from the entry's two colour strings. Taps on a card go to AdapterClickListener
 * with the bound position, this adapter and the marker 1. There is one view type and one layout,
 * so onBindViewHolder always casts the holder to the nested ViewHolder.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.CategoryList;

import java.util.ArrayList;
import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Holds the caller's list itself, so later changes to that list show up here once the adapter
     * is notified.
     */
    public final List<CategoryList> items;
    public final Function function;

    public CateAdapter(FragmentActivity activity, ArrayList<CategoryList> itemList, NavigationListener navListener) {
        this.activity = activity;
        this.items = itemList;
        // Unlike ItemAdapter, the Function helper here is built with the navigation listener.
        this.function = new Function(activity, navListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card, image, title and root layout once per inflated row, so binding only sets
     * their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final ImageView image;
        public final MaterialTextView title;
        public final ConstraintLayout layout;

        public ViewHolder(@NonNull View v) {
            super(v);
            cardView = v.findViewById(R.id.cardView);
            image = v.findViewById(R.id.item_image);
            title = v.findViewById(R.id.item_title);
            layout = v.findViewById(R.id.root_layout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        viewHolder.title.setText(items.get(position).getName());

        RequestBuilder<Drawable> glideRequest = Glide.with(activity).load(items.get(position).getImage());
        // Constant.appConfig must be loaded before the first bind, or this line throws
        // NullPointerException.
        int imageSize = Constant.appConfig.getImageSize();
        // Glide decodes the image to exactly imageSize by imageSize pixels, so a size of 300 gives
        // a 300 by 300 bitmap whatever the source size.
        BaseRequestOptions<?> baseRequestOptions = new RequestOptions().override(imageSize, imageSize);
        glideRequest.apply(baseRequestOptions).into(viewHolder.image);

        // Both colour strings go through Color.parseColor, which throws IllegalArgumentException
        // on text it cannot read, such as an empty string; colorA fills the left edge and colorB
        // the right.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(items.get(position).getColorA()), Color.parseColor(items.get(position).getColorB())});
        viewHolder.layout.setBackground(gradient);
        // The position is fixed at bind time. The value 1 marks clicks from this adapter, against
        // 0 from ItemAdapter.
        viewHolder.cardView.setOnClickListener(new AdapterClickListener(position, 1, this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View v = LayoutInflater.from(activity).inflate(R.layout.adapter_cate, parent, false);
        return new ViewHolder(v);
    }
}
