/*
 * Turns Google Play Billing query results into shared app state. A purchase query sets the global
 * ad-disabled flag. A product-details query refills the item list of the InAppPacks given at
 * construction and then tells that object's listener. The two callbacks are independent, so either
 * may arrive first.
 */
package com.privonor.fancyquotesmaker.include;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class BillingResponseHandler
implements ProductDetailsResponseListener,
PurchasesResponseListener {
	/**
	 * Held for the object's life; its items list is changed in place on each successful product
	 * query.
	 */
	public final InAppPacks packs;

	public BillingResponseHandler(InAppPacks inAppPacks) {
		this.packs = inAppPacks;
	}

	@Override
	public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
		// Overwritten on every call; the list is read only when the response code is 0.
		Constant.isAdDisabled = billingResult.getResponseCode() == 0 && list.size() > 0;
	}

	@Override
	public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
		InAppPacks inAppPacks = this.packs;
		// Code 0 is the billing library's OK code; on any other code the old items stay and the
		// listener is not called.
		if (billingResult.getResponseCode() == 0) {
			ArrayList<ProductDetails> items = inAppPacks.items;
			// Clearing before adding makes each answer replace the earlier list rather than append
			// to it.
			items.clear();
			items.addAll(arrayList);
			// The listener receives the shared items list, not the callback's own list.
			inAppPacks.productDetailsListener.onProductDetailsReceived(items);
		}
	}
}
