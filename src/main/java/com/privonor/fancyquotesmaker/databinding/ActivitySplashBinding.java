/*
 * Gives the splash screen typed access to its app-name text and the nested no-internet binding.
 * Every inflate call ends in bind, and bind is also used for views inflated elsewhere. bind checks
 * six children in order and stops at the first one it cannot find. Only two of the six children it
 * checks are kept, so the rest must exist without being reachable through this class.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewAppName;

  /**
   * Binding of the included no-internet layout, built from the child found under
   * R.id.viewNoInternet.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewAppName, @NonNull NoInternetBinding noInternet) {
    this.rootView = rootView;
    this.textViewAppName = textViewAppName;
    this.noInternet = noInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to the parent when asked, so bind always
    // works on the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // image, textView16, viewLottie and viewProgress are checked for presence only; only
      // textViewAppName and the no-internet binding reach the constructor.
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView16;
      MaterialTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      MaterialTextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.viewLottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      id = R.id.viewNoInternet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(viewNoInternet);

      // Literal id instead of an R.id constant; a miss is still named through getResourceName
      // below.
      id = 2131362543;
      LottieAnimationView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ActivitySplashBinding((ConstraintLayout) rootView, textViewAppName,
          binding_noInternet);
    }
    // For example, if viewLottie is absent the block stops there and the message names
    // viewLottie's resource, even if viewProgress is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
