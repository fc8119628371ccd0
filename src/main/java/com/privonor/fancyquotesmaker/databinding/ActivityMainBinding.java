/*
 * Binds one fixed layout whose root is a DrawerLayout into references to a content FrameLayout, a
 * NavigationView, and nested bindings for bannerAd and toolbar. inflate builds the tree, bind
 * checks each required child, and the constructor stores the results. bind throws
 * NullPointerException naming the first missing ID instead of returning a partial holder.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privonor.fancyquotesmaker.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  /**
   * Same object as rootView: bind casts the root itself instead of finding a child, so the layout
   * root must be a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BannerAdBinding bannerAd,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout contentFrame,
      @NonNull NavigationView navigationView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.drawer = drawer;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View bannerAd = ViewBindings.findChildViewById(rootView, 2131361870);
      if (bannerAd == null) {
        id = 2131361870;
        break missingId;
      }
      BannerAdBinding bindingBannerAd = BannerAdBinding.bind(bannerAd);

      // This cast runs after only bannerAd has been found, so a root of the wrong type throws
      // ClassCastException before contentFrame, navigationView or toolbar are checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, 2131362245);
      if (contentFrame == null) {
        id = 2131362245;
        break missingId;
      }

      NavigationView navigationView = ViewBindings.findChildViewById(rootView, 2131362460);
      if (navigationView == null) {
        id = 2131362460;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      // The root is cast again here, so rootView and drawer receive the same reference.
      return new ActivityMainBinding((DrawerLayout) rootView, bindingBannerAd, drawer,
          contentFrame, navigationView, bindingToolbar);
    }
    // For a missing R.id.toolbar this yields com.privonor.fancyquotesmaker:id/toolbar, which
    // becomes the text after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
