/*
 * Handles button clicks inside dialogs, choosing one of three actions by type and carrying the
 * dialog so each action can close or change it. Type 0 opens an update link from the opener
 * screen. Type 1 reads a rating bar and either sends the user to the store page or switches the
 * dialog to a feedback form. Any other type hands an EditText and the dialog to
 * SettingFragment.submitFeedback.
 */
package com.privonor.fancyquotesmaker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.fragments.SettingFragment;
import com.safedk.android.utils.Logger;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;
    /**
     * Shared by every branch: type 0 and the high-rating path dismiss it, while the low-rating
     * path keeps it open and swaps its sections.
     */
    public final Dialog dialog;

    public DialogActionListener(Object target, Object argument, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OpenerActivity openerActivity = (OpenerActivity) this.target;
                String link = (String) this.argument;
                Dialog dialog = this.dialog;
                openerActivity.getClass();
                // The link is started before the dismiss call, so if startActivity throws, the
                // dialog stays on screen.
                safeStartActivity(openerActivity, new Intent("android.intent.action.VIEW", Uri.parse(link)));
                dialog.dismiss();
                return;
            case 1:
                SettingFragment settingFragment = (SettingFragment) this.target;
                RatingBar ratingBar = (RatingBar) this.argument;
                Dialog dialog2 = this.dialog;
                settingFragment.getClass();
                float rating = ratingBar.getRating();
                settingFragment.rating = rating;
                // Ratings of 4 or more count as positive: 4.5 thanks the user and opens the store,
                // while 3.5 hides the submit section and shows the feedback section in the same
                // dialog.
                if (rating >= 4.0d) {
                    settingFragment.function.showToast(settingFragment.context.getResources().getString(R.string.thanks_feedback));
                    dialog2.dismiss();
                    Activity activity = settingFragment.function.activity;
                    // Tries the market: URI first; if no app handles it, the catch falls back to
                    // the web store page for the same package name.
                    Uri marketUri = Uri.parse("market://details?id=" + activity.getApplication().getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                    intent.addFlags(1208483840);
                    try {
                        safeStartActivityFromActivity(activity, intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        safeStartActivityFromActivity(activity, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName())));
                        return;
                    }
                } else {
                    dialog2.findViewById(R.id.layout_submit).setVisibility(View.GONE);
                    dialog2.findViewById(R.id.layout_feedback).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // Passes the EditText and the dialog unchanged to the fragment's static
                // submitFeedback.
                SettingFragment.submitFeedback((SettingFragment) this.target, (EditText) this.argument, this.dialog);
                return;
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
