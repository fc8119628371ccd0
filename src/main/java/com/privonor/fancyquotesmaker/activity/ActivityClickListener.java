/*
 * Dispatches a view click to one of five actions chosen by the integer type given at construction,
 * casting the stored target and argument to the classes that action expects. Types 0 to 3 act
 * through a callback object's activity field: choosing how an ad is shown on the wheel screen,
 * sending a notification request to the server, opening a coupon link, and opening a gift link
 * with an optional countdown. Any other type dismisses a dialog and asks the opener screen for
 * permissions. The caller must pair each type with matching target and argument classes, or the
 * casts throw ClassCastException.
 */
package com.privonor.fancyquotesmaker.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.response.CouponDetailRP;
import com.privonor.fancyquotesmaker.response.GiftRP;
import com.privonor.fancyquotesmaker.response.WheelRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.safedk.android.utils.Logger;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls to the default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ActivityClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LuckyWheelActivity.WheelDataCallback wheelCallback = (LuckyWheelActivity.WheelDataCallback) this.target;
                WheelRP wheelRP = (WheelRP) this.argument;
                wheelCallback.getClass();
                // When the wheel response enables ads, a random ad is requested; otherwise the
                // every-Nth ad path is used, both with the same index and default arguments.
                if (wheelRP.getWheelAd().equals(Constant.ENABLED)) {
                    LuckyWheelActivity luckyWheelActivity = wheelCallback.activity;
                    luckyWheelActivity.function.showRandomAd(Constant.AD_INDEX, Constant.AD_DEFAULT, Constant.AD_DEFAULT, Constant.AD_DEFAULT);
                    return;
                }
                LuckyWheelActivity luckyWheelActivity2 = wheelCallback.activity;
                luckyWheelActivity2.function.showAdEveryNth(Constant.AD_INDEX, Constant.AD_DEFAULT, Constant.AD_DEFAULT, Constant.AD_DEFAULT);
                return;
            case 1:
                NotificationActivity.NotificationDetailCallback notificationCallback = (NotificationActivity.NotificationDetailCallback) this.target;
                String notificationId = (String) this.argument;
                NotificationActivity notificationActivity = notificationCallback.activity;
                // Shows the progress bar and hides the content while the request is in flight.
                notificationActivity.binding.progressBar.setVisibility(View.VISIBLE);
                notificationActivity.binding.contentLayout.setVisibility(View.GONE);
                // Builds the JSON body with the method name, adds the notification id through
                // serviceWith, and sends it after AppAPI.encodeBase64; ViewNotificationCallback
                // handles the reply asynchronously.
                JsonObject jsonObject = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
                jsonObject.addProperty(Constant.METHOD_NAME, Constant.removeNotificationMethod);
                com.android.billingclient.api.RequestHelper.serviceWith(jsonObject, Constant.NOTIFICATION_ID, notificationId, ApiInterface.class).viewNotification(AppAPI.encodeBase64(jsonObject.toString())).enqueue(new NotificationActivity.ViewNotificationCallback(notificationActivity));
                return;
            case 2:
                ViewCouponActivity.CouponDetailCallback couponCallback = (ViewCouponActivity.CouponDetailCallback) this.target;
                couponCallback.activity.function.openUrl(((CouponDetailRP) this.argument).getLink());
                return;
            case 3:
                ViewGiftActivity.GiftCallback giftCallback = (ViewGiftActivity.GiftCallback) this.target;
                GiftRP giftRP = (GiftRP) this.argument;
                ViewGiftActivity viewGiftActivity = giftCallback.activity;
                // The link opens only when there is a network connection and the gift link is
                // non-empty; either failing, including an empty link while online, leads to the
                // no-internet dialog below.
                if (viewGiftActivity.function.isNetworkConnected() && !giftRP.getGiftLink().equals("")) {
                    safeStartActivity(viewGiftActivity, new Intent("android.intent.action.VIEW", Uri.parse(giftRP.getGiftLink())));
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    viewGiftActivity.binding.dailyDetailBtnClaim.setVisibility(View.INVISIBLE);
                    if (Constant.settings.getGiftTimerStatus().equals(Constant.ENABLED)) {
                        // Gift time is read as minutes, for example "5" gives 5 * 60000L = 300000
                        // ms; the long literal keeps the product from overflowing int. Non-numeric
                        // text makes parseInt throw after the link has already opened.
                        int minutes = Integer.parseInt(giftRP.getGiftTime());
                        viewGiftActivity.countDownTimer = new ViewGiftActivity.GiftCallback.GiftTimer(giftCallback, minutes * 60000L).start();
                        return;
                    }
                    return;
                }
                Function function = viewGiftActivity.function;
                String title = viewGiftActivity.getString(R.string.internet_not_connected);
                String message = viewGiftActivity.getResources().getString(R.string.no_internet_dec);
                function.showColoredMessageDialog(viewGiftActivity.getResources().getColor(R.color.for_black_color), title, message);
                return;
            default:
                OpenerActivity openerActivity = (OpenerActivity) this.target;
                Dialog dialog = (Dialog) this.argument;
                openerActivity.getClass();
                // The dialog is dismissed before the permission request starts.
                dialog.dismiss();
                openerActivity.requestPermissions();
                return;
        }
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
