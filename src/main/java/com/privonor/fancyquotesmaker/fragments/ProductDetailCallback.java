/*
 * Fills ProductViewFragment's detail screen from the product-detail response. On success it loads
 * the image with Glide, renders the HTML detail into the web view, and sets the name, prices, sid
 * and rating. It also strikes through the full price, computes a discount percentage and wires
 * ProductActionListener instances to the buttons and images. A non-success status shows the
 * server's message as a toast, and any exception shows a dialog. Both callbacks return early once
 * the fragment's activity is cleared; otherwise they end with the spinner hidden and the scroll
 * view shown.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ProductDetailRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProductDetailCallback implements Callback<ProductDetailRP> {

    public final ProductViewFragment fragment;

    public ProductDetailCallback(ProductViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<ProductDetailRP> call, @NonNull Response<ProductDetailRP> response) {
        // activity is nulled in ProductViewFragment.onDestroyView, so no view is touched after
        // that.
        if (fragment.activity == null) {
            return;
        }
        try {
            ProductDetailRP responseObj = response.body();
            // A null body throws here, and the catch then shows the not-found dialog.
            Objects.requireNonNull(responseObj);
            if (responseObj.getStatus().equals(Constant.SUCCESS)) {
                // Until the image arrives, the launcher icon stands in as the placeholder.
                Glide.with(fragment.activity).load(responseObj.getImage()).placeholder(R.drawable.ic_launcher)
                        .into(fragment.binding.imageOne);
                String detail = responseObj.getDetail();
                fragment.utility.loadHtmlContent(fragment.binding.webView, detail);
                fragment.binding.textView2.setText(responseObj.getName());
                // The discounted price is formatted into the txt_prc string resource.
                fragment.binding.textOne.setText(fragment.activity.getString(R.string.txt_prc, responseObj.getDstPrice()));
                fragment.binding.textThree.setText(responseObj.getFullPrice());
                fragment.binding.textFour.setText(responseObj.getSid());
                fragment.binding.ratingBar.setRating(responseObj.getRating());
                TextView textView = fragment.binding.textThree;
                // OR-ing in the flag keeps the view's existing paint flags and adds strike-through
                // to the full price.
                textView.setPaintFlags(textView.getPaintFlags() | TextPaint.STRIKE_THRU_TEXT_FLAG);
                // Every non-digit is stripped before parsing, for example "Rs 1,000" becomes 1000.
                // A string with no digits gives "", which throws NumberFormatException and reaches
                // the catch.
                int price = Integer.parseInt(responseObj.getFullPrice().replaceAll("[^0-9]", ""));
                int offPrice = Integer.parseInt(responseObj.getDstPrice().replaceAll("[^0-9]", ""));
                int discount = price - offPrice;
                // Casting to float before dividing avoids integer division. For example, full 1000
                // and discounted 750 give 250 / 1000 * 100 = 25.0, which rounds to 25 and displays
                // as "25% \noff".
                float per = ((float) discount / price) * 100;
                int percent = Math.round(per);
                fragment.binding.textTwo.setText(percent + "% \noff");
                fragment.binding.secondButton.setOnClickListener(new ProductActionListener(this, responseObj, 0));
                // The video button is only made visible and wired when the video field is
                // non-empty; otherwise it keeps its layout visibility.
                if (!responseObj.getVideo().isEmpty()) {
                    fragment.binding.button.setVisibility(View.VISIBLE);
                    fragment.binding.button.setOnClickListener(new ProductActionListener(this, responseObj, 1));
                }
                fragment.binding.secondButton.setOnClickListener(new ProductActionListener(this, responseObj, 2));
                // Each ProductActionListener gets this callback, the response and a distinct
                // integer code.
                fragment.binding.imageTwo.setOnClickListener(new ProductActionListener(this, responseObj, 3));
                fragment.binding.imageThree.setOnClickListener(new ProductActionListener(this, responseObj, 4));
            } else {
                // On a non-success status the other fields are left unset and only the server's
                // message is shown.
                fragment.utility.showToast(responseObj.getMessage());
            }
        } catch (Exception e) {
            Log.d(Constant.METHOD_PRODUCT_DETAIL + Constant.EXCEPTION, e.toString());
            fragment.utility.showMessageDialog(fragment.getResources().getString(R.string.err_no_cat_found));
        }
        // This runs after success, non-success and exception alike, so the content is revealed in
        // every case.
        if (fragment.binding.progressBar.isShown()) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(@NonNull Call<ProductDetailRP> call, @NonNull Throwable t) {
        // The failure is logged before the activity check, so it is recorded even when the view is
        // gone.
        Log.e(Constant.METHOD_PRODUCT_DETAIL + Constant.FAILURE, t.toString());
        if (fragment.activity == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        // A transport failure reveals the scroll view with whatever it held and shows the
        // no-internet dialog.
        fragment.utility.showMessageDialog(fragment.getString(R.string.err_no_internet));
    }
}
