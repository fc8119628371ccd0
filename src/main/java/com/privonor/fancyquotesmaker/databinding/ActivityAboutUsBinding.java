/*
 * Turns the about screen's layout into a typed holder of its views. inflate expands the layout
 * resource and passes the new root to bind. bind looks up each required descendant by ID in a
 * fixed order and builds the holder only if every one is found. The banner and toolbar includes
 * become their own binding objects, while the no-internet include is bound but not kept. Several
 * lookups only confirm that a view exists, so the holder exposes just the root, two nested
 * bindings and the web view.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and set once by the constructor, so a holder always refers to the views
 * found by a single bind call.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout's own root rather than the
    // parent. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(2131558428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and can name it in the error.
    int id;
    // Every failed lookup breaks out of this block, and only a run that finds all views reaches
    // the return inside it. So the code after the block handles the missing-view case alone.
    missingId: {
      id = 2131361870;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_bannerAd = BannerAdBinding.bind(bannerAd);

      id = 2131362055;
      // headerCard, mainLayout, avatar, nestedScrollView, progressBar, headerIcon, titleText and
      // webCard decide whether bind continues, but the holder does not store any of them.
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = 2131362102;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131362309;
      MaterialCardView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362468;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131362474;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // The result is not stored; unlike the banner and toolbar, this include has no field in the
      // holder.
      NoInternetBinding.bind(include4);

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = 2131362721;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = 2131362734;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362825;
      MaterialCardView webCard = ViewBindings.findChildViewById(rootView, id);
      if (webCard == null) {
        break missingId;
      }

      id = 2131362826;
      // The generic lookup is assigned to WebView, so a view with this ID of another type throws
      // ClassCastException instead of breaking out.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_bannerAd, binding_toolbar,
          webView);
    }
    // Resources.getResourceName gives the full package:type/entry name of the first ID that was
    // not found. IDs later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
