/*
 * Callback for a contact-form request that restores the settings form once the request ends. It
 * works through the owning SettingFragment's binding, function helper and activity fields. A null
 * activity makes it skip all view work. A reply with the success status shows the server message
 * as a toast, and any exception while reading the body shows an error dialog from a string
 * resource instead.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.util.Log;
import android.view.View;

import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.response.DataRP;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the result of the request logged under CONTACT_METHOD. Both paths end with the progress
 * bar hidden and the form visible.
 */
class ContactFormCallback implements Callback<DataRP> {
    public final SettingFragment fragment;

    public ContactFormCallback(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        Log.e(Constant.CONTACT_METHOD + Constant.FAILURE_TAG, throwable.toString());
        // SettingFragment.onDestroyView clears activity and binding together, so a null activity
        // here means the binding is gone too and touching it would throw.
        if (this.fragment.activity == null) {
            return;
        }
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
        this.fragment.function.showMessageDialog(this.fragment.getString(2131951821));
    }

    @Override  // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        if (this.fragment.activity == null) {
            return;
        }
        try {
            DataRP resObj = (DataRP)response.body();
            // requireNonNull turns an empty body into an exception so it reaches the catch below;
            // a body whose status is not the success value shows nothing, yet the form is still
            // restored.
            if(Objects.requireNonNull(resObj).getStatus().equals(Constant.SUCCESS_STATUS)) {
                this.fragment.function.showToast(resObj.getMessage());
            }
        }
        catch(Exception e) {
            Log.d(Constant.CONTACT_METHOD + Constant.ERROR_TAG, e.toString());
            this.fragment.function.showMessageDialog(this.fragment.getResources().getString(2131951820));
        }

        if(this.fragment.binding.progressBar.isShown()) {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
        }

        this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
