/*
 * Loads one product's detail from the server each time the screen resumes and hands the response
 * to ProductDetailCallback. The callback fills the views through the public binding, activity and
 * utility fields. onCreateView creates the binding and Function helper and hooks the retry button.
 * onResume sets the toolbar title and then calls loadProduct. onDestroyView resets the toolbar
 * title to home and nulls binding and activity, which the callback checks before touching any
 * view.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.databinding.FragmentProductViewBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ProductDetailRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import retrofit2.Call;

/**
 * Shows one product, using the id held in Constant.dealId when the load starts.
 */
public class ProductViewFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; ProductDetailCallback writes every
     * product field into it.
     */
    public FragmentProductViewBinding binding;
    /**
     * The callback uses this both as the Glide context and as its signal that the view still
     * exists.
     */
    public FragmentActivity activity;
    public Function utility;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductViewBinding.inflate(inflater, container, false);
        activity = requireActivity();
        utility = new Function(activity);
        // Retry is routed through FragmentClickListener with code 8.
        binding.noInternet.retryButton.setOnClickListener(new FragmentClickListener(this, 8));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Restores the home title when the product view is torn down.
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_home));
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_product));
        // Loading on each resume means returning from another screen refetches the product.
        loadProduct();
        super.onResume();
    }

    public final void loadProduct() {
        if (utility.isNetworkConnected()) {
            // The id is read on each load, so a changed Constant.dealId takes effect on the
            // next resume.
            String dealId = Constant.dealId;

            // The content stays hidden behind the spinner until one of the callback methods
            // reveals it.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);

            JsonObject params = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            params.addProperty(Constant.KEY_METHOD, Constant.METHOD_PRODUCT_DETAIL);

            // serviceWith runs before params is serialised, so what it adds under KEY_ID is part
            // of the Base64-encoded argument.
            Call<ProductDetailRP> call = com.android.billingclient.api.RequestHelper.serviceWith(params, Constant.KEY_ID, dealId,
                    ApiInterface.class).productDetail(AppAPI.encodeBase64(params.toString()));
            call.enqueue(new ProductDetailCallback(this));
        } else {
            // Offline, the no-internet layout is shown and no request is made.
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
