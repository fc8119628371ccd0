package com.privonor.fancyquotesmaker.include;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class BillingResponseHandler
implements ProductDetailsResponseListener,
PurchasesResponseListener {
	public final InAppPacks packs;

	public BillingResponseHandler(InAppPacks inAppPacks) {
		this.packs = inAppPacks;
	}

	@Override
	public final void a(BillingResult billingResult, List list) {
		// Overwritten on every call; the list is read only when billingResult.a is 0.
		Constant.hasPurchases = billingResult.a == 0 && list.size() > 0;
	}

	@Override
	public final void b(BillingResult billingResult, ArrayList arrayList) {
		InAppPacks inAppPacks = this.packs;
		if (billingResult.a == 0) {
			ArrayList items = inAppPacks.items;
			// Refilled in place, so anything holding this same list sees the new items.
			items.clear();
			items.addAll(arrayList);
			inAppPacks.callback.onItemsLoaded(items);
		}
	}
}
