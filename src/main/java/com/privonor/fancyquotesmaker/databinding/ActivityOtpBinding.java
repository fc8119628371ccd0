/*
 * Binds one fixed layout into typed references to two cards, a NestedScrollView, a PinView, a
 * progress animation and a nested noInternet binding. inflate builds the tree, bind looks up each
 * required child in order, and the constructor stores what bind passes on. Unlike the other
 * bindings here, bind requires neither a banner nor a toolbar child. It does require nine more
 * views that no field keeps, among them cl, two image views and four text views.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NoInternetBinding noInternet;

  /**
   * A PinView from the com.chaos.view library; the layout element at its ID must be this class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final LottieAnimationView progressBar;

  public ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull NestedScrollView scrollView, @NonNull NoInternetBinding noInternet,
      @NonNull PinView pinView, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.scrollView = scrollView;
    this.noInternet = noInternet;
    this.pinView = pinView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The root is attached separately below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, 2131361991);
      if (firstCard == null) {
        id = 2131361991;
        break missingId;
      }

      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, 2131361998);
      if (secondCard == null) {
        id = 2131361998;
        break missingId;
      }

      MaterialCardView topRound = ViewBindings.findChildViewById(rootView, 2131362044);
      if (topRound == null) {
        id = 2131362044;
        break missingId;
      }

      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, 2131362102);
      if (cl == null) {
        id = 2131362102;
        break missingId;
      }

      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, 2131362309);
      if (materialCardView2 == null) {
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
      // The only nested binding here. It is built right after its child is found, so a failure
      // inside NoInternetBinding.bind stops bind before pinView is checked.
      NoInternetBinding bindingNoInternet = NoInternetBinding.bind(noInternet);

      PinView pinView = ViewBindings.findChildViewById(rootView, 2131362533);
      if (pinView == null) {
        id = 2131362533;
        break missingId;
      }

      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // Typed ImageView despite the local name, as is textView38. The layout elements at both IDs
      // must be ImageViews, or the lookup throws ClassCastException.
      ImageView textView37 = ViewBindings.findChildViewById(rootView, 2131362720);
      if (textView37 == null) {
        id = 2131362720;
        break missingId;
      }

      ImageView textView38 = ViewBindings.findChildViewById(rootView, 2131362721);
      if (textView38 == null) {
        id = 2131362721;
        break missingId;
      }

      // This and the next three text views are checked only for presence; deleting any of them
      // from the layout makes bind throw.
      MaterialTextView textView39 = ViewBindings.findChildViewById(rootView, 2131362734);
      if (textView39 == null) {
        id = 2131362734;
        break missingId;
      }

      MaterialTextView textView40 = ViewBindings.findChildViewById(rootView, 2131362759);
      if (textView40 == null) {
        id = 2131362759;
        break missingId;
      }

      MaterialTextView textView41 = ViewBindings.findChildViewById(rootView, 2131362760);
      if (textView41 == null) {
        id = 2131362760;
        break missingId;
      }

      MaterialTextView textView42 = ViewBindings.findChildViewById(rootView, 2131362788);
      if (textView42 == null) {
        id = 2131362788;
        break missingId;
      }

      // The root cast runs only after all fifteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityOtpBinding((ConstraintLayout) rootView, firstCard, secondCard, scrollView,
          bindingNoInternet, pinView, progressBar);
    }
    // Only reached via a break, so id names the first missing view; getResourceName throws
    // Resources.NotFoundException instead if the ID is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
