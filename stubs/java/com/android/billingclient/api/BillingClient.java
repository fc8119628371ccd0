// Stand-in for Google Play Billing: connects, lists products, sells nothing unless a test reports a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {
    // The test Play account: products on offer (id -> name, price micros, billing period) and purchases owned.
    private static final Map<String, Object[]> PRODUCTS = new HashMap<>();
    private static final Map<String, String> PRODUCT_TYPES = new HashMap<>();
    private static final Map<String, Purchase> OWNED = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;
    private boolean closed;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the Play account owns productId (listed by queryPurchasesAsync, delivered by launchBillingFlow). */
    public static synchronized void reportPurchaseForTest(String productId) {
        OWNED.put(productId, new Purchase(productId, UUID.randomUUID().toString().replace("-", ""), false));
    }

    /** Test hook: how Play lists productId. Unset products get a name made from the id, $0.99 and "P1M". */
    public static synchronized void setProductForTest(String productId, String name, long priceAmountMicros, String billingPeriod) {
        PRODUCTS.put(productId, new Object[]{name, priceAmountMicros, billingPeriod});
    }

    /** Test hook: forget reported purchases and products. */
    public static synchronized void resetForTest() {
        PRODUCTS.clear();
        PRODUCT_TYPES.clear();
        OWNED.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always reports through the main looper and succeeds unless endConnection was
        // called. onBillingServiceDisconnected is never called here, whereas Play calls it when
        // the service connection drops.
        main.post(() -> {
            ready = !closed;
            stateListener.onBillingSetupFinished(ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is already closed and can't be reused."));
        });
    }

    public void endConnection() {
        ready = false;
        closed = true;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            synchronized (BillingClient.class) {
                for (QueryProductDetailsParams.Product product : params.products) {
                    Object[] p = PRODUCTS.get(product.productId);
                    // Every requested id gets a listing, even one never set for the test; Play
                    // leaves out ids it does not know.
                    String name = p != null ? (String) p[0] : nameFromId(product.productId);
                    long micros = p != null ? (Long) p[1] : 990_000L;
                    String period = p != null ? (String) p[2] : "P1M";
                    PRODUCT_TYPES.put(product.productId, product.productType);
                    details.add(new ProductDetails(product.productId, product.productType, name, micros, period));
                }
            }
        }
        BillingResult result = readyResult();
        main.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            synchronized (BillingClient.class) {
                for (Purchase purchase : OWNED.values()) {
                    String type = PRODUCT_TYPES.get(purchase.getProducts().get(0));
                    // A purchase whose product was never queried has no known type, so it is
                    // listed for both INAPP and SUBS queries; Play lists a purchase only under its
                    // own type.
                    if (type == null || type.equals(params.productType)) {
                        purchases.add(purchase);
                    }
                }
            }
        }
        BillingResult result = readyResult();
        main.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /** Opens the (stand-in) purchase sheet: the listener gets the purchase if a test reported it, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return readyResult();
        }
        // Only the first product is looked up. The activity and the offer token are not used, and
        // no purchase screen appears; Play shows its own sheet over the activity.
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = OWNED.get(productId);
        }
        main.post(() -> {
            if (purchase != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = readyResult();
        if (ready) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
            synchronized (BillingClient.class) {
                for (Map.Entry<String, Purchase> owned : OWNED.entrySet()) {
                    if (owned.getValue().getPurchaseToken().equals(params.purchaseToken)) {
                        owned.setValue(owned.getValue().acknowledge());
                        result = result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult readyResult() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    /** "gold_pack_1" -> "Gold Pack 1". */
    private static String nameFromId(String productId) {
        StringBuilder name = new StringBuilder();
        for (String word : productId.split("[_.\\-]+")) {
            if (!word.isEmpty()) {
                name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return name.toString();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
