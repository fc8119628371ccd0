/*
 * Binds the profile-editing screen's layout into a holder of twenty-one views and nested bindings.
 * inflate expands the layout resource and hands the root to bind. bind walks thirty required IDs
 * in a fixed order, breaks out at the first absent one and throws with its resource name. The
 * views it finds are passed to the constructor by position, so which lookup lands in which field
 * depends on argument order, not on local names. Many lookups, including both text views and six
 * of the eight text layouts, only confirm existence and are dropped.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each field is final and assigned once from the matching constructor argument.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  /**
   * Set from the card found first, the local named button, not from the card that ends up in the
   * button field.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * inputField1 through inputField8 receive the eight TextInputEditText lookups in the order bind
   * performs them, inputField1 taking the first ID.
   */
  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final TextInputEditText inputField3;

  @NonNull
  public final TextInputEditText inputField4;

  @NonNull
  public final TextInputEditText inputField5;

  @NonNull
  public final TextInputEditText inputField6;

  @NonNull
  public final TextInputEditText inputField7;

  @NonNull
  public final TextInputEditText inputField8;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the second of the eight TextInputLayout lookups. textLayout2 is filled from the
   * fifth, and the other six are only checked.
   */
  @NonNull
  public final TextInputLayout textLayout1;

  @NonNull
  public final TextInputLayout textLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the banner, which keeps its own field too, this is the include bound from the
   * no-internet lookup near the end of bind.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds the card looked up second, the local button1.
   */
  @NonNull
  public final MaterialCardView button;

  /**
   * Stores each argument as given with no checks. The positional order here must match the
   * constructor call at the end of bind, or views land in the wrong fields.
   */
  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull MaterialCardView card,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout layout,
      @NonNull TextInputEditText inputField1, @NonNull TextInputEditText inputField2,
      @NonNull TextInputEditText inputField3, @NonNull TextInputEditText inputField4,
      @NonNull TextInputEditText inputField5, @NonNull TextInputEditText inputField6,
      @NonNull TextInputEditText inputField7, @NonNull TextInputEditText inputField8,
      @NonNull ImageView image, @NonNull TextInputLayout textLayout1,
      @NonNull TextInputLayout textLayout2, @NonNull NestedScrollView scrollView,
      @NonNull NoInternetBinding noInternet, @NonNull LottieAnimationView progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialCardView button) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.card = card;
    this.checkBox = checkBox;
    this.layout = layout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.image = image;
    this.textLayout1 = textLayout1;
    this.textLayout2 = textLayout2;
    this.scrollView = scrollView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing ID. Only a run that finds all
    // thirty views returns from inside the block.
    missingId: {
      id = 2131361870;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_bannerAd = BannerAdBinding.bind(bannerAd);

      id = 2131362004;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362047;
      // Looked up after the first card. This one becomes the button field, while the first card
      // becomes card.
      MaterialCardView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131362070;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362102;
      // container is only a presence check, and the layout field comes from the next lookup.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362103;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362204;
      // These eight locals go, in this order, to inputField1 through inputField8.
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = 2131362206;
      TextInputEditText textInputEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit1 == null) {
        break missingId;
      }

      id = 2131362207;
      TextInputEditText textInputEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit2 == null) {
        break missingId;
      }

      id = 2131362210;
      TextInputEditText textInputEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit3 == null) {
        break missingId;
      }

      id = 2131362211;
      TextInputEditText textInputEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit4 == null) {
        break missingId;
      }

      id = 2131362213;
      TextInputEditText textInputEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit5 == null) {
        break missingId;
      }

      id = 2131362214;
      TextInputEditText textInputEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit6 == null) {
        break missingId;
      }

      id = 2131362215;
      TextInputEditText textInputEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit7 == null) {
        break missingId;
      }

      id = 2131362306;
      // imageView is checked and dropped, and the image field is the ImageView found next.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362330;
      // Of the eight text layouts looked up from here, only textInputLayout1 and textInputLayout4
      // reach the holder.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131362331;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = 2131362332;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = 2131362333;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = 2131362334;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = 2131362336;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = 2131362337;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = 2131362338;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = 2131362468;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362474;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // The no-internet binding is kept here and becomes the noInternet field.
      NoInternetBinding binding_include4 = NoInternetBinding.bind(include4);

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = 2131362762;
      // textView and textView2 are the last checks. Neither is stored, but a missing one still
      // makes bind throw.
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362769;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The first card goes to card and the second to button, while textInputLayout1 and
      // textInputLayout4 go to textLayout1 and textLayout2. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, binding_bannerAd, button,
          checkBox, layout, textInputEdit, textInputEdit1, textInputEdit2, textInputEdit3,
          textInputEdit4, textInputEdit5, textInputEdit6, textInputEdit7, image, textInputLayout1,
          textInputLayout4, scrollView, binding_include4, progressBar, binding_toolbar, button1);
    }
    // Names the first missing ID via its full resource name. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
