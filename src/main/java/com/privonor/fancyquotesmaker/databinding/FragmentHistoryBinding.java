/*
 * Binds the history screen: a ConstraintLayout root holding an included no-internet layout, a
 * Lottie progress animation and a RecyclerView, all exposed as fields. bind checks them in that
 * order and wraps the included view with NoInternetBinding.bind. It throws a NullPointerException
 * naming the first missing resource. Its RecyclerView ID differs from the one the all-items
 * binding looks up, while the included-layout and progress IDs are shared.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoInternetBinding noInternetBinding;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding noInternetBinding, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root; attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362474;
      View noInternetBinding = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBinding == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups; if a later view is missing, it is discarded and bind throws.
      NoInternetBinding noInternetBinding_ = NoInternetBinding.bind(noInternetBinding);

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362576;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout for the cast.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, noInternetBinding_,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
