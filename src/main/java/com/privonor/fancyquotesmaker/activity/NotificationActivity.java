/*
 * Shows one notification fetched from the server by the id passed in the launching intent.
 * onCreate inflates the view binding, reads the id, creates the Function helper and calls
 * loadNotification. loadNotification checks connectivity, swaps the spinner in for the content,
 * and sends a base64-encoded JSON request through Retrofit. The NotificationDetailCallback
 * subclass fills in the title, the HTML body, an optional image and an optional external-link
 * button. It restores the content view on success and on failure. Without a connection the
 * no-internet panel is shown, and its retry button is wired to a ViewActionListener.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityNotificationBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ViewNotificationRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    public Function function;
    /**
     * The id to load; onCreate fills both this and openedNotificationId from the same intent
     * extra, so they start out equal.
     */
    public String notificationId;
    public String openedNotificationId;
    public ActivityNotificationBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public final void loadNotification(String notificationId) {
        // With no connection no request is sent and the no-internet panel is shown instead; its
        // retry button is set up in onCreate.
        if (function.isNetworkConnected()) {
            // The spinner replaces the content until one of the callback methods below restores
            // it.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);

            JsonObject request = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            request.addProperty(Constant.methodName, Constant.viewNotificationMethod);
            // The id is handed to serviceWith under Constant.notificationIdKey together with the
            // request, and the returned ApiInterface makes the call below.
            ApiInterface apiInterface = com.android.billingclient.api.RequestHelper.serviceWith(request,
                    Constant.notificationIdKey, notificationId, ApiInterface.class);
            Callback<ViewNotificationRP> callback = new NotificationDetailCallback() {
                @Override
                public void onResponse(@Nullable Call<ViewNotificationRP> call, @NonNull Response<ViewNotificationRP> response) {
                    try {
                        ViewNotificationRP viewNotificationRP = response.body();
                        // A null body throws here and lands in the catch block, which shows the
                        // cannot-process dialog; the same happens if any field read below is null.
                        Objects.requireNonNull(viewNotificationRP);
                        if (viewNotificationRP.getStatus().equals(Constant.statusSuccess)) {
                            // The image card and the link button keep their layout visibility
                            // unless the reply carries a value other than Constant.emptyValue.
                            if (!viewNotificationRP.getImage().equals(Constant.emptyValue)) {
                                binding.cardView.setVisibility(View.VISIBLE);
                                Glide.with(NotificationActivity.this)
                                        .load(viewNotificationRP.getImage())
                                        .into(binding.imageView);
                            }
                            if (!viewNotificationRP.getExternalLink().equals(Constant.emptyValue)) {
                                binding.secondButton.setVisibility(View.VISIBLE);
                                binding.secondButton.setOnClickListener(v -> function.openUrl(viewNotificationRP.getExternalLink()));
                            }
                            // The first button is shown only when the notification's user id
                            // equals the current profile id.
                            if (viewNotificationRP.getUserId().equals(function.getProfileId())) {
                                binding.firstButton.setVisibility(View.VISIBLE);
                            }
                            binding.textView.setText(viewNotificationRP.getTitle());
                            function.loadHtmlContent(binding.webView, viewNotificationRP.getMessageView());
                            // The listener's target is this callback, not the activity, and it is
                            // attached even when the button stays hidden.
                            binding.firstButton.setOnClickListener(new ActivityClickListener(1, this, notificationId));
                        } else {
                            function.showToast(viewNotificationRP.getMessage());
                        }
                    } catch (Exception e) {
                        Log.d(Constant.viewNotificationMethod + Constant.exceptionTag, e.toString());
                        function.showMessageDialog(getResources().getString(R.string.msg_cannot_process));
                    }
                    // Reached after success, after a non-success status and after a caught
                    // exception alike, so the spinner never stays up once a reply arrives.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(@Nullable Call<ViewNotificationRP> call, @NonNull Throwable t) {
                    // Network and conversion failures end here; the content view comes back and a
                    // generic error dialog is shown.
                    Log.e(Constant.viewNotificationMethod + Constant.failureTag, t.toString());
                    binding.progressBar.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    function.showMessageDialog(getString(R.string.msg_something_wrong));
                }
            };
            // The request is serialized only at this point, so every property added to it before
            // now is part of the base64 payload.
            Call<ViewNotificationRP> call = apiInterface.viewNotification(AppAPI.encodeBase64(request.toString()));
            call.enqueue(callback);
        } else {
            binding.noInternet.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as loadNotification; it adds no behavior of its own.
     */
    public final void loadNotifications(String notificationId) {
        loadNotification(notificationId);
    }

    // The view reply's callback; ActivityClickListener 1 gets it as target.
    public abstract class NotificationDetailCallback implements Callback<ViewNotificationRP> {
        /**
         * Lets code that holds only the callback reach the enclosing activity.
         */
        public final NotificationActivity activity = NotificationActivity.this;
    }

    // The delete reply's callback (the body is NotificationRemoveCallback).
    public static final class ViewNotificationCallback extends NotificationRemoveCallback {
        /**
         * All behavior comes from NotificationRemoveCallback; this subclass only passes the
         * activity up.
         */
        public ViewNotificationCallback(NotificationActivity activity) {
            super(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag exists from API 23, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        openedNotificationId = notificationId = getIntent().getStringExtra(Constant.notificationIdExtra);
        // Function must exist before loadNotification runs, because that method checks
        // connectivity and reports errors through it.
        function = new Function(this);

        Function.setFullscreenStatusBar(this);
        binding.toolbar.toolbarView.setTitle(R.string.menu_notification);
        setSupportActionBar(binding.toolbar.toolbarView);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loadNotification(notificationId);

        binding.noInternet.retryButton.setOnClickListener(new ViewActionListener(this, 2));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is treated as a back press; returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
