/*
 * Click handler for the actions on a product detail screen, built by ProductDetailCallback with
 * the product reply and an index. Indexes 0 to 2 log a user action under the profile id and then
 * open a product URL through the fragment's Function helper. Index 3 builds its own plain-text
 * share chooser, and any other index shares a price line through shareText. The fragment is
 * reached through parent at click time, so its activity and utility fields must still be set.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.ProductDetailRP;
import com.safedk.android.utils.Logger;

public final class ProductActionListener implements View.OnClickListener {
    public final int index;
    public final ProductDetailCallback parent;
    public final ProductDetailRP product;

    public ProductActionListener(ProductDetailCallback parent, ProductDetailRP product, int index) {
        this.index = index;
        this.parent = parent;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ProductViewFragment fragment = parent.fragment;
                // The log text is a string resource formatted with the product name; case 1 uses a
                // different resource and opens the video URL instead of the link.
                Function.logUserAction(Function.getProfileId(), fragment.activity.getString(2131952158, product.getName()));
                fragment.utility.openUrl(product.getLink());
                break;
            }
            case 1: {
                ProductViewFragment fragment = parent.fragment;
                Function.logUserAction(Function.getProfileId(), fragment.activity.getString(2131952165, product.getName()));
                fragment.utility.openUrl(product.getVideo());
                break;
            }
            case 2: {
                ProductViewFragment fragment = parent.fragment;
                // Unlike cases 0 and 1, this logs the bare product name without a formatted
                // resource around it.
                Function.logUserAction(Function.getProfileId(), product.getName());
                fragment.utility.openUrl(product.getLink());
                break;
            }
            case 3: {
                ProductViewFragment fragment = parent.fragment;
                Function utility = fragment.utility;
                String name = product.getName();
                Context context = fragment.activity;
                // The subject and the chooser use the helper's activity, while the header text
                // comes from the fragment's activity field.
                Activity activity = utility.activity;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    String header = "\n" + context.getString(2131952128) + "\n\n";
                    // The text is a newline, the header, a blank line, the product name, a blank
                    // line, and then the app-wide share text from Constant.appSettings.
                    intent.putExtra("android.intent.extra.TEXT", header + name + "\n\n" + Constant.appSettings.getShareText());
                    // Any exception while building or starting the share is swallowed, so a
                    // failure shows nothing to the user.
                    startActivitySafely(activity, Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {}
                break;
            }
            default:
                // With the name Pen and the price 10, the text begins *Pen*, then a blank line,
                // then Only 10, then a blank line before the share text.
                parent.fragment.utility.shareText("*" + product.getName() + "*\n\nOnly " + product.getDstPrice() + "\n\n" + Constant.appSettings.getShareText());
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
