/*
 * Binds the credit-purchase screen's layout. inflate expands the layout resource without attaching
 * and passes the root to bind. bind checks required descendants one by one and builds the holder
 * once all are present. The holder keeps the root, the button, the scroll view, the list, the
 * progressBar animation and the toolbar's nested binding. The banner and no-internet includes are
 * bound but not kept, and the remaining lookups only gate construction.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBuyCreditsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityBuyCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView progressBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation and, when attachToParent is true, for addView, so with
    // a null parent that flag must stay false.
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCreditsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID. The successful path returns inside the
    // block, so the lines after it run only on failure.
    missingId: {
      id = 2131361870;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The include is turned into a BannerAdBinding only for this call, and the result is
      // dropped, unlike the toolbar's binding.
      BannerAdBinding.bind(bannerAd);

      id = 2131362005;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362100;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362139;
      // progressAnimation, layout and loadingAnimation are found only to confirm they exist. The
      // holder's progressBar field comes from the R.id.progressBar lookup instead.
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = 2131362469;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362474;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      NoInternetBinding.bind(include4);

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362578;
      // The generic lookup is assigned to RecyclerView, so a view with this ID of another type
      // throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362664;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Argument order must match the constructor.
      return new ActivityBuyCreditsBinding((ConstraintLayout) rootView, button, scrollView,
          recyclerView, progressBar, binding_toolbar);
    }
    // The failing ID's full resource name goes into the message. If the ID itself is unknown to
    // the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
