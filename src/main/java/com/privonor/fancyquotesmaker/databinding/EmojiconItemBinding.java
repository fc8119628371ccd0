/*
 * Binds a single emoji cell: the FrameLayout root and its one EmojiconTextView child, both exposed
 * as fields. inflate produces the tree and passes its root to bind. bind looks the child up and
 * throws a NullPointerException naming the resource when it is absent.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.emoji.Helper.EmojiconTextView;

public final class EmojiconItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind sets this only after its lookup succeeds, so it is non-null on any binding that bind
   * returns.
   */
  @NonNull
  public final EmojiconTextView emojiconIcon;

  public EmojiconItemBinding(@NonNull FrameLayout rootView, @NonNull EmojiconTextView emojiconIcon) {
    this.rootView = rootView;
    this.emojiconIcon = emojiconIcon;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the FrameLayout root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.emojicon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362187;
      EmojiconTextView emojiconIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiconIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new EmojiconItemBinding((FrameLayout) rootView, emojiconIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
