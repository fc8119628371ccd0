package com.privonor.fancyquotesmaker.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableList;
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
    public ArrayList productLists;
    public InAppPacks billing;
    public ArrayList productIds = new ArrayList<>();
    public ArrayList matchedDetails;
    public String selectedProductId = "None";

    @Override
    public final void onProductDetailsReceived(ArrayList productDetails) {
        matchedDetails = new ArrayList();
        System.out.println("ProductList:: " + productDetails);
        Handler handler = new Handler(Looper.getMainLooper());
        if (!productDetails.isEmpty()) {
            productLists.clear();
            int count = 0;
            for (int i = 0; i < productIds.size(); i++) {
                for (int j = 0; j < productDetails.size(); j++) {
                    ProductDetails productDetail = (ProductDetails) productDetails.get(j);
                    List offerDetails = productDetail.i;
                    if (offerDetails != null) {
                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).b.a.get(0);
                        if (pricingPhase.c.equalsIgnoreCase((String) productIds.get(i))) {
                            matchedDetails.add(productDetail);
                            ProductList productList = new ProductList();
                            productList.setPosition(count);
                            productList.setProductId(productDetail.c);
                            productList.setProductName(productDetail.f);
                            productList.setPlanCode(pricingPhase.c);
                            productList.setPrice(pricingPhase.a);
                            productList.setPriceInfo(pricingPhase.b);
                            productLists.add(productList);
                            count++;
                            break;
                        }
                    }
                }
            }
            PacksAdapter adapter = packsAdapter;
            adapter.listener = new LoginLuckyWheelCallbacks(this);
            handler.postDelayed(new PacksAdapterTask(adapter, 1), 10L);
        } else {
            handler.postDelayed(new BuyPackRunnable(this, 1), 10L);
        }
    }

    @Override
    public final void showMessage(String message) {
        if (message.equalsIgnoreCase(Constant.billingResultMessage)) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new BuyPackRunnable(this, 0), 100L);
            } catch (Exception e) {
                Log.e(Constant.TAG, e.toString());
            }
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
                int itemPosition = -1;
                if (matchedDetails != null) {
                    for (int i = 0; i < matchedDetails.size(); i++) {
                        ProductDetails productDetail = (ProductDetails) matchedDetails.get(i);
                        if (productDetail.c.equalsIgnoreCase(selectedProductId)) {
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
                    iabHelper.productDetails = matchedDetail;
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.a = matchedDetail;
                    if (matchedDetail.a() != null) {
                        matchedDetail.a().getClass();
                        paramsBuilder.b = matchedDetail.a().a;
                    }
                    paramsBuilder.b = ((ProductDetails.SubscriptionOfferDetails) matchedDetail.i.get(0)).a;
                    zzm.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    zzm.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    ImmutableList productDetailsParamsList = ImmutableList.of(
                            new BillingFlowParams.ProductDetailsParams(paramsBuilder)
                    );
                    BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
                    builder.a = new ArrayList(productDetailsParamsList);
                    boolean hasProducts = !builder.a.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams detailsParams = (BillingFlowParams.ProductDetailsParams) builder.a.get(0);
                    for (int i = 0; i < builder.a.size(); i++) {
                        BillingFlowParams.ProductDetailsParams detail = (BillingFlowParams.ProductDetailsParams) builder.a.get(i);
                        if (detail == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }

                        if (i != 0) {
                            ProductDetails product = detail.a;
                            if (!product.d.equals(detailsParams.a.d) && !product.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    String packageName = detailsParams.a.b.optString("packageName");

                    for (BillingFlowParams.ProductDetailsParams paramsx : (ArrayList<BillingFlowParams.ProductDetailsParams>) builder.a) {
                        if (!detailsParams.a.d.equals("play_pass_subs") && !paramsx.a.d.equals("play_pass_subs")
                                && !packageName.equals(paramsx.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    BillingFlowParams billingFlowParams = new BillingFlowParams();
                    billingFlowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) builder.a.get(0)).a.b
                            .optString("packageName").isEmpty();
                    billingFlowParams.b = null;
                    billingFlowParams.c = null;
                    BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = builder.b;
                    updateBuilder.getClass();
                    boolean oldSkuPurchaseInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean noExternalTransactionId = TextUtils.isEmpty(null);
                    if (oldSkuPurchaseInfo && !noExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }

                    if (updateBuilder.a || oldSkuPurchaseInfo || !noExternalTransactionId) {
                        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                        updateParams.a = null;
                        updateParams.c = 0;
                        updateParams.d = 0;
                        updateParams.b = null;
                        billingFlowParams.d = updateParams;
                        billingFlowParams.f = new ArrayList();
                        billingFlowParams.g = false;
                        billingFlowParams.e = builder.a != null ? zzu.zzj(builder.a) : zzu.zzk();
                        int responseCode = iabHelper.billingClient.launchBillingFlow(iabHelper.activity, billingFlowParams).a;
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
                    } else {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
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
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        buyButton = binding.button;
        productLists = new ArrayList();
        packsAdapter = new PacksAdapter(this, productLists);
        binding.recyclerView.setAdapter(packsAdapter);
        String[] productIdArray = new String[]{Constant.firstPackId, Constant.secondPackId, Constant.thirdPackId, Constant.fourthPackId};
        productIds = new ArrayList(new ArrayList());
        Collections.addAll(productIds, productIdArray);
        billing = new InAppPacks(this);
        InAppPacks inAppPacks = this.billing;
        if (inAppPacks.resultHandler == null) {
            inAppPacks.resultHandler = this;
        }

        if (inAppPacks.detailsListener == null) {
            inAppPacks.detailsListener = this;
        }
        inAppPacks.billingClient.f(inAppPacks);

        if (Constant.billingLoading) {
            binding.scrollView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        if (billing != null) {
            try {
                if (billing.billingClient != null) {
                    billing.billingClient.b();
                }
            } catch (Exception e) {
                Log.e(Constant.TAG, e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
