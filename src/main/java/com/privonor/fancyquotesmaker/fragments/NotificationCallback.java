/*
 * Handles the notification response for NotificationFragment by filling its items list and
 * RecyclerView through the fragment's public fields. A success with entries appends them and shows
 * the list. A success without entries, or a non-success status, shows the fragment's noInternet
 * layout instead. The adapter is created, along with the fragment's NavigationListener, only when
 * none exists and items is non-empty; otherwise it is notified. Exceptions and transport failures
 * show a message dialog, and the spinner is hidden whenever activity is still set.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.privonor.fancyquotesmaker.adapter.NotificationAdapter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.NotificationRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotificationCallback implements Callback<NotificationRP> {

    public final NotificationFragment fragment;

    public NotificationCallback(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<NotificationRP> call, @NonNull Response<NotificationRP> response) {
        // activity is cleared in NotificationFragment.onDestroyView, so responses arriving after
        // that are ignored.
        if (fragment.activity != null) {
            try {
                NotificationRP responseObj = response.body();
                // A null body throws here, so an unsuccessful HTTP response is handled by the
                // catch below.
                Objects.requireNonNull(responseObj);
                if (responseObj.getStatus().equals(Constant.SUCCESS)) {
                    if (responseObj.getNotificationLists().size() != 0) {
                        fragment.items.addAll(responseObj.getNotificationLists());
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
                    }
                    // loadNotifications nulls the adapter before every request, so each load that
                    // returns entries creates a new adapter.
                    if (fragment.adapter == null) {
                        if (fragment.items.size() != 0) {
                            // The adapter receives the fragment's NavigationListener, which was
                            // created with code 7.
                            fragment.adapter = new NotificationAdapter(fragment.activity, fragment.items, fragment.listener);
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);
                            fragment.binding.recyclerView.setLayoutAnimation(fragment.layoutAnimation);
                        }
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                } else {
                    fragment.binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d(Constant.METHOD_NOTIFICATION + Constant.EXCEPTION, e.toString());
                // The message is a string resource referenced by its numeric id.
                fragment.utility.showMessageDialog(fragment.activity.getString(2131952060));
            }
            // Reached after every path through the try, including the exception path.
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(@NonNull Call<NotificationRP> call, @NonNull Throwable t) {
        Log.e(Constant.METHOD_NOTIFICATION + Constant.FAILURE, t.toString());
        if (fragment.activity != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            // A transport failure hides the spinner and shows the dialog, but leaves the list
            // hidden.
            fragment.utility.showMessageDialog(fragment.activity.getResources().getString(2131952061));
        }
    }
}
