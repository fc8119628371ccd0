/*
 * Handles clicks for referral actions and account deletion. The mode picks both the action and how
 * target and data are cast. Modes 0 to 2 copy the referral link, share it as text, or send it to a
 * set package with a fallback. Any other mode checks a typed confirmation in a dialog and, when it
 * matches, sends a delete-account request whose reply goes to DeleteAccountCallback. Because
 * target and data are untyped, each mode must get the matching objects or the cast throws
 * ClassCastException; SettingOptionListener uses mode 3 for its delete dialog.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ReferralRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public ActionClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Modes 0 to 2 expect a ReferralCallback as target and a ReferralRP as data.
                ReferralCallback callback = (ReferralCallback) target;
                ReferralRP refer = (ReferralRP) data;
                // Any failure while copying or showing the toast is logged under Constant.TAG and
                // swallowed, so the click then has no visible effect.
                try {
                    ((ClipboardManager) callback.fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Referral Code", refer.getReferLink()));
                    callback.fragment.utility.showToast(callback.fragment.activity.getString(2131951823));
                } catch (Exception e) {
                    Log.e(Constant.TAG, e.toString());
                }
                return;
            }
            case 1: {
                ReferralCallback callback = (ReferralCallback) target;
                ReferralRP refer = (ReferralRP) data;
                // The share message is wrapped in asterisks and the link goes on the next line, so
                // a message Hi becomes *Hi*, a newline, then the link.
                callback.fragment.utility.shareText("*" + Constant.appSettings.getShareMessage() + "*" + "\n" + refer.getReferLink());
                return;
            }
            case 2: {
                ReferralCallback callback = (ReferralCallback) target;
                ReferralRP refer = (ReferralRP) data;
                Function utility = callback.fragment.utility;
                // Unlike mode 1, the message here is not wrapped in asterisks.
                String shareText = Constant.appSettings.getShareMessage() + "\n" + refer.getReferLink();
                Activity activity = utility.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Only ActivityNotFoundException from the first start leads to the retry; any
                // other exception propagates out of onClick.
                try {
                    intent.setPackage(Constant.SHARE_PACKAGE);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Retry with the fallback package
                    try {
                        intent.setPackage(Constant.SHARE_PACKAGE_FALLBACK);
                        // Putting EXTRA_TEXT again replaces the same key, so the intent still
                        // carries a single text.
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        activity.startActivity(intent);
                    } catch (Exception e2) {
                        // If the fallback package also fails, with any exception, the user only
                        // sees a toast and nothing is shared.
                        utility.showToast(activity.getString(2131952057));
                    }
                }
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) target;
                Dialog dialog = (Dialog) data;
                // The typed text must equal the resource string exactly, including case and
                // spaces; any mismatch shows a toast and sends no request.
                if (!((EditText) dialog.findViewById(2131362205)).getText().toString().equals(settingFragment.activity.getResources().getString(2131952182))) {
                    settingFragment.function.showToast(settingFragment.activity.getResources().getString(2131952146));
                } else {
                    String profileId = Function.getProfileId();
                    // The progress bar is shown and the content hidden before the request.
                    // DeleteAccountCallback receives the response.
                    settingFragment.binding.progressBar.setVisibility(View.VISIBLE);
                    settingFragment.binding.scrollView.setVisibility(View.GONE);
                    JsonObject request = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                    request.addProperty(Constant.METHOD_NAME, Constant.METHOD_DELETE_ACCOUNT);
                    // serviceWith receives the user-id key and profile id with the request, and
                    // the JSON is Base64-encoded before being passed to data(). enqueue sends it
                    // asynchronously, so progress stays visible until the callback runs.
                    com.android.billingclient.api.RequestHelper.serviceWith(request, Constant.USER_ID, profileId, ApiInterface.class).data(AppAPI.encodeBase64(request.toString())).enqueue(new DeleteAccountCallback(settingFragment));
                }
                return;
            }
        }
    }
}
