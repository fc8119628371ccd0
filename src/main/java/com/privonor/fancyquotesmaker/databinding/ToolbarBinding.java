/*
 * Wraps the inflated toolbar layout so callers reach the Toolbar through fields instead of
 * repeated lookups. Both inflate overloads load R.layout.toolbar unattached, add it to the parent
 * only when asked, and pass the root to bind. bind is the one place where the child lookup and its
 * check happen.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privonor.fancyquotesmaker.R;

/**
 * Holds the toolbar layout: an AppBarLayout root around the Toolbar (toolbar_view). Callers name
 * the Toolbar toolbar, view or toolbarView; all three are the same view.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar view;

  @NonNull
  public final Toolbar toolbarView;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.view = toolbar;
    this.toolbarView = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so bind always receives the
    // layout's own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A layout without toolbar_view fails here with the resource name in the message, not later at
    // first use.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be an AppBarLayout, or this cast throws ClassCastException.
    return new ToolbarBinding((AppBarLayout) rootView, toolbar);
  }
}
