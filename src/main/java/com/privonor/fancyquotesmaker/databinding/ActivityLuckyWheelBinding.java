/*
 * Binds one fixed layout into a holder of typed references: a button, a LuckyWheelView, a
 * ScrollView, a progress animation, two text views, and nested bindings for bannerAd, noInternet
 * and toolbar. inflate builds the tree, bind looks up each required child by ID, and the
 * constructor stores what bind found. bind either returns a holder with every field set or throws
 * NullPointerException naming the first missing ID. Several looked-up views, such as the two
 * cards, cl and the two label text views, are required by bind but kept in no field.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.spinner.LuckyWheelView;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  @NonNull
  public final MaterialButton spinButton;

  /**
   * Filled from the local luckyWheelView in bind; the layout element must be this custom class,
   * since the generic lookup casts to it.
   */
  @NonNull
  public final LuckyWheelView wheelView;

  /**
   * A plain ScrollView, unlike the NestedScrollView in the KYC, notification and OTP bindings. The
   * layout element at this ID must be a ScrollView or subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView spinsLeft;

  @NonNull
  public final MaterialTextView dailyLimit;

  public ActivityLuckyWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull MaterialButton spinButton,
      @NonNull LuckyWheelView wheelView, @NonNull ScrollView scrollView,
      @NonNull NoInternetBinding noInternet, @NonNull LottieAnimationView progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView spinsLeft,
      @NonNull MaterialTextView dailyLimit) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.spinButton = spinButton;
    this.wheelView = wheelView;
    this.scrollView = scrollView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.spinsLeft = spinsLeft;
    this.dailyLimit = dailyLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(2131558433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View bannerAd = ViewBindings.findChildViewById(rootView, 2131361870);
      if (bannerAd == null) {
        id = 2131361870;
        break missingId;
      }
      // Built right after its child is found, so a failure inside BannerAdBinding.bind comes
      // before the remaining children are checked.
      BannerAdBinding bindingBannerAd = BannerAdBinding.bind(bannerAd);

      MaterialButton spinButton = ViewBindings.findChildViewById(rootView, 2131362011);
      if (spinButton == null) {
        id = 2131362011;
        break missingId;
      }

      // Checked only for presence, like dailyLimitCard, cl, spinsLeftLabel and dailyLimitLabel.
      // Removing any of them from the layout makes bind throw even though no field uses it.
      MaterialCardView spinsLeftCard = ViewBindings.findChildViewById(rootView, 2131362049);
      if (spinsLeftCard == null) {
        id = 2131362049;
        break missingId;
      }

      MaterialCardView dailyLimitCard = ViewBindings.findChildViewById(rootView, 2131362056);
      if (dailyLimitCard == null) {
        id = 2131362056;
        break missingId;
      }

      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, 2131362109);
      if (cl == null) {
        id = 2131362109;
        break missingId;
      }

      LuckyWheelView luckyWheelView = ViewBindings.findChildViewById(rootView, 2131362371);
      if (luckyWheelView == null) {
        id = 2131362371;
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131362468);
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

      MaterialTextView spinsLeft = ViewBindings.findChildViewById(rootView, 2131362767);
      if (spinsLeft == null) {
        id = 2131362767;
        break missingId;
      }

      MaterialTextView spinsLeftLabel = ViewBindings.findChildViewById(rootView, 2131362768);
      if (spinsLeftLabel == null) {
        id = 2131362768;
        break missingId;
      }

      MaterialTextView dailyLimit = ViewBindings.findChildViewById(rootView, 2131362779);
      if (dailyLimit == null) {
        id = 2131362779;
        break missingId;
      }

      MaterialTextView dailyLimitLabel = ViewBindings.findChildViewById(rootView, 2131362780);
      if (dailyLimitLabel == null) {
        id = 2131362780;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with luckyWheelView going to
      // wheelView; the root cast runs only after all lookups pass.
      return new ActivityLuckyWheelBinding((ConstraintLayout) rootView, bindingBannerAd, spinButton,
          luckyWheelView, scrollView, bindingNoInternet, progressBar, bindingToolbar, spinsLeft,
          dailyLimit);
    }
    // Reached only through a break, so id holds the ID of the first missing child. getResourceName
    // turns it into a package:id/name string, and throws Resources.NotFoundException if the ID is
    // not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
