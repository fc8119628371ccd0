/*
 * Wraps a BillingClient that reports back to this same object: the constructor registers it as the
 * purchases listener, and startConnection(this) makes it the state listener. A successful setup
 * leads straight into initBilling, so the subscription details query runs after each successful
 * connection. Both queries hand their answers to a new BillingResponseHandler that holds this
 * instance. Purchase updates write the static Constant.isAdDisabled, which other code reads, and
 * acknowledge each new purchase; status texts go through resultHandler.
 */
package com.privonor.fancyquotesmaker.include;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing for the four subscription packs. The owner sets resultHandler and
 * productDetailsListener, then connects with billingClient.startConnection(this). Once set up,
 * the handler gets Constant.billingSetupOk and the pack details are queried; a purchase (or an
 * owned one found by queryPurchases) turns the ads off.
 */
public class InAppPacks implements BillingClientStateListener, PurchasesUpdatedListener {

    public final Activity activity;
    public BillingClient billingClient;
    /**
     * Called without a null check in the setup, disconnect and cancel callbacks, so it must be set
     * before startConnection.
     */
    public BillingResultHandler resultHandler;
    public ProductDetailsListener productDetailsListener;
    public ProductDetails productDetails;
    public final ArrayList<ProductDetails> items = new ArrayList<>();

    /**
     * Pending purchases are enabled, so onPurchasesUpdated can receive purchases still in PENDING
     * state; the state check there ignores them until they become PURCHASED.
     */
    public InAppPacks(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    // queries the details of the four packs; BillingResponseHandler passes them on
    public void initBilling() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // All four pack ids go into one request, each typed as a subscription, so a single
        // callback carries every detail that was found.
        for (String id : new String[]{Constant.firstPackId, Constant.secondPackId, Constant.thirdPackId, Constant.fourthPackId}) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new BillingResponseHandler(this));
    }

    // looks for owned packs; BillingResponseHandler sets Constant.isAdDisabled from the answer
    public void queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new BillingResponseHandler(this));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only an OK setup starts the details query; on any other code the debug text is shown and
        // nothing is queried until a later connection succeeds.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            resultHandler.showMessage(Constant.billingSetupOk);
            initBilling();
        } else {
            resultHandler.showMessage(billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        resultHandler.showMessage("Billing service disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The list can be null even with an OK code, so both are checked before looping.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // One purchased pack is enough to disable ads; nothing in this class sets the
                    // flag back to false.
                    Constant.isAdDisabled = true;
                    if (!purchase.isAcknowledged()) {
                        // Play refunds purchases left unacknowledged for three days, so each newly
                        // purchased one is acknowledged by its token; the reply callback does
                        // nothing.
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                        });
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Other error codes pass with no message.
            resultHandler.showMessage("Request Canceled");
        }
    }

    public interface BillingResultHandler {
        void showMessage(String message);
    }

    public interface ProductDetailsListener {
        void onProductDetailsReceived(ArrayList<ProductDetails> productDetails);
    }
}
