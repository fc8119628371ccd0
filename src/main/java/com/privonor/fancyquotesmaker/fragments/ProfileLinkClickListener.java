/*
 * Click handler for the contact links of a profile, built by ProfileCallback with the profile
 * reply and an index. Index 0 and the default branch open a chat app directly. Each checks whether
 * a primary package is installed, falls back to an alternate one, and shows a not-supported toast
 * when neither is found. Index 1 opens an email composer for the profile address, and 2 and 3 pass
 * the Facebook and YouTube URLs to openUrl. Every path uses the Function helper of the fragment
 * held by ProfileCallback.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ProfileRP;
import com.safedk.android.utils.Logger;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileCallback parent;
    public final ProfileRP profile;

    public ProfileLinkClickListener(ProfileCallback parent, ProfileRP profile, int index) {
        this.index = index;
        this.parent = parent;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Function f = parent.fragment.function;
                // The mobile value is appended unchanged to the fixed prefix, so any formatting
                // stored in it reaches the URL as it is.
                String url = "https://wa.me/" + profile.getMobile();
                Activity activity = f.activity;
                PackageManager pm = activity.getPackageManager();
                try {
                    String app = Constant.WHATSAPP_PACKAGE;
                    // getPackageInfo serves only as an existence check: it throws
                    // NameNotFoundException when the package is absent, which moves control to the
                    // alternate package.
                    pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                    Intent waIntent = new Intent(Intent.ACTION_VIEW);
                    waIntent.setData(Uri.parse(url));
                    // setPackage pins the view intent to the package just checked, so no other app
                    // can take it.
                    waIntent.setPackage(app);
                    startActivitySafely(activity, waIntent);
                } catch (PackageManager.NameNotFoundException e0) {
                    try {
                        String app = Constant.WHATSAPP_ALT_PACKAGE;
                        pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                        Intent waIntent = new Intent(Intent.ACTION_VIEW);
                        waIntent.setData(Uri.parse(url));
                        waIntent.setPackage(app);
                        startActivitySafely(activity, waIntent);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                        // Reached only when neither the primary nor the alternate package is
                        // installed.
                        f.showToast(activity.getString(R.string.not_support));
                    }
                }
                break;
            }
            case 1: {
                Function f = parent.fragment.function;
                String email = profile.getEmail();
                Activity activity = f.activity;
                try {
                    // Uri.fromParts builds a mailto URI with the address as its scheme-specific
                    // part, and ACTION_SENDTO offers it to apps that handle that scheme; any
                    // exception while starting one ends in the not-supported toast.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                    startActivitySafely(activity, intent);
                } catch (Exception e) {
                    f.showToast(activity.getString(R.string.not_support));
                }
                break;
            }
            case 2:
                parent.fragment.function.openUrl(profile.getFacebookUrl());
                break;
            case 3:
                parent.fragment.function.openUrl(profile.getYoutubeUrl());
                break;
            default: {
                Function f = parent.fragment.function;
                // Unlike case 0, the Telegram URL is taken whole from the profile instead of being
                // built from a number.
                String url = profile.getTelegramUrl();
                Activity activity = f.activity;
                PackageManager pm = activity.getPackageManager();
                // The second attempt checks TELEGRAM_ALT_PACKAGE, as the WhatsApp case does with
                // its ALT package.
                try {
                    String app = Constant.TELEGRAM_PACKAGE;
                    pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage(app);
                    startActivitySafely(activity, intent);
                } catch (PackageManager.NameNotFoundException e0) {
                    try {
                        String app = Constant.TELEGRAM_ALT_PACKAGE;
                        pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setPackage(app);
                        startActivitySafely(activity, intent);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                        f.showToast(activity.getString(R.string.not_support));
                    }
                }
            }
        }
    }

    /**
     * A null intent is skipped; otherwise the activity starts it after a debug log line.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
