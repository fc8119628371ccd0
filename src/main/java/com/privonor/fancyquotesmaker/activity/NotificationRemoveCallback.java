/*
 * Handles the reply to removing a notification: a success status toasts the server message and
 * closes the screen, while a non-success status shows nothing. Exceptions and network failures
 * show different fixed dialogs, and both paths switch the layout from loading back to content.
 */
package com.privonor.fancyquotesmaker.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.ViewNotificationRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotificationRemoveCallback implements Callback<ViewNotificationRP> {
    public final NotificationActivity activity;

    public NotificationRemoveCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onResponse(@Nullable Call<ViewNotificationRP> call, @NonNull Response<ViewNotificationRP> response) {
        try {
            ViewNotificationRP removeNotificationRP = response.body();
            // A missing body throws here and reaches the msg_cannot_process dialog in the catch.
            Objects.requireNonNull(removeNotificationRP);
            if (removeNotificationRP.getStatus().equals(Constant.statusSuccess)) {
                activity.function.showToast(removeNotificationRP.getMessage());
                activity.finish();
            }
        } catch (Exception e) {
            Log.d(Constant.removeNotificationMethod + Constant.exceptionTag, e.toString());
            activity.function.showMessageDialog(activity.getResources().getString(R.string.msg_cannot_process));
        }
        // This reset also runs after finish() and after a non-success status, which is otherwise
        // silent.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(@Nullable Call<ViewNotificationRP> call, @NonNull Throwable t) {
        Log.e(Constant.removeNotificationMethod + Constant.failureTag, t.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        // Network failure uses msg_something_wrong, not the msg_cannot_process used for
        // exceptions.
        activity.function.showMessageDialog(activity.getString(R.string.msg_something_wrong));
    }
}
