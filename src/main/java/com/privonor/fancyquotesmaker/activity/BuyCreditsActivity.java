/*
 * Shows the checkout screen for a credit pack chosen elsewhere and handles Play Store purchases of
 * it. The chosen pack lives in shared static fields on AppConfig (selectedSku, selectedPrice,
 * selectedCredit, selectedItem). onCreate first binds the layout after checking every required
 * view. When the device is online and the user is logged in, it then builds a billing client
 * around purchaseListener and starts binding to the Play Store billing service. getSelectedCredits
 * must equal selectedPrice or the screen closes, and onDestroy and up navigation clear the
 * selection unless paymentMode is "offline".
 */
package com.privonor.fancyquotesmaker.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.c_2;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;

import api.ApiClient;
import api.ApiService;

import d2.i_2;

import databinding.BannerAdBinding;
import databinding.BuyCreditsBinding;
import databinding.ToolbarBinding;

import f.a0_2;
import f.b_2;
import f.h;
import f.r_2;
import f.t_2;
import f.z_2;

import java.util.List;
import java.util.Objects;

import listener.BillingSetupListener;
import listener.BuyCreditsClickListener;
import listener.PurchaseCallback;

import util.AppConfig;
import util.AppHelper;
import util.RequestPayload;

public class BuyCreditsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate only after every required view was found, so later code reads its views
     * without null checks.
     */
    public BuyCreditsBinding binding;
    /**
     * Created in onCreate; onResume calls helper.resume, so onCreate must run first or this is
     * null.
     */
    public AppHelper helper;

    /**
     * Only the value "offline" matters: with it, onDestroy and onSupportNavigateUp keep the
     * AppConfig selection. Nothing in this class assigns it, so it changes only if other code
     * writes this public field.
     */
    public String paymentMode = "";

    /**
     * Built in onCreate only on the online and logged-in path, so it stays null when offline or
     * logged out.
     */
    public b_2 mBillingClient;
    public SkuDetails skuDetails; // Declare a variable to hold SKU details.

    /**
     * Starts true and is set false before the first server request, so at most one purchase per
     * activity instance is posted to the server.
     */
    public boolean canPurchase = true;

    // Playstore
    public static final int DEFAULT_FLAG = 0;
    /**
     * Receives a result and a purchase list. Result code 0 with a non-null list processes each
     * purchase, and code 1 shows the canceled toast. Any other code, or code 0 with a null list,
     * shows the generic error toast.
     */
    public final h purchaseListener =
            (billingResult, list) -> {
                if (billingResult.a == 0 && list != null) {
                    for (final Purchase purchase : list) {
                        // For one-time purchase
                        int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

                        // Purchased
                        if (state == 1) {
                            if(canPurchase) {
                                // Credits
                                String token = helper.getToken();
                                // Price and credit come from the static selection, not from the
                                // purchase, so that selection must still be set when this callback
                                // runs.
                                int price = AppConfig.selectedPrice;
                                String credit = AppConfig.selectedCredit;
                                String orderId = purchase.c.optString("orderId");
                                String info = AppConfig.PAYMENT_INFO;
                                // Cleared before the request is sent, so a second purchased entry
                                // in the same list, or any later callback, reaches the failed
                                // toast instead of posting again.
                                canPurchase = false;

                                // Validate
                                JsonObject object = (JsonObject) new Gson().toJsonTree(new RequestPayload());
                                // The payload starts from a default RequestPayload serialized to a
                                // JSON tree. Type, token, price, credit, the order id under "info"
                                // and the payment info are added, then a RequestPayload is rebuilt
                                // from the JSON text.
                                object.addProperty(AppConfig.KEY_TYPE, AppConfig.TYPE_BUY_CREDITS);
                                object.addProperty(AppConfig.KEY_TOKEN, token);
                                object.addProperty("price", price);
                                object.addProperty("credit", credit);
                                object.addProperty("info", orderId);
                                object.addProperty(AppConfig.KEY_PAYMENT, info);
                                // The reply is handled asynchronously by PurchaseCallback, which
                                // is given this activity.
                                ApiClient.getClient().create(ApiService.class)
                                        .addPurchase(RequestPayload.fromJson(object.toString()))
                                        .enqueue(new PurchaseCallback(this));
                            } else {
                                // INACTIVE
                                helper.showToast(getString(R.string.failed));
                            }
                        }
                    }
                } else if (billingResult.a == 1) {
                    // USER CANCELED
                    helper.showToast(getString(R.string.canceled));
                } else {
                    // THROW ERROR
                    helper.showToast(getString(R.string.wrong));
                }
            };

    // Params
    public static int getSelectedCredits() {
        // Returns the configured price for selectedSku, not a credit count: SKU_1 to SKU_8 map to
        // prefs getPrice1 to getPrice8, parsed as an int. For example, selectedSku equal to SKU_3
        // with getPrice3 returning "250" yields 250. A selectedSku matching none of the eight
        // falls to the empty string, and Integer.parseInt then throws NumberFormatException, as it
        // does for any non-numeric price.
        return Integer.parseInt(
                AppConfig.selectedSku.equals(AppConfig.SKU_1) ? AppConfig.prefs.getPrice1() :
                        AppConfig.selectedSku.equals(AppConfig.SKU_2) ? AppConfig.prefs.getPrice2() :
                                AppConfig.selectedSku.equals(AppConfig.SKU_3) ? AppConfig.prefs.getPrice3() :
                                        AppConfig.selectedSku.equals(AppConfig.SKU_4) ? AppConfig.prefs.getPrice4() :
                                                AppConfig.selectedSku.equals(AppConfig.SKU_5) ? AppConfig.prefs.getPrice5() :
                                                        AppConfig.selectedSku.equals(AppConfig.SKU_6) ? AppConfig.prefs.getPrice6() :
                                                                AppConfig.selectedSku.equals(AppConfig.SKU_7) ? AppConfig.prefs.getPrice7() :
                                                                        AppConfig.selectedSku.equals(AppConfig.SKU_8) ? AppConfig.prefs.getPrice8() : ""
        );
    }

    /**
     * Order matters here. The binding must exist before setContentView, and helper before the
     * toolbar, ad and alerts use it. The amount check at the end runs only after billing setup has
     * already started.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar flag needs API 23, hence the version guard; older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Inflated with no parent. The labelled block below then looks up each required id in
        // turn.
        View root = getLayoutInflater().inflate(R.layout.activity_buy_credits, null, false);
        View bannerAdView = ViewBindings.findChildViewById(root, R.id.bannerAd);
        // A missing bannerAd id gives a null BannerAdBinding rather than an exception, unlike the
        // ids checked below.
        BannerAdBinding bannerAd = bannerAdView != null ? BannerAdBinding.bind(bannerAdView) : null;

        // Every required view must be present in the layout
        BuyCreditsBinding inflated = null;
        // id always holds the id under test, so after a break it names the first missing view.
        // Only the views passed to the BuyCreditsBinding constructor are kept; the rest are
        // checked for presence only.
        int id = R.id.btnA;
        missingId:
        {
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.btnB;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.btnC;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.btnD;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.btnE;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.cardCredits;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.cardOffline;
            MaterialCardView cardOffline = ViewBindings.findChildViewById(root, id);
            if (cardOffline == null) break missingId;
            id = R.id.cardPaypal;
            MaterialCardView cardPaypal = ViewBindings.findChildViewById(root, id);
            if (cardPaypal == null) break missingId;
            id = R.id.cardPlayStore;
            MaterialCardView cardPlayStore = ViewBindings.findChildViewById(root, id);
            if (cardPlayStore == null) break missingId;
            id = R.id.cardRazorpay;
            MaterialCardView cardRazorpay = ViewBindings.findChildViewById(root, id);
            if (cardRazorpay == null) break missingId;
            id = R.id.con_main_home;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.flutterCard;
            MaterialCardView flutterCard = ViewBindings.findChildViewById(root, id);
            if (flutterCard == null) break missingId;
            id = R.id.img1;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.img2;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.img3;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.img4;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.img5;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.nestedScrollView_home;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(root, id);
            if (toolbarView == null) break missingId;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.totalCredits;
            MaterialTextView totalCredits = ViewBindings.findChildViewById(root, id);
            if (totalCredits == null) break missingId;
            id = R.id.totalPrice;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(root, id);
            if (totalPrice == null) break missingId;
            id = R.id.tvA;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tvB;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tvC;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tvD;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.tvE;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(root, id);
            if (view1 == null) break missingId;
            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so
            // the layout's root element must be one.
            inflated = new BuyCreditsBinding((ConstraintLayout) root, bannerAd, cardOffline, cardPaypal,
                    cardPlayStore, cardRazorpay, flutterCard, toolbar, totalCredits, totalPrice, view1);
        }
        // inflated is null only after a break. The message then uses the resource name of the
        // failing id, e.g. that of R.id.totalPrice when only that view is absent.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        binding = inflated;
        setContentView(binding.rootView);

        new androidx.core.util.a_2();

        // Helper Class
        helper = new AppHelper(this);

        AppHelper.initialize(this);

        // Toolbar
        binding.toolbar.toolbar.setTitle(R.string.buy_call_credits);
        // setSupportActionBar must run before getSupportActionBar, whose result requireNonNull
        // then checks.
        setSupportActionBar(binding.toolbar.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Banner Ad
        helper.loadBannerAd(binding.bannerAd.adView);

        // Total
        String calculated = String.valueOf((getSelectedCredits()) * 80 * AppConfig.CREDIT_MULTIPLIER);

        // Check Network
        if (helper.isNetworkAvailable()) {
            // Check User
            if (helper.isLoggedIn()) {
                // Google Play Store
                if (purchaseListener == null) {
                    throw new IllegalArgumentException(
                            "Please provide a valid listener for purchases updates.");
                } else {
                    mBillingClient = new b_2(
                            true,
                            /* context= */ this,
                            /* listener= */ purchaseListener);
                }

                // Connect to the billing service
                BillingSetupListener setupListener = new BillingSetupListener(this);
                // Existing connection state is checked first. Each early branch reports straight
                // to setupListener with its own result object and logged reason, without binding
                // again; only the final else starts a new connection.
                if (mBillingClient.g()) {
                    i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                    setupListener.a(t_2.f_3);
                } else if (mBillingClient.a == 1) {
                    i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                    setupListener.a(t_2.c);
                } else if (mBillingClient.a == 3) {
                    i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    setupListener.a(t_2.g);
                } else {
                    // The state is set to 1, the value the branch above treats as a connection in
                    // progress. Each failure path below resets it to 0 and reports t_2.b to
                    // setupListener.
                    mBillingClient.a = 1;

                    // Purchase broadcasts
                    a0_2 broadcastManager = mBillingClient.d;
                    // The purchases-updated and alternative-billing actions share one filter.
                    // receiver.b is checked and then set, so the receiver is registered at most
                    // once.
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    z_2 receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    if (!receiver.b) {
                        context.registerReceiver(receiver.c.b, filter);
                        receiver.b = true;
                    }

                    i_2.e("BillingClient", "Starting in-app billing setup.");
                    // This connection object, built with setupListener, is the one bindService
                    // receives below.
                    mBillingClient.g = new r_2(mBillingClient, setupListener);

                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is considered. It must belong to
                    // com.android.vending and have a class name; otherwise, or when nothing
                    // resolves, the unavailable path runs.
                    List<ResolveInfo> services = mBillingClient.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", mBillingClient.b);
                                // A false return resets the state and reports unavailability; a
                                // true return only logs here.
                                if (mBillingClient.e.bindService(serviceIntent, mBillingClient.g, Context.BIND_AUTO_CREATE)) {
                                    i_2.e("BillingClient", "Service was bonded successfully.");
                                } else {
                                    i_2.f("BillingClient", "Connection to Billing service is blocked.");
                                    mBillingClient.a = 0;
                                    i_2.e("BillingClient", "Billing service unavailable on device.");
                                    setupListener.a(t_2.b);
                                }
                            } else {
                                // A resolved service from another package, or one without a class
                                // name, gets the same failure handling as a refused bind.
                                i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                                mBillingClient.a = 0;
                                i_2.e("BillingClient", "Billing service unavailable on device.");
                                setupListener.a(t_2.b);
                            }
                        } else {
                            // A resolved entry without serviceInfo is treated as billing being
                            // unavailable.
                            mBillingClient.a = 0;
                            i_2.e("BillingClient", "Billing service unavailable on device.");
                            setupListener.a(t_2.b);
                        }
                    } else {
                        // A null or empty query result ends the same way, so every path through
                        // the final else either binds or reports t_2.b.
                        mBillingClient.a = 0;
                        i_2.e("BillingClient", "Billing service unavailable on device.");
                        setupListener.a(t_2.b);
                    }
                }
            } else {
                // Not Logged In
                helper.showAlert(getString(R.string.please_login));
            }
        } else {
            // No Internet Connection
            helper.showAlert(getString(R.string.internet_connection));
        }

        // SET PROFILE CREDITS
        helper.setColoredText(
                getString(R.string.top_up_credits),
                "\n" + (
                        AppConfig.selectedSku.equals(AppConfig.SKU_1) ? AppConfig.prefs.getCredits1() :
                                AppConfig.selectedSku.equals(AppConfig.SKU_2) ? AppConfig.prefs.getCredits2() :
                                        AppConfig.selectedSku.equals(AppConfig.SKU_3) ? AppConfig.prefs.getCredits3() :
                                                AppConfig.selectedSku.equals(AppConfig.SKU_4) ? AppConfig.prefs.getCredits4() :
                                                        AppConfig.selectedSku.equals(AppConfig.SKU_5) ? AppConfig.prefs.getCredits5() :
                                                                AppConfig.selectedSku.equals(AppConfig.SKU_6) ? AppConfig.prefs.getCredits6() :
                                                                        AppConfig.selectedSku.equals(AppConfig.SKU_7) ? AppConfig.prefs.getCredits7() :
                                                                                AppConfig.selectedSku.equals(AppConfig.SKU_8) ? AppConfig.prefs.getCredits8() : ""
                )
                        + " " + Html.fromHtml(helper.formatText(AppConfig.session.getCreditsText())), getResources().getColor(R.color.red),
                binding.totalCredits);

        // The price line is built from getSelectedCredits and the configured currency. A price of
        // 250 with currency USD shows the label and then "250 USD" on a new line, in the red
        // color.
        helper.setColoredText(
                getString(R.string.top_up_price),
                "\n" + (getSelectedCredits()) + " " + AppConfig.prefs.getCurrency(), getResources().getColor(R.color.red),
                binding.totalPrice);

        // Play Store
        if (!AppConfig.prefs.getPlayStoreStatus().equals(AppConfig.HIDDEN)) {
            // A card is set to GONE when its status from prefs differs from AppConfig.HIDDEN. A
            // card whose status equals HIDDEN keeps the visibility set in the layout.
            binding.cardPlayStore.setVisibility(View.GONE);
        }

        // Paypal
        if (!AppConfig.prefs.getPaypalStatus().equals(AppConfig.HIDDEN)) {
            // The same status rule is applied to the PayPal card.
            binding.cardPaypal.setVisibility(View.GONE);
        }

        // RAZORPAY
        if (!AppConfig.prefs.getRazorpayStatus().equals(AppConfig.HIDDEN)) {
            // The same status rule is applied to the Razorpay card.
            binding.cardRazorpay.setVisibility(View.GONE);
        }

        // FLUTTERWAVE
        if (!AppConfig.prefs.getFlutterwaveStatus().equals(AppConfig.HIDDEN)) {
            // The same status rule is applied to the Flutterwave card.
            binding.flutterCard.setVisibility(View.GONE);
        }

        // OFFLINE
        if (!AppConfig.prefs.getOfflineStatus().equals(AppConfig.HIDDEN)) {
            // The same status rule is applied to the offline card.
            binding.cardOffline.setVisibility(View.GONE);
        }

        // Pass & Validate the Payment
        if (getSelectedCredits() == AppConfig.selectedPrice) {
            // Input
            binding.cardPlayStore.setOnClickListener(new BuyCreditsClickListener(this));
            // Only the Play Store and offline cards get click handlers, and only when the
            // configured price matches AppConfig.selectedPrice.
            binding.cardOffline.setOnClickListener(new c_2(this, 1));
        } else {
            // Error
            helper.showToast("Invalid payment");
            // A mismatch shows the toast and closes the screen, e.g. selectedPrice 0 after the
            // selection was cleared while prefs give 250. Billing setup above has already begun by
            // then.
            finish();
        }
    }

    /**
     * Clears the shared selection unless paymentMode is "offline", so whatever opens this screen
     * next has to set the selection again.
     */
    @Override
    public final void onDestroy() {
        try {
            if (!paymentMode.equals("offline")) {
                AppConfig.selectedItem = "";
                AppConfig.selectedPrice = 0;
                AppConfig.selectedCredit = "";
                AppConfig.selectedSku= "";
            }
        } catch (Exception e) {
            super.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * On every resume the helper is resumed, and a new Handler posts a runnable built around
     * helper after 3000 ms. The Handler and runnable are kept in static AppHelper fields,
     * replacing the ones from the previous resume.
     */
    @Override
    public final void onResume() {
        helper.resume(this);

        // Delayed task
        AppHelper.handler = new Handler();
        AppHelper.runnable = new androidx.core.widget.a_2(helper, 2);
        AppHelper.handler.postDelayed(AppHelper.runnable, 3000L);
        super.onResume();
    }

    /**
     * onBackPressed runs first, then the selection is cleared by the same offline rule as
     * onDestroy. Returning true marks up navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        if (!paymentMode.equals("offline")) {
            AppConfig.selectedItem = "";
            AppConfig.selectedPrice = 0;
            AppConfig.selectedCredit = "";
            AppConfig.selectedSku= "";
        }
        return true;
    }
}
