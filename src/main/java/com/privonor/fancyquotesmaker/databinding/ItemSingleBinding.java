/*
 * Checks a ConstraintLayout-rooted layout for two MaterialTextViews and a RecyclerView, and wraps
 * the root. inflate creates and optionally attaches the tree, then bind confirms each child in
 * turn. bind either returns the binding or throws with the missing resource's name.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSingleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way LayoutInflater returns the inflated
    // root rather than parent, and bind needs the root.
    View root = inflater.inflate(2131558519, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv1 exists but the RecyclerView does not, the break leaves id at 2131362579 and the throw
    // below names it. tvPriceName is then never searched.
    missingId: {
      id = 2131362416;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131362579;
      RecyclerView tvPriceListRec = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceListRec == null) {
        break missingId;
      }

      id = 2131362772;
      MaterialTextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      return new ItemSingleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
