/*
 * Wraps the crop activity layout, whose root is itself a CropImageView, so the binding has no
 * children to verify and simply casts the inflated root.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.cropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  public final CropImageView rootView;

  public CropImageActivityBinding(@NonNull CropImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; a requested attach happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument before the cast; a
    // non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CropImageActivityBinding((CropImageView) rootView);
  }
}
