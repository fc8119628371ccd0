/*
 * Binds the all-items screen: a CoordinatorLayout holding a NestedScrollView, a RecyclerView, a
 * Lottie animation used as the progress indicator and an included no-internet layout. bind looks
 * up each child in order and wraps the included layout's view with NoInternetBinding.bind. It
 * stores all four alongside the root. The first missing child raises a NullPointerException that
 * names its resource.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;

public final class FragmentAllItemsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the included layout, built from the view found in this layout rather than
   * from a separate inflate.
   */
  @NonNull
  public final NoInternetBinding noInternetBinding;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAllItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoInternetBinding noInternetBinding,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noInternetBinding = noInternetBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CoordinatorLayout root; a requested attach needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362468;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131362474;
      View noInternetBinding = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBinding == null) {
        break missingId;
      }
      // Binds the included view as soon as it is found to exist. If NoInternetBinding.bind throws,
      // that exception leaves this method directly instead of reaching the missing-ID message
      // below.
      NoInternetBinding noInternetBinding_ = NoInternetBinding.bind(noInternetBinding);

      // This ID comes from R.id, but a missing view is handled the same way as for the other
      // lookups.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362577;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout.
      return new FragmentAllItemsBinding((CoordinatorLayout) rootView, nestedScrollView,
          noInternetBinding_, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
