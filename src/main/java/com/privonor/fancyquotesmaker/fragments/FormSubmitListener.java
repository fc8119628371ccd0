/*
 * Validates and submits the contact form that SettingOptionListener mode 4 shows. The fields are
 * checked in the order name, email, phone, and only the first empty one gets a toast. When all
 * three are filled, the dialog closes, the fragment shows its progress bar in place of its
 * content, and a contact request is sent, with ContactFormCallback handling the reply.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

public final class FormSubmitListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText phoneField;
    public final Dialog dialog;

    public FormSubmitListener(SettingFragment fragment, EditText nameField, EditText emailField, EditText phoneField, Dialog dialog) {
        this.fragment = fragment;
        this.nameField=nameField;
        this.emailField=emailField;
        this.phoneField=phoneField;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;

        String name = nameField.getText().toString();
        String email = emailField.getText().toString();
        String mobile = phoneField.getText().toString();

        // Only the exact empty string is rejected; a single space passes, and no format check is
        // made on the email or phone.
        if (name.equals("")) {
            settingFragment.function.showToast(settingFragment.activity.getResources().getString(2131951852));
        } else if (email.equals("")) {
            settingFragment.function.showToast(settingFragment.activity.getResources().getString(2131951850));
        } else if (mobile.equals("")) {
            settingFragment.function.showToast(settingFragment.activity.getResources().getString(2131952091));
        } else {
            // The dialog closes as soon as validation passes, before the request is built.
            dialog.dismiss();
            String profileId = Function.getProfileId();
            settingFragment.binding.progressBar.setVisibility(View.VISIBLE);
            settingFragment.binding.scrollView.setVisibility(View.GONE);
            // Progress is shown before the request is built. ContactFormCallback receives the
            // response.
            JsonObject request = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            request.addProperty(Constant.METHOD_NAME, Constant.CONTACT_METHOD);
            request.addProperty(Constant.USER_ID, profileId);
            request.addProperty(Constant.NAME, name);
            request.addProperty(Constant.EMAIL, email);
            // The phone number goes in through serviceWith under Constant.PHONE rather than
            // addProperty. The finished JSON is Base64-encoded and enqueued asynchronously.
            com.android.billingclient.api.RequestHelper.serviceWith(request, Constant.PHONE, mobile, ApiInterface.class).data(AppAPI.encodeBase64(request.toString())).enqueue(new ContactFormCallback(settingFragment));
        }
    }
}
