/*
 * Builds a two-column grid of the selected category's deals and refreshes it from the server each
 * time the screen resumes. onCreateView creates the binding, the deal list, a NavigationListener
 * and a Function helper, and sets up the RecyclerView. onResume sets the toolbar title and calls
 * loadDeals, which clears the list and adapter and then enqueues a request with a
 * CategoryDealsCallback. The callback fills the list and builds the adapter through these public
 * fields. onDestroyView nulls binding and activity, and the callback checks activity before it
 * touches any view.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.FeaturedDealAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentAllItemsBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.AllDealsRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Shows the deals of the category in Constant.selectedCategoryId as a two-column grid. The list is
 * fetched again on every resume.
 */
public class CateDealsFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView, the same span in which activity is
     * non-null.
     */
    public FragmentAllItemsBinding binding;
    /**
     * The same list instance is handed to the adapter the callback creates. The callback appends
     * to it, and loadDeals clears it before each request.
     */
    public ArrayList deals;
    public Function utility;
    public FragmentActivity activity;
    /**
     * Shared by the Function helper and by the FeaturedDealAdapter that the callback builds.
     */
    public NavigationListener listener;
    /**
     * loadDeals sets this to null, so the next successful response builds a fresh adapter instead
     * of notifying an old one.
     */
    public FeaturedDealAdapter adapter;
    public LayoutAnimationController layoutAnimation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllItemsBinding.inflate(inflater, container, false);
        activity = requireActivity();
        deals = new ArrayList<>();
        listener = new NavigationListener(this, 5);
        utility = new Function(activity, listener);
        utility.initAdSdk();

        layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_fade_scale);
        // Two columns fill row by row; for example, five deals take three rows and leave one cell
        // empty.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setHasFixedSize(true);
        // The grid is shown inside nestedScrollView, which loadDeals and the callback toggle, so
        // the list's own nested scrolling is turned off.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setFocusable(false);

        // Retry goes through FragmentClickListener with code 5, the same code this fragment's
        // NavigationListener uses.
        binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(this, 5));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Restores the home title once this screen's view is torn down.
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.nav_item_home));
        binding = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The title is built as the category title, a space, then the deals label.
        MainActivity.binding.toolbar.toolbar.setTitle(Constant.selectedTitle + " " + getResources().getString(R.string.nav_item_deals));
        // Loading here rather than in onCreateView means every return to the screen queries the
        // server again.
        loadDeals();
        super.onResume();
    }

    public final void loadDeals() {
        if (activity != null) {
            // Online, the spinner stays up and the content stays hidden until the callback swaps
            // them back.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
            if (utility.isNetworkConnected()) {
                binding.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
                String categoryId = Constant.selectedCategoryId;
                // Checked again after isNetworkConnected so the request setup only runs while the
                // view is alive.
                if (activity != null) {
                    // Clearing the list and dropping the adapter before the call stops a resumed
                    // screen from showing the previous load's items twice.
                    adapter = null;
                    this.deals.clear();

                    JsonObject params = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    params.addProperty(Constant.KEY_METHOD, Constant.METHOD_CATEGORY_DEALS);

                    // Java evaluates serviceWith before the allDeals argument, so anything
                    // serviceWith adds to params is included in the Base64-encoded string.
                    Call<AllDealsRP> call = com.android.billingclient.api.RequestHelper.serviceWith(params, Constant.KEY_ID, categoryId,
                            ApiInterface.class).allDeals(AppAPI.encodeBase64(params.toString()));
                    call.enqueue(new CategoryDealsCallback(this));
                }
            } else {
                // Offline, the spinner is hidden and the no-internet layout is shown, while the
                // content stays hidden from the step above.
                binding.progressBar.setVisibility(View.GONE);
                binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
