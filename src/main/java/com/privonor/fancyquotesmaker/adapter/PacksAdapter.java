/*
 * Shows subscription packs (ProductList entries) as selectable rows, with the formatted price in
 * name and a billing-period label in price. The backgrounds and text colors for the selected and
 * default states are resolved once in the constructor and reused on every bind. A row counts as
 * selected when selectedPosition equals the pack's id, not its adapter position. Taps go to
 * ChatImageClickListener with this adapter, the pack and the position, and any exception while
 * binding is caught and logged.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.privonor.fancyquotesmaker.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.list.ProductList;

import java.util.ArrayList;
import java.util.List;

public class PacksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    public final Drawable selectedBackground;
    public final Drawable defaultBackground;
    public final int selectedTextColor;
    public final int defaultTextColor;
    public OnItemClickListener listener;
    /**
     * -1 means no pack is selected, as long as no pack has id -1; onBindViewHolder compares this
     * value with ProductList.getId.
     */
    public int selectedPosition = -1;

    public PacksAdapter(Context activity, ArrayList<ProductList> items) {
        this.items = items;
        selectedBackground = ContextCompat.getDrawable(activity, 2131230992);
        defaultBackground = ContextCompat.getDrawable(activity, 2131231055);
        selectedTextColor = activity.getResources().getColor(2131099831);
        defaultTextColor = activity.getResources().getColor(2131099715);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558521, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            final ProductList packs = ((ProductList) this.items.get(position));

            // Find the ViewHolder
            ViewHolder viewHolder = (ViewHolder) holder;

            // Set values
            viewHolder.name.setText(packs.getFormattedPrice());
            // Maps the billing period case-insensitively: P1 to the monthly label, P2 to
            // quarterly, P3 to yearly, and any other value to SubDefault. A null period throws and
            // is caught below.
            viewHolder.price.setText(packs.getBillingPeriod().equalsIgnoreCase(Constant.P1) ? Constant.SubMonthly :
                    packs.getBillingPeriod().equalsIgnoreCase(Constant.P2) ? Constant.SubQuarterly :
                            packs.getBillingPeriod().equalsIgnoreCase(Constant.P3) ? Constant.SubYearly : Constant.SubDefault
            );

            viewHolder.container.setOnClickListener(new ChatImageClickListener(this, packs, position));
            // Both branches set the background and both text colors, so a recycled row never keeps
            // the selected look of the pack it showed before.
            if (selectedPosition == packs.getId()) {
                viewHolder.container.setBackground(selectedBackground);
                viewHolder.name.setTextColor(selectedTextColor);
                viewHolder.price.setTextColor(selectedTextColor);
            } else {
                viewHolder.container.setBackground(defaultBackground);
                viewHolder.name.setTextColor(defaultTextColor);
                viewHolder.price.setTextColor(defaultTextColor);
            }
        } catch (Exception ex) {
            // After an exception the row keeps whatever the earlier steps set, plus any values
            // left over from its previous binding.
            Log.e(Constant.LOG_ERROR_TAG, ex.toString());
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ProductList item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout container;
        public final TextView name, price;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.layout);
            name = itemView.findViewById(2131362793);
            price = itemView.findViewById(2131362792);
        }
    }
}
