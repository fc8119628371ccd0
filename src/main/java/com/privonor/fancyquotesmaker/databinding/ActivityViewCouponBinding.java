/*
 * Gives the coupon screen typed access to its buttons, texts, scratch view, web view, animations
 * and three nested bindings: banner ad, no-internet and toolbar. Inflating goes through bind,
 * which can also wrap a view inflated elsewhere. bind looks up fourteen children in a fixed order
 * and breaks out at the first one that is missing, so the error names exactly one id. Several
 * lookups only verify that a view exists and are not stored. Some fields are filled from ids whose
 * names differ from the field names, so a layout id change must be matched in bind, not by
 * searching for the field name.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

public final class ActivityViewCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included banner layout, built from the view under R.id.banner_ad.
   */
  @NonNull
  public final BannerAdBinding bannerAd;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnVisitOffer;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Binding of the included no-internet layout, not the raw view; its own children are reached
   * through it.
   */
  @NonNull
  public final NoInternetBinding viewNoInternet;

  /**
   * Filled from the view with id R.id.progressBar, not an id named viewProgress.
   */
  @NonNull
  public final LottieAnimationView viewProgress;

  @NonNull
  public final ScratchView viewScratch;

  /**
   * Binding of the included toolbar, built from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final MaterialTextView vouchersDetailTvTitleContent;

  @NonNull
  public final MaterialTextView vouchersDetailTvVoucherCode;

  /**
   * Filled from the view with id R.id.txtProgressWin, despite the field name.
   */
  @NonNull
  public final MaterialTextView vouchersDetailTvWebDes;

  @NonNull
  public final WebView webView;

  public ActivityViewCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnVisitOffer, @NonNull LottieAnimationView lottieAnimation,
      @NonNull NestedScrollView scroll, @NonNull NoInternetBinding viewNoInternet,
      @NonNull LottieAnimationView viewProgress, @NonNull ScratchView viewScratch,
      @NonNull ToolbarBinding viewToolbar, @NonNull MaterialTextView vouchersDetailTvTitleContent,
      @NonNull MaterialTextView vouchersDetailTvVoucherCode,
      @NonNull MaterialTextView vouchersDetailTvWebDes, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnDone = btnDone;
    this.btnVisitOffer = btnVisitOffer;
    this.lottieAnimation = lottieAnimation;
    this.scroll = scroll;
    this.viewNoInternet = viewNoInternet;
    this.viewProgress = viewProgress;
    this.viewScratch = viewScratch;
    this.viewToolbar = viewToolbar;
    this.vouchersDetailTvTitleContent = vouchersDetailTvTitleContent;
    this.vouchersDetailTvVoucherCode = vouchersDetailTvVoucherCode;
    this.vouchersDetailTvWebDes = vouchersDetailTvWebDes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_ad;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_bannerAd = BannerAdBinding.bind(bannerAd);

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnVisitOffer;
      MaterialButton btnVisitOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitOffer == null) {
        break missingId;
      }

      // cardInclude, cardTopInclude and constraintLayout13 must be present for bind to succeed,
      // but none of them is passed to the constructor.
      id = R.id.cardInclude;
      MaterialCardView cardInclude = ViewBindings.findChildViewById(rootView, id);
      if (cardInclude == null) {
        break missingId;
      }

      id = R.id.cardTopInclude;
      MaterialCardView cardTopInclude = ViewBindings.findChildViewById(rootView, id);
      if (cardTopInclude == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.viewNoInternet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_viewNoInternet = NoInternetBinding.bind(viewNoInternet);

      // The id and the local name differ: this LottieAnimationView comes from progressBar and is
      // stored as viewProgress.
      id = R.id.progressBar;
      LottieAnimationView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewScratch;
      ScratchView viewScratch = ViewBindings.findChildViewById(rootView, id);
      if (viewScratch == null) {
        break missingId;
      }

      // The toolbar is looked up by R.id.toolbar and stored as viewToolbar once wrapped in its own
      // binding.
      id = R.id.toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      id = R.id.vouchers_detail_tvTitle_content;
      MaterialTextView vouchersDetailTvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (vouchersDetailTvTitleContent == null) {
        break missingId;
      }

      id = R.id.vouchers_detail_tvVoucher_code;
      MaterialTextView vouchersDetailTvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (vouchersDetailTvVoucherCode == null) {
        break missingId;
      }

      // The id and the field differ here too: txtProgressWin fills vouchersDetailTvWebDes.
      id = R.id.txtProgressWin;
      MaterialTextView vouchersDetailTvWebDes = ViewBindings.findChildViewById(rootView, id);
      if (vouchersDetailTvWebDes == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; the cast
      // requires a ConstraintLayout root or throws ClassCastException.
      return new ActivityViewCouponBinding((ConstraintLayout) rootView, binding_bannerAd, btnDone,
          btnVisitOffer, lottieAnimation, scroll, binding_viewNoInternet, viewProgress, viewScratch,
          binding_viewToolbar, vouchersDetailTvTitleContent, vouchersDetailTvVoucherCode,
          vouchersDetailTvWebDes, webView);
    }
    // Only reached by a break, so id is the first failing lookup; for example, a layout lacking
    // both scroll and webView reports scroll, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
