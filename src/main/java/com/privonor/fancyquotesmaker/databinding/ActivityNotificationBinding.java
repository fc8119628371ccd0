/*
 * Binds one fixed layout into typed references: two buttons, a card, an image, a NestedScrollView,
 * a WebView, a text view, a progress animation, and nested bindings for noInternet and toolbar.
 * inflate builds the tree, bind checks every required child in order, and the constructor stores
 * what bind passes. The same NestedScrollView is exposed under two names, scrollView and
 * contentLayout. bannerAd, cl and webWrapper must be present for bind to succeed, though the class
 * keeps no field for them.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same view as scrollView (ActivityClickListener hides it by this name).
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialTextView textView;

  /**
   * The constructor has no contentLayout parameter; that field is derived from scrollView, so
   * callers cannot set the two apart.
   */
  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull NoInternetBinding noInternet,
      @NonNull LottieAnimationView progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    // Both fields hold one reference, so a change made through either name, such as setting
    // visibility, applies to the single scroll view.
    this.contentLayout = scrollView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root. The separate addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View bannerAd = ViewBindings.findChildViewById(rootView, 2131361870);
      if (bannerAd == null) {
        id = 2131361870;
        break missingId;
      }
      // BannerAdBinding.bind still runs over the banner child, so a failure inside it stops this
      // bind, but its result is not stored anywhere in this class.
      BannerAdBinding.bind(bannerAd);

      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, 2131361994);
      if (firstButton == null) {
        id = 2131361994;
        break missingId;
      }

      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362007);
      if (secondButton == null) {
        id = 2131362007;
        break missingId;
      }

      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, 2131362040);
      if (cardView == null) {
        id = 2131362040;
        break missingId;
      }

      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, 2131362102);
      if (cl == null) {
        id = 2131362102;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131362310);
      if (imageView == null) {
        id = 2131362310;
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

      // The layout element at this ID must be a WebView or subclass, or the typed lookup throws
      // ClassCastException instead of the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, 2131362757);
      if (webView == null) {
        id = 2131362757;
        break missingId;
      }

      MaterialTextView textView = ViewBindings.findChildViewById(rootView, 2131362778);
      if (textView == null) {
        id = 2131362778;
        break missingId;
      }

      // Looked up last. If it is the only missing child, every earlier lookup and both nested bind
      // calls have already run before the exception.
      MaterialCardView webWrapper = ViewBindings.findChildViewById(rootView, 2131362825);
      if (webWrapper == null) {
        id = 2131362825;
        break missingId;
      }

      // Arguments follow the constructor's order; contentLayout is not passed because the
      // constructor fills it from scrollView.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, firstButton, secondButton,
          cardView, imageView, scrollView, bindingNoInternet, progressBar, bindingToolbar, webView,
          textView);
    }
    // Only reached through a break, so id holds the first missing ID. For R.id.progressBar the
    // name would read com.privonor.fancyquotesmaker:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
