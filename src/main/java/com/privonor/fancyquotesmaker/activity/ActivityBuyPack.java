/*
 * A screen that lists subscription packs in a two-column grid and launches a purchase for the pack
 * the user selects. onCreate fixes four product ids from Constant, creates InAppPacks, registers
 * this activity as its result handler and details listener, and starts the billing connection.
 * Results arrive later in onProductDetailsReceived, which matches the details to the ids and fills
 * productLists and matchedDetails in the same order. onClick looks up selectedProductId in
 * matchedDetails and starts the billing flow. onDestroy ends the connection.
 */
package com.privonor.fancyquotesmaker.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.button.MaterialButton;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.adapter.PacksAdapter;
import com.privonor.fancyquotesmaker.databinding.ActivityBuyCreditsBinding;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.include.InAppPacks;
import com.privonor.fancyquotesmaker.list.ProductList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ActivityBuyPack extends AppCompatActivity implements View.OnClickListener, InAppPacks.BillingResultHandler, InAppPacks.ProductDetailsListener {
    public PacksAdapter packsAdapter;
    private ActivityBuyCreditsBinding binding;
    public MaterialButton buyButton;
    public Function helper;
    /**
     * This is the same list instance handed to PacksAdapter, so clearing or adding here changes
     * the adapter's data directly.
     */
    public ArrayList productLists;
    public InAppPacks billing;
    public ArrayList productIds = new ArrayList<>();
    /**
     * Runs parallel to productLists: an entry's index here equals its row position, and onClick
     * searches it by product id.
     */
    public ArrayList matchedDetails;
    /**
     * "None" is a sentinel meaning nothing is chosen; onClick compares against it
     * case-insensitively.
     */
    public String selectedProductId = "None";
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onProductDetailsReceived(ArrayList productDetails) {
        matchedDetails = new ArrayList();
        System.out.println("ProductList:: " + productDetails);
        // Both outcomes are posted to the main thread, because they touch the UI.
        Handler handler = new Handler(Looper.getMainLooper());
        // On an empty response the list is left as it is, and BuyPackRunnable with code 1 is
        // posted instead.
        if (!productDetails.isEmpty()) {
            productLists.clear();
            int count = 0;
            // The outer loop over productIds makes rows follow the configured order, not the
            // response order. The break keeps only the first match. For example, with ids [A, B,
            // C, D] and a response [C, A], the rows are A at position 0 and C at position 1; B and
            // D get no row.
            for (int i = 0; i < productIds.size(); i++) {
                for (int j = 0; j < productDetails.size(); j++) {
                    ProductDetails productDetail = (ProductDetails) productDetails.get(j);
                    List offerDetails = productDetail.getSubscriptionOfferDetails();
                    // Only products with subscription offer details count. The first offer's first
                    // pricing phase supplies the period, the formatted price and the currency code
                    // shown in each row.
                    if (offerDetails != null) {
                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getPricingPhases().getPricingPhaseList().get(0);
                        if (productDetail.getProductId().equalsIgnoreCase((String) productIds.get(i))) {
                            matchedDetails.add(productDetail);
                            ProductList productList = new ProductList();
                            // The count grows only when a row is added, so a row's position
                            // matches its index in both productLists and matchedDetails.
                            productList.setPosition(count);
                            productList.setProductId(productDetail.getProductId());
                            productList.setProductName(productDetail.getName());
                            productList.setPlanCode(pricingPhase.getBillingPeriod());
                            productList.setPrice(pricingPhase.getFormattedPrice());
                            productList.setPriceInfo(pricingPhase.getPriceCurrencyCode());
                            productLists.add(productList);
                            count++;
                            break;
                        }
                    }
                }
            }
            PacksAdapter adapter = packsAdapter;
            adapter.listener = new SharedActivityCallbacks(this);
            // The adapter's listener is set before the refresh task is posted, so taps on the new
            // rows reach SharedActivityCallbacks.
            handler.postDelayed(new PacksAdapterTask(adapter, 1), 10L);
        } else {
            handler.postDelayed(new BuyPackRunnable(this, 1), 10L);
        }
    }

    @Override
    public final void showMessage(String message) {
        // The message equal to Constant.billingResultMessage is not shown; instead it triggers
        // BuyPackRunnable with code 0 after 100 ms. Every other message becomes a toast.
        if (message.equalsIgnoreCase(Constant.billingResultMessage)) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new BuyPackRunnable(this, 0), 100L);
            } catch (Exception e) {
                Log.e(Constant.TAG, e.toString());
            }
        } else {
            helper.showToast(message);
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_still, R.anim.activity_close_scale);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            if (!selectedProductId.equalsIgnoreCase("None")) {
                // The value stays -1 when details have not arrived yet (matchedDetails is null) or
                // no entry matches the id, and either case shows the error toast.
                int itemPosition = -1;
                if (matchedDetails != null) {
                    for (int i = 0; i < matchedDetails.size(); i++) {
                        ProductDetails productDetail = (ProductDetails) matchedDetails.get(i);
                        if (productDetail.getProductId().equalsIgnoreCase(selectedProductId)) {
                            itemPosition = i;
                            break;
                        }
                    }
                }

                if (itemPosition == -1) {
                    helper.showToast(getString(R.string.error_found));
                } else {
                    InAppPacks iabHelper = this.billing;
                    ProductDetails matchedDetail = (ProductDetails) matchedDetails.get(itemPosition);
                    // Records the chosen details on InAppPacks before launching, so it knows which
                    // product the flow is for.
                    iabHelper.productDetails = matchedDetail;
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(matchedDetail);
                    // Uses the first offer's token, the same offer whose pricing phase supplied
                    // the row's price.
                    paramsBuilder.setOfferToken(((ProductDetails.SubscriptionOfferDetails) matchedDetail.getSubscriptionOfferDetails().get(0)).getOfferToken());
                    List productDetailsParamsList = Collections.singletonList(paramsBuilder.build());
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                    // Codes 1, 2, 3 and 6 send a message back through resultHandler; 4, 5 and any
                    // other code show nothing here.
                    int responseCode = iabHelper.billingClient.launchBillingFlow(iabHelper.activity, billingFlowParams).getResponseCode();
                    switch (responseCode) {
                        case 1:
                            iabHelper.resultHandler.showMessage("Request Canceled");
                            break;
                        case 2:
                            iabHelper.resultHandler.showMessage("Network error.");
                            break;
                        case 3:
                            iabHelper.resultHandler.showMessage("Billing not supported for type of request");
                            break;
                        case 4:
                        case 5:
                        default:
                            break;
                        case 6:
                            iabHelper.resultHandler.showMessage("Error completing request");
                            break;
                    }
                }
            } else {
                helper.showToast(getString(R.string.select_packs));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = ActivityBuyCreditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        helper = new Function(this);
        Function.prepareActivity(this);
        binding.toolbar.toolbar.setTitle(R.string.buy_packs);
        setSupportActionBar(binding.toolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The grid has two columns, so the four packs fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        buyButton = binding.button;
        productLists = new ArrayList();
        packsAdapter = new PacksAdapter(this, productLists);
        binding.recyclerView.setAdapter(packsAdapter);
        String[] productIdArray = new String[]{Constant.firstPackId, Constant.secondPackId, Constant.thirdPackId, Constant.fourthPackId};
        // productIds is replaced with a fresh list holding the four ids in a fixed order, and that
        // order decides the row order.
        productIds = new ArrayList(new ArrayList());
        Collections.addAll(productIds, productIdArray);
        billing = new InAppPacks(this);
        InAppPacks inAppPacks = this.billing;
        // These assignments happen only when the fields are unset, so handlers already set by
        // InAppPacks are kept.
        if (inAppPacks.resultHandler == null) {
            inAppPacks.resultHandler = this;
        }

        if (inAppPacks.productDetailsListener == null) {
            inAppPacks.productDetailsListener = this;
        }
        // InAppPacks itself is the connection listener; product details arrive later through
        // onProductDetailsReceived.
        inAppPacks.billingClient.startConnection(inAppPacks);

        // While billing is loading, the pack list is hidden and the progress bar is shown instead.
        if (Constant.billingLoading) {
            binding.scrollView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Exceptions from endConnection are only logged, so super.onDestroy still runs.
        if (billing != null) {
            try {
                if (billing.billingClient != null) {
                    billing.billingClient.endConnection();
                }
            } catch (Exception e) {
                Log.e(Constant.TAG, e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation reuses onBackPressed, including its close animation.
        onBackPressed();
        return true;
    }
}
