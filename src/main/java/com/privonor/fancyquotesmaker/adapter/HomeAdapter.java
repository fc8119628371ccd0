/*
 * Supplies the pages of a ViewPager image slider, one page per SliderList entry. instantiateItem
 * inflates a card, loads the slide's image through Glide with a placeholder, adds the page to the
 * container and returns the page view itself as the page's key. isViewFromObject then matches that
 * key and destroyItem removes it. A tap goes to AdapterClickListener with the position, click code
 * 5 and this adapter.
 */
package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.list.SliderList;

import java.util.List;

public class HomeAdapter extends PagerAdapter {

    public final Activity activity;
    public final List<SliderList> slides;

    public HomeAdapter(FragmentActivity activity, List<SliderList> slides, NavigationListener listener) {
        this.activity = activity;
        this.slides = slides;
        new Function(activity, listener);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and rebuild all pages on
        // notifyDataSetChanged, so changed slides always show, at the cost of reinflating them.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@Nullable ViewGroup container, int position) {
        View view = activity.getLayoutInflater().inflate(2131558619, container, false);
        ImageView image = view.findViewById(2131362283);
        MaterialCardView card = view.findViewById(2131362059);
        Glide.with(activity).load(slides.get(position).getImage()).placeholder(2131232599).into(image);
        card.setOnClickListener(new AdapterClickListener(position, 5, this));
        container.addView(view, 0);
        return view;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return slides.size();
    }

}
