/*
 * Handles taps on the settings rows, with mode choosing one of eight actions. Modes 0, 2, 4 and 5
 * build a new dialog and wire its buttons: theme choice, rating and feedback through
 * DialogActionListener, the contact form through FormSubmitListener, and account deletion through
 * ActionClickListener mode 3. Mode 1 shares a store link to the app. Modes 3 and 6 and the default
 * open the privacy, verification and about activities. Each click builds fresh dialogs and
 * listeners, and nothing is kept between clicks.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.AboutUsActivity;
import com.privonor.fancyquotesmaker.activity.DialogActionListener;
import com.privonor.fancyquotesmaker.activity.KycVerificationActivity;
import com.privonor.fancyquotesmaker.activity.PrivacyActivity;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.ThemeSelectionListener;
import com.privonor.fancyquotesmaker.storage.SharedPref;

public final class SettingOptionListener implements View.OnClickListener {
    public final int mode;
    public final SettingFragment fragment;

    public SettingOptionListener(SettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int themeIndex;
        Dialog dialog;
        SettingFragment settingFragment = this.fragment;
        switch (mode) {
            case 0:
                Dialog dialog_mode = new Dialog(settingFragment.function.activity);

                dialog_mode.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog_mode.setContentView(2131558624);

                dialog_mode.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                dialog_mode.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                RadioGroup radioGroup = dialog_mode.findViewById(2131362550);
                MaterialButton doneButton = dialog_mode.findViewById(2131362694);
                MaterialButton cancelButton = dialog_mode.findViewById(2131362691);
                // The theme defaults to "system" when none is saved; a value outside the three
                // known names maps to -1 and leaves no radio button checked.
                String tApplicationTheme = SharedPref.getString("theme", "system");

                switch (tApplicationTheme) {
                    case "system":
                        themeIndex = 0;
                        break;
                    case "dark":
                        themeIndex = 1;
                        break;
                    case "light":
                        themeIndex = 2;
                        break;
                    default:
                        themeIndex = -1;
                        break;
                }
                // The index is not the child position. System checks child 0, dark (index 1)
                // checks child 2, and light (index 2) checks child 1.
                switch (themeIndex) {
                    case 0:
                        radioGroup.check(radioGroup.getChildAt(0).getId());
                        break;
                    case 1:
                        radioGroup.check(radioGroup.getChildAt(2).getId());
                        break;
                    case 2:
                        radioGroup.check(radioGroup.getChildAt(1).getId());
                        break;
                }
                // The listener is attached after the initial check, so selecting the current theme
                // does not fire a change.
                radioGroup.setOnCheckedChangeListener(new ThemeSelectionListener());
                // Both buttons only close the dialog; a new choice was already passed to
                // ThemeSelectionListener when the radio selection changed.
                doneButton.setOnClickListener(v -> dialog_mode.dismiss());
                cancelButton.setOnClickListener(v -> dialog_mode.dismiss());

                dialog_mode.show();
                return;
            case 1:
                Activity activity = settingFragment.function.activity;
                // Any exception while building or starting the share chooser is swallowed, and the
                // click then does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    String shareMessage = "\n" + Constant.appSettings.getShareMessage() + "\n\n";
                    // The store link ends with the running application's package name, so it
                    // follows whatever package id is installed.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {
                }
                return;
            case 2: {
                dialog = new Dialog(settingFragment.activity, 2132017163);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(2131558614);
                final RatingBar ratingBar = dialog.findViewById(2131362551);
                final EditText editText2 = dialog.findViewById(2131362208);
                // Two buttons pass the rating bar and the text field to DialogActionListener with
                // modes 1 and 2, and the other two only dismiss.
                dialog.findViewById(2131362000).setOnClickListener(new DialogActionListener(settingFragment, ratingBar, dialog, 1));
                dialog.findViewById(2131361992).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.findViewById(2131361993).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.findViewById(2131362001).setOnClickListener(new DialogActionListener(settingFragment, editText2, dialog, 2));
                dialog.show();
                // Made non-cancelable after show, so the back key no longer closes it and only its
                // buttons do.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent background, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = 2132017475;
                // Bottom gravity pins the full-width dialog to the screen's lower edge, as in mode
                // 4.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                return;
            }
            case 3: {
                settingFragment.startActivity(new Intent(settingFragment.activity, PrivacyActivity.class));
                return;
            }
            case 4: {
                dialog = new Dialog(settingFragment.activity, 2132017163);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(2131558469);

                final EditText et_mobile = dialog.findViewById(2131362208);
                final EditText et_email = dialog.findViewById(2131362206);
                final EditText et_name = dialog.findViewById(2131362214);

                // FormSubmitListener receives the fields in the order name, email, mobile, the
                // reverse of how they are looked up here.
                dialog.findViewById(2131362001).setOnClickListener(new FormSubmitListener(settingFragment, et_name, et_email, et_mobile, dialog));
                // The close button dismisses the form without sending anything.
                dialog.findViewById(2131361992).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = 2132017475;
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                return;
            }
            case 5: {
                // Unlike modes 2 and 4, this dialog uses the default theme and is made
                // non-cancelable before it is shown.
                dialog = new Dialog(settingFragment.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2131558489);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = 2132017475;
                // ActionClickListener mode 3 falls into its default branch, which checks the typed
                // confirmation and deletes the account. The dialog is passed as data so that
                // branch can read the text field.
                dialog.findViewById(2131362009).setOnClickListener(new ActionClickListener(3, settingFragment, dialog));
                // The other button closes the dialog without deleting anything.
                dialog.findViewById(2131362008).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
            }
            case 6: {
                settingFragment.startActivity(new Intent(settingFragment.activity, KycVerificationActivity.class));
                return;
            }
            default: {
                // Mode 7 and any value outside 0 to 6 open the about screen.
                settingFragment.startActivity(new Intent(settingFragment.activity, AboutUsActivity.class));
                return;
            }
        }
    }
}
