// Stand-in for Google Play Billing: a purchase the (test) Play account owns.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Always reports the PURCHASED state, unlike Play Billing, where a purchase can also be pending or
 * in an unspecified state.
 */
public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    Purchase acknowledge() {
        return new Purchase(productId, purchaseToken, true);
    }

    @Override
    public String toString() {
        return "Purchase{product=" + productId + ", acknowledged=" + acknowledged + "}";
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
