/*
 * Shows the items under the currently selected parent as a two-column grid, fetched from the
 * server on each resume. onCreateView sets up the binding, helper, listener and grid. onResume
 * titles the toolbar from Constant.selectedTitle and calls loadItems, which checks connectivity
 * before doPostAllItems. That method sends the parent id from Constant.selectedParentId and
 * attaches an ItemAdapter when items come back. A null activity after onDestroyView makes every
 * later callback skip its UI work.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.adapter.ItemAdapter;
import com.privonor.fancyquotesmaker.databinding.FragmentAllItemsBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.AllItemsRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllItemsFragment extends Fragment {

	public FragmentAllItemsBinding binding;
	public FragmentActivity activity;
	/**
	 * Raw list passed to ItemAdapter and cleared before each request, so each reload replaces the
	 * earlier parent's items rather than adding to them.
	 */
	public ArrayList items;
	public ItemAdapter adapter;
	public NavigationListener listener;

	public LayoutAnimationController layoutAnimation;
	public Function helper;

	public AllItemsFragment() {
	}

	/**
	 * requireActivity throws when unattached; from here until onDestroyView, activity is non-null
	 * for the loading methods.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		binding = FragmentAllItemsBinding.inflate(inflater, container, false);
		View view = binding.getRoot();
		this.activity = requireActivity();

		items = new ArrayList<>();
		// Code 4 is shared with the retry button's FragmentClickListener, and the listener reaches
		// both the helper and the adapter.
		listener = new NavigationListener(AllItemsFragment.this, 4);
		helper = new Function(activity, listener);
		helper.initAdSdk();

		layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_slide_from_bottom);
		// Two columns, with nested scrolling off so the enclosing nestedScrollView scrolls the
		// grid together with the rest of the page.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setNestedScrollingEnabled(false);
		binding.recyclerView.setLayoutManager(gridLayoutManager);
		binding.recyclerView.setFocusable(false);

		binding.noInternetBinding.retryButton.setOnClickListener(new FragmentClickListener(AllItemsFragment.this, 4));
		return view;
	}

	@Override
	public final void onDestroyView() {
		// restore the default toolbar title
		MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));
		// Once these are null, a response still in flight returns without touching the destroyed
		// views.
		binding = null;
		activity = null;
		super.onDestroyView();
	}

	/**
	 * The title is the selected parent title, a space, and the template string, for example "Prefix
	 * Template".
	 */
	@Override
	public final void onResume() {
		// set this screen's toolbar title
		MainActivity.binding.toolbar.toolbar.setTitle(Constant.selectedTitle + " " + getResources().getString(R.string.drawer_nav_template));
		// If Constant.selectedTitle is null, Java string concatenation puts the word null in front
		// of the template string.
		loadItems();
		super.onResume();
	}

	public final void loadItems() {
		if (activity != null) {
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.nestedScrollView.setVisibility(View.GONE);
			if (helper.isNetworkConnected()) {
				binding.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
				doPostAllItems();
			} else {
				binding.progressBar.setVisibility(View.GONE);
				// When offline, the content area stays hidden and only the no-internet layout is
				// shown.
				binding.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	private void doPostAllItems() {
		// Read from the static field at the moment of each request, so a retry or resume sends
		// whatever parent id is current then.
		String paramValue = Constant.selectedParentId;
		if (activity != null) {
			adapter = null;
			items.clear();
			JsonObject parameter = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
			// This request sets REQUEST_KEY directly on the object, then passes ITEMS_PARAM_KEY
			// and its value to RequestHelper.serviceWith.
			parameter.addProperty(Constant.REQUEST_KEY, Constant.ALL_ITEMS_REQUEST);
			ApiInterface apiService = com.android.billingclient.api.RequestHelper.serviceWith(parameter,
					Constant.ITEMS_PARAM_KEY, paramValue, ApiInterface.class);
			// The serialized object, carrying REQUEST_KEY and handed to serviceWith with
			// ITEMS_PARAM_KEY, goes through AppAPI.encodeBase64 to allItems.
			Call<AllItemsRP> call = apiService.allItems(AppAPI.encodeBase64(parameter.toString()));
			call.enqueue(new Callback<AllItemsRP>() {
				@Override
				public void onResponse(@NonNull Call<AllItemsRP> call, @NonNull Response<AllItemsRP> response) {
					if (activity != null) {
						try {
							AllItemsRP resp = response.body();
							// A null body from a non-2xx response throws here and is reported
							// through the try-again dialog.
							Objects.requireNonNull(resp);
							if (resp.getStatus().equals(Constant.SUCCESS_STATUS)) {
								// An empty item list with a success status attaches no adapter and
								// shows no message.
								if (resp.getItemLists().size() != 0) {
									items.addAll(resp.getItemLists());
									if (adapter == null) {
										// Because doPostAllItems nulled the adapter before
										// sending, this path normally creates a new ItemAdapter
										// and plays the slide-in animation.
										if (items.size() != 0) {
											adapter = new ItemAdapter(activity, items, listener);
											binding.recyclerView.setAdapter(adapter);
											ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
											binding.recyclerView.setLayoutAnimation(layoutAnimation);
										}
									} else {
										adapter.notifyDataSetChanged();
									}
								}
							} else {
								helper.showMessageDialog(getString(R.string.server_error));
							}
						} catch (Exception e) {
							Log.d(Constant.ALL_ITEMS_REQUEST + Constant.ERROR_LOG_SUFFIX, e.toString());
							helper.showMessageDialog(getString(R.string.msg_try_again));
						}
						// Runs for success, a non-success status and a caught exception, so the
						// spinner always stops.
						binding.progressBar.setVisibility(View.GONE);
						binding.nestedScrollView.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onFailure(@NonNull Call<AllItemsRP> call, @NonNull Throwable t) {
					// Transport failures are logged even after the view is destroyed, and only
					// clear the loading state, with no dialog.
					Log.e(Constant.ALL_ITEMS_REQUEST + Constant.FAILURE_LOG_SUFFIX, t.toString());
					if (activity != null) {
						binding.progressBar.setVisibility(View.GONE);
						binding.nestedScrollView.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}
}
