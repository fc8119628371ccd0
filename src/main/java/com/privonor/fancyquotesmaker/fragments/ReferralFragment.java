/*
 * Lists the user's referrals in a single-column RecyclerView and fetches them again from the
 * server on each resume through ReferralCallback, which receives this fragment. Before enqueuing,
 * loadReferrals empties the shared items list and drops the adapter, so the callback works from a
 * fresh state through the public binding, items, adapter and layoutAnimation fields.
 * MainActivity.checkNavItem and the retry listener both receive 9. onDestroyView nulls binding and
 * activity, and loadReferrals returns early whenever activity is null.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.ReferralAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentReferralBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ReferralRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;

@SuppressWarnings("ALL")
public class ReferralFragment extends Fragment {

    public FragmentReferralBinding binding;
    public FragmentActivity activity;
    /**
     * Raw list created once per view and cleared rather than replaced on each reload, so an
     * adapter built over it keeps seeing the same instance.
     */
    public ArrayList items;
    public ReferralAdapter adapter;
    public Function utility;
    /**
     * Loaded here but not applied in this class; it is public for code that receives this
     * fragment.
     */
    public LayoutAnimationController layoutAnimation;

    public ReferralFragment() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentReferralBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        activity = requireActivity();
        items = new ArrayList<>();

        MainActivity.checkNavItem(9);
        utility = new Function(activity);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        // A span count of 1 makes the grid a single column.
        @SuppressLint("WrongConstant") GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setFocusable(false);
        binding.noInternet.retryButton.setOnClickListener(new FragmentClickListener(this, 9));
        return rootView;
    }

    public void loadReferrals() {
        // After onDestroyView, activity and binding are both null, and the view calls below would
        // throw.
        if (activity == null) {
            return;
        }
        if (utility.isNetworkConnected()) {

            String user_id = Function.getProfileId();

            // Checked again after reading the profile id, before any view is touched.
            if (activity == null) {
                return;
            }
            binding.scrollView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Emptying the list and dropping the adapter means a reload starts from nothing
            // instead of adding to the rows from the previous load.
            items.clear();
            adapter = null;

            JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            parameter.addProperty(Constant.METHOD_NAME, Constant.METHOD_REFERRAL);

            ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter, Constant.USER_ID, user_id, ApiInterface.class);
            Call<ReferralRP> call = apiService.referral(AppAPI.encodeBase64(parameter.toString()));
            call.enqueue(new ReferralCallback(this));
        } else {
            // Only the no-internet container is shown; the progress bar and scroll view keep their
            // current visibility.
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131951915));
        // Runs on every resume, so returning to this screen always fetches the list again.
        loadReferrals();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(2131951975));
        // The fields are cleared before super.onDestroyView here. Either way they are null once
        // this returns, and the activity checks in loadReferrals depend on that.
        binding = null;
        activity = null;
        super.onDestroyView();
    }

}
