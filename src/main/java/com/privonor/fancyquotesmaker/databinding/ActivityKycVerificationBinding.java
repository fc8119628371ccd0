/*
 * Turns one fixed layout resource into a holder of typed references: a button, two cards, a
 * checkbox, an image, a scroll container, a progress animation, two text views, and nested
 * bindings for bannerAd, noInternet and toolbar. Control runs inflate, then bind, then the
 * constructor. inflate builds the view tree, bind finds each required child by ID under the root,
 * and the constructor only stores what bind hands it. A holder returned by bind has every field
 * set, because bind either fills all of them or throws before construction.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once, so an instance keeps pointing at the views of one inflated
 * tree; a fresh inflation needs a fresh instance.
 */
public final class ActivityKycVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardPrimary;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a view: bind builds it with NoInternetBinding.bind over the child
   * found at its ID, so its own fields reach into that included subtree. bannerAd and toolbar are
   * built the same way.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  /**
   * Stores references without any checks; only bind guarantees that each argument is present and
   * of the declared type, so direct callers take on that duty.
   */
  public ActivityKycVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardPrimary, @NonNull MaterialCardView cardSecondary,
      @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull NoInternetBinding noInternet, @NonNull LottieAnimationView progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView labelOne,
      @NonNull MaterialTextView labelTwo) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.button = button;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies layout params and the inflater returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(2131558432, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a caller
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKycVerificationBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup records its ID and breaks out of this block; the only other exit is the
    // return, so id is always assigned when the code after the block runs.
    missingId: {
      View bannerAd = ViewBindings.findChildViewById(rootView, 2131361870);
      if (bannerAd == null) {
        id = 2131361870;
        break missingId;
      }
      // The nested binding is built as soon as its child is found, so any failure inside
      // BannerAdBinding.bind surfaces before the later children of this layout are checked.
      BannerAdBinding bindingBannerAd = BannerAdBinding.bind(bannerAd);

      MaterialButton button = ViewBindings.findChildViewById(rootView, 2131362010);
      if (button == null) {
        id = 2131362010;
        break missingId;
      }

      MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, 2131362043);
      if (cardPrimary == null) {
        id = 2131362043;
        break missingId;
      }

      // Required but not exposed: this card, like cl, materialCardView, toolbar3 and the four
      // numbered text views, must exist for bind to succeed even though no field keeps it.
      MaterialCardView cardPrimaryOne = ViewBindings.findChildViewById(rootView, 2131362055);
      if (cardPrimaryOne == null) {
        id = 2131362055;
        break missingId;
      }

      MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, 2131362057);
      if (cardSecondary == null) {
        id = 2131362057;
        break missingId;
      }

      CheckBox checkBox = ViewBindings.findChildViewById(rootView, 2131362070);
      if (checkBox == null) {
        id = 2131362070;
        break missingId;
      }

      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, 2131362102);
      if (cl == null) {
        id = 2131362102;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131362305);
      if (imageView == null) {
        id = 2131362305;
        break missingId;
      }

      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, 2131362309);
      if (materialCardView == null) {
        id = 2131362309;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131362468);
      if (scrollView == null) {
        id = 2131362468;
        break missingId;
      }

      View noInternet = ViewBindings.findChildViewById(rootView, 2131362474);
      if (noInternet == null) {
        id = 2131362474;
        break missingId;
      }
      NoInternetBinding bindingNoInternet = NoInternetBinding.bind(noInternet);

      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      ImageView toolbar3 = ViewBindings.findChildViewById(rootView, 2131362721);
      if (toolbar3 == null) {
        id = 2131362721;
        break missingId;
      }

      MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, 2131362733);
      if (labelOne == null) {
        id = 2131362733;
        break missingId;
      }

      MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, 2131362754);
      if (labelTwo == null) {
        id = 2131362754;
        break missingId;
      }

      MaterialTextView materialTextView16 = ViewBindings.findChildViewById(rootView, 2131362762);
      if (materialTextView16 == null) {
        id = 2131362762;
        break missingId;
      }

      MaterialTextView materialTextView17 = ViewBindings.findChildViewById(rootView, 2131362766);
      if (materialTextView17 == null) {
        id = 2131362766;
        break missingId;
      }

      MaterialTextView materialTextView18 = ViewBindings.findChildViewById(rootView, 2131362781);
      if (materialTextView18 == null) {
        id = 2131362781;
        break missingId;
      }

      MaterialTextView materialTextView19 = ViewBindings.findChildViewById(rootView, 2131362782);
      if (materialTextView19 == null) {
        id = 2131362782;
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-view error.
      return new ActivityKycVerificationBinding((ConstraintLayout) rootView, bindingBannerAd,
          button, cardPrimary, cardSecondary, checkBox, imageView, scrollView, bindingNoInternet,
          progressBar, bindingToolbar, labelOne, labelTwo);
    }
    // getResourceName returns package:type/entry. For example, a missing R.id.toolbar yields
    // com.privonor.fancyquotesmaker:id/toolbar, which becomes the text after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
