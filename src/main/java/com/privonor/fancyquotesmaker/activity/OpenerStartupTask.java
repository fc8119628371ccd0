/*
 * Runs once the opener screen's settings are available: it starts billing, then chooses where
 * startup goes. If the settings call for an update, it shows an update dialog that cannot be
 * cancelled; its buttons open the update link or, when skipping is allowed, dismiss the dialog and
 * request permissions. Otherwise a user who is not logged in is sent to LoginActivity and the
 * opener finishes, while a logged-in user gets the permission request one second later. After
 * either path, the activity's splashRunnable is removed from the handler.
 */
package com.privonor.fancyquotesmaker.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

public final class OpenerStartupTask implements Runnable {
    public final OpenerActivity.SettingsCallback callback;
    public final Handler handler;

    public OpenerStartupTask(OpenerActivity.SettingsCallback settingsCallback, Handler handler) {
        this.callback = settingsCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        OpenerActivity.SettingsCallback settingsCallback = this.callback;
        OpenerActivity openerActivity = settingsCallback.activity;
        openerActivity.billingPacks.initBilling();
        // The update dialog appears only when update status is enabled and the update version is
        // above 2: version 3 with status enabled shows it, while version 2 or a disabled status
        // skips it.
        if (!Constant.settings.getUpdateStatus().equals(Constant.ENABLED) || Constant.settings.getUpdateVersion() <= 2) {
            // Login state comes from the prefLogin preference, which defaults to false when it was
            // never stored.
            if (!SharedPref.preferences.getBoolean("prefLogin", false)) {
                safeStartActivity(openerActivity, new Intent(openerActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                openerActivity.finish();
            } else {
                // Posts DelayedActionRunnable type 0 on the same handler, which calls
                // requestPermissions after 1000 ms.
                handler.postDelayed(new DelayedActionRunnable(settingsCallback, 0), 1000);
            }
        } else {
            String description = Constant.settings.getUpdateDescription();
            String link = Constant.settings.getUpdateLink();
            String cancelStatus = Constant.settings.getUpdateCancelStatus();
            Dialog dialog = new Dialog(openerActivity);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_update);
            // Back presses and taps outside do not close the dialog, so only its buttons act.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MaterialTextView materialTextView = (MaterialTextView) dialog.findViewById(R.id.dialog_desc);
            MaterialButton materialButton = (MaterialButton) dialog.findViewById(R.id.btn_update);
            MaterialButton materialButton2 = (MaterialButton) dialog.findViewById(R.id.btn_skip_update);
            // The skip button is visible only when the cancel status is enabled; otherwise
            // updating is the only way forward.
            if (cancelStatus.equals(Constant.ENABLED)) {
                materialButton2.setVisibility(View.VISIBLE);
            } else {
                materialButton2.setVisibility(View.GONE);
            }
            materialTextView.setText(description);
            // Update uses DialogActionListener type 0, which opens the link and dismisses. Skip
            // uses ActivityClickListener type 4, whose default branch dismisses the dialog and
            // requests permissions.
            materialButton.setOnClickListener(new DialogActionListener(openerActivity, link, dialog, 0));
            materialButton2.setOnClickListener(new ActivityClickListener(4, openerActivity, dialog));
            dialog.show();
        }
        // Runs after both paths, so a splash runnable pending on this handler is dropped.
        handler.removeCallbacks(openerActivity.splashRunnable);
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
