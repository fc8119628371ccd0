/*
 * Binds the group-chat screen's layout. inflate expands the layout resource and gives the root to
 * bind. bind checks required descendants in a fixed order and builds the holder once all are
 * found; otherwise it throws with the first missing ID's resource name. The root is cast to
 * ConstraintLayout part-way through and used for both rootView and layout, so those two fields
 * refer to the same object. The banner, no-internet and toolbar includes become nested bindings
 * that the holder keeps.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.card.MaterialCardView;
import com.privonor.fancyquotesmaker.emoji.Helper.EmojiconEditText;

public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerAdBinding bannerAd;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EmojiconEditText messageInput;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final MaterialCardView sendCard;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds the emoji keyboard (filled by EmojIconActions); hidden until the emoji button opens it.
   */
  @NonNull
  public final FrameLayout layoutBox;

  /**
   * Stores each argument as given. bind supplies the same root for rootView and layout.
   */
  public ActivityGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerAd, @NonNull ConstraintLayout layout,
      @NonNull EmojiconEditText messageInput, @NonNull NoInternetBinding noInternet,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView emojiButton, @NonNull ImageView attachButton,
      @NonNull MaterialCardView sendCard, @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout layoutBox) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.layout = layout;
    this.messageInput = messageInput;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emojiButton = emojiButton;
    this.attachButton = attachButton;
    this.sendCard = sendCard;
    this.toolbar = toolbar;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the View returned is the layout's root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. Only the
    // success path reaches the return inside this block.
    missingId: {
      id = 2131361870;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_bannerAd = BannerAdBinding.bind(bannerAd);

      id = 2131362029;
      // Required; the same view is bound again below as the layoutBox field.
      MaterialCardView layoutBoxCard = ViewBindings.findChildViewById(rootView, id);
      // This check and the banner's run before the cast below. A root missing either view fails
      // with the missing-ID error, while a root of the wrong type throws ClassCastException only
      // once both are found.
      if (layoutBoxCard == null) {
        break missingId;
      }

      // The root view itself serves as the layout container
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362209;
      EmojiconEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = 2131362474;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Kept as the noInternet field, like the banner and toolbar bindings.
      NoInternetBinding binding_include4 = NoInternetBinding.bind(include4);

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362573;
      // recyclerView, emojiButton, attachButton and sendCard are each stored in the field of the
      // same name.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362609;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = 2131362610;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = 2131362611;
      MaterialCardView sendCard = ViewBindings.findChildViewById(rootView, id);
      if (sendCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.layoutBox;
      // Looked up by R.id.layoutBox and stored as the layoutBox field.
      FrameLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      // layout is passed twice, once as rootView and once as the layout field.
      return new ActivityGroupChatBinding(layout, binding_bannerAd, layout, messageInput,
          binding_include4, progressBar, recyclerView, emojiButton, attachButton, sendCard,
          binding_toolbar, layoutBox);
    }
    // The message uses the full resource name of the first missing ID. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
