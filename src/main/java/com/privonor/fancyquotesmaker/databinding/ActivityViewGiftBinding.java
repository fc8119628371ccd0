/*
 * Gives the gift screen typed access to its cards, claim button, gift animation, image, texts and
 * the nested toolbar binding. Each inflate call funnels into bind, which can also wrap a view
 * inflated elsewhere. bind checks twelve children in order and throws at the first one missing,
 * naming it by resource. Two of the checked children are required but not stored, so removing them
 * from the layout breaks binding even though no field refers to them.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

public final class ActivityViewGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnLay;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton dailyDetailBtnClaim;

  @NonNull
  public final LottieAnimationView dailyDetailIvGift;

  @NonNull
  public final ImageView imageView11;

  /**
   * Binding of the included toolbar layout, built from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvTittle;

  @NonNull
  public final MaterialTextView tvTittleTwo;

  @NonNull
  public final MaterialTextView txtCoin;

  @NonNull
  public final MaterialTextView txtProgressWin;

  public ActivityViewGiftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnLay,
      @NonNull CardView card, @NonNull MaterialButton dailyDetailBtnClaim,
      @NonNull LottieAnimationView dailyDetailIvGift, @NonNull ImageView imageView11,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvTittle,
      @NonNull MaterialTextView tvTittleTwo, @NonNull MaterialTextView txtCoin,
      @NonNull MaterialTextView txtProgressWin) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.card = card;
    this.dailyDetailBtnClaim = dailyDetailBtnClaim;
    this.dailyDetailIvGift = dailyDetailIvGift;
    this.imageView11 = imageView11;
    this.toolbar = toolbar;
    this.tvTittle = tvTittle;
    this.tvTittleTwo = tvTittleTwo;
    this.txtCoin = txtCoin;
    this.txtProgressWin = txtProgressWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_view_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLay;
      CardView btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.daily_detail_btn_claim;
      MaterialButton dailyDetailBtnClaim = ViewBindings.findChildViewById(rootView, id);
      if (dailyDetailBtnClaim == null) {
        break missingId;
      }

      // Uses a literal id rather than an R.id constant; contentLayout is only checked and never
      // reaches the constructor.
      id = 2131362107;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.daily_detail_iv_gift;
      LottieAnimationView dailyDetailIvGift = ViewBindings.findChildViewById(rootView, id);
      if (dailyDetailIvGift == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // scrollView3 is another presence-only check; it has no field.
      id = R.id.scrollView3;
      NestedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTittle;
      MaterialTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvTittleTwo;
      MaterialTextView tvTittleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleTwo == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      MaterialTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtProgressWin;
      MaterialTextView txtProgressWin = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressWin == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityViewGiftBinding((ConstraintLayout) rootView, btnLay, card,
          dailyDetailBtnClaim, dailyDetailIvGift, imageView11, binding_toolbar, tvTittle,
          tvTittleTwo, txtCoin, txtProgressWin);
    }
    // For example, if both tvTittle and txtCoin are missing, only tvTittle is reported because the
    // block breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
