/*
 * Routes clicks from several screens by type, each branch casting the stored target to its own
 * activity or callback class. Type 0 copies the shown coupon code to the clipboard. Types 1 to 4
 * hide a no-internet retry view and reload their screen's data. Any other type advances the
 * welcome pager or, on its last page, asks for media permissions that differ by Android version.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.karumi.dexter.Dexter;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;

public final class ViewActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ViewCouponActivity couponActivity = ((ViewCouponActivity.CouponDetailCallback) this.target).activity;
                Function function = couponActivity.function;
                // The binding is read as a static field of ViewCouponActivity, not from the
                // activity instance.
                AppCompatTextView couponCode = ViewCouponActivity.binding.vouchersDetailTvVoucherCode;
                function.getClass();
                // Copies the coupon code to the clipboard
                try {
                    ((ClipboardManager) couponActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Coupon Code", couponCode.getText().toString()));
                    function.showToast(couponActivity.getString(2131951823));
                } catch (Exception e) {
                    // Any exception while getting the clipboard or setting the clip is logged
                    // under LOG_TAG, and the toast is skipped.
                    Log.e(Constant.LOG_TAG, e.toString());
                }
                return;
            case 1:
                LuckyWheelActivity luckyWheelActivity = (LuckyWheelActivity) this.target;
                luckyWheelActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                // Reloads by calling onResume directly, reusing whatever loading that method does.
                luckyWheelActivity.onResume();
                return;
            case 2:
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                notificationActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                // Reloads using the id kept in openedNotificationId.
                notificationActivity.loadNotifications(notificationActivity.openedNotificationId);
                return;
            case 3:
                OpenerActivity openerActivity = (OpenerActivity) this.target;
                openerActivity.binding.noInternet.retryView.setVisibility(View.GONE);
                openerActivity.loadSplashData();
                return;
            case 4:
                ViewCouponActivity viewCouponActivity = (ViewCouponActivity) this.target;
                viewCouponActivity.getClass();
                ViewCouponActivity.binding.viewNoInternet.retryView.setVisibility(View.GONE);
                viewCouponActivity.loadCoupon();
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                // Moves to the next page while one exists: with three layouts, pages 0 and 1
                // advance, and a click on page 2 (next index 3) falls through to the permission
                // request.
                int currentItem = welcomeActivity.binding.pager.getCurrentItem() + 1;
                if (currentItem < welcomeActivity.layoutIds.length) {
                    welcomeActivity.binding.pager.setCurrentItem(currentItem);
                    return;
                }
                // Android 13 (TIRAMISU) and later request READ_MEDIA_IMAGES only; older versions
                // request camera plus external storage read and write, each with its own listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(welcomeActivity).withPermissions("android.permission.READ_MEDIA_IMAGES").withListener(new WelcomeStoragePermissionListener(welcomeActivity)).check();
                    return;
                } else {
                    Dexter.withContext(welcomeActivity).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new WelcomeMediaLocationPermissionListener(welcomeActivity)).check();
                    return;
                }
        }
    }
}
