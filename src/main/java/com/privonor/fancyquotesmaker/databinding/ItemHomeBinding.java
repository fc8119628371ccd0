/*
 * Binds a section layout with a ConstraintLayout root and keeps direct references to seven of its
 * children: two nested ConstraintLayouts, a MaterialCardView, two MaterialTextViews and two
 * RecyclerViews. Unlike the single-field bindings, bind passes the found views into the
 * constructor, so callers reach them as fields without their own lookups. All fourteen lookups
 * must resolve before the constructor runs. Otherwise bind throws naming the first missing
 * resource.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields are final and set once in the constructor. bind never passes null for any of them,
   * because each lookup is checked first.
   */
  @NonNull
  public final ConstraintLayout clInMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView item1;

  @NonNull
  public final MaterialTextView item2;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final RecyclerView rvDiscovery;

  /**
   * The argument order must match the call in bind, where rootView comes first, followed by the
   * found children.
   */
  public ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInMiddle,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView item1, @NonNull MaterialTextView item2,
      @NonNull RecyclerView rvDeal, @NonNull RecyclerView rvDiscovery) {
    this.rootView = rootView;
    this.clInMiddle = clInMiddle;
    this.clTop = clTop;
    this.cardView = cardView;
    this.item1 = item1;
    this.item2 = item2;
    this.rvDeal = rvDeal;
    this.rvDiscovery = rvDiscovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true it is added to parent by hand, and
    // addView with no index appends it as parent's last child.
    View root = inflater.inflate(2131558517, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, so the first absent id is the one reported. Reordering them
    // changes which view the message names when several are missing.
    missingId: {
      // card and cardView are different ids. This first MaterialCardView must exist too, although
      // only the later one becomes a field.
      id = 2131362028;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362034;
      ConstraintLayout clInMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clInMiddle == null) {
        break missingId;
      }

      id = 2131362038;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = 2131362052;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362296;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362317;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362414;
      MaterialTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131362415;
      MaterialTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131362574;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = 2131362575;
      RecyclerView rvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscovery == null) {
        break missingId;
      }

      id = 2131362742;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131362748;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131362750;
      MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = 2131362790;
      MaterialTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ItemHomeBinding((ConstraintLayout) rootView, clInMiddle, clTop, cardView, item1,
          item2, rvDeal, rvDiscovery);
    }
    // For example, if every lookup up to rvDiscovery succeeds and tv1 is absent, id is 2131362742
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
