/*
 * Wraps the emoji grid layout, whose root is a GridView with no required children, so bind only
 * null-checks and casts the root.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privonor.fancyquotesmaker.R;

public final class EmojiconGridBinding implements ViewBinding {
  @NonNull
  public final GridView rootView;

  public EmojiconGridBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiconGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the GridView itself is returned and bound; a requested attach is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emojicon_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiconGridBinding bind(@NonNull View rootView) {
    // A null root throws here with the argument name; a root that is not a GridView fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmojiconGridBinding((GridView) rootView);
  }
}
