/*
 * Shows FeaturedDealList entries as cards with a title, an image, the deal price, the original
 * price struck through, a star rating and a computed discount badge. onBindViewHolder parses both
 * price strings to whole numbers, works out the percentage saved and rounds it with a 0.3
 * threshold before showing it. Images load asynchronously through Glide, tied to the activity. A
 * tap goes to AdapterClickListener with the row position, click code 4 and this adapter.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.FeaturedDealList;

import java.util.ArrayList;
import java.util.List;

public class FeaturedDealAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<FeaturedDealList> items;
    public final Function function;

    public FeaturedDealAdapter(FragmentActivity activity, ArrayList<FeaturedDealList> itemsArrayList, NavigationListener listener) {
        this.activity = activity;
        items = itemsArrayList;
        function = new Function(activity, listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558516, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        holder1.title.setText(items.get(position).getTitle());
        holder1.dealPrice.setText(items.get(position).getDealPrice());
        holder1.originalPrice.setText(items.get(position).getOriginalPrice());
        // The strike flag is ORed into the existing paint flags so the other flags survive; it is
        // set on every bind, which is harmless because every row wants it.
        holder1.originalPrice.setPaintFlags(holder1.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(activity).load(items.get(position).getImage()).into(holder1.image);
        // Every non-digit is stripped before parsing, so "$1,299.00" becomes 129900. The deal
        // price is stripped the same way, so both prices must carry the same number of decimals
        // for the ratio to hold. A price with no digits, or one too long for an int, makes
        // parseInt throw.
        int fullPrice = Integer.parseInt(items.get(position).getOriginalPrice().replaceAll("[^0-9]", ""));
        // The double cast avoids integer division: a full price of 1000 and a deal of 750 give 250
        // / 1000 * 100 = 25.0. A zero full price gives an infinite or NaN percentage instead of
        // throwing.
        double percent = (double) (fullPrice - Integer.parseInt(items.get(position).getDealPrice().replaceAll("[^0-9]", "")))
                / fullPrice * 100.0;
        // The magnitude is rounded and the sign is put back afterwards, so a deal above full price
        // rounds the same way: 1000 and 1245 give -24.5, whose 24 plus 0.5 rounds up to 25 and
        // becomes -25.
        double abs = Math.abs(percent);
        int i = (int) abs;
        // Round up once the fractional part reaches 0.3; the 1e-9 absorbs the division's rounding,
        // which can put 99.3 a hair below it.
        if (abs - i < 0.3 - 1e-9) {
            if (percent < 0) {
                i = -i;
            }
        } else {
            i++;
            if (percent < 0) {
                i = -i;
            }
        }
        // The line break puts "off" under the number, as "25% " followed by "off".
        holder1.discount.setText(i + "% \noff");
        holder1.rating.setRating(items.get(position).getRating());
        holder1.card.setOnClickListener(new AdapterClickListener(position, 4, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView title, discount, dealPrice, originalPrice;
        public final AppCompatRatingBar rating;
        public final ImageView image;
        public final MaterialCardView card;

        public ViewHolder(View view) {
            super(view);
            card = view.findViewById(2131362098);
            title = view.findViewById(2131362778);
            discount = view.findViewById(2131362758);
            image = view.findViewById(2131362293);
            dealPrice = view.findViewById(2131362746);
            originalPrice = view.findViewById(2131362752);
            rating = view.findViewById(2131362551);
        }
    }

}
