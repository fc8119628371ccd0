/*
 * Binds the emoji keyboard layout: a RelativeLayout holding a backspace button, a ViewPager of
 * emoji pages and a tab strip of eight category buttons. inflate builds the tree unattached and
 * hands the root to bind. bind checks eleven children in order and collects the eight category
 * buttons into the tabs array. The tab strip container must exist but is not kept. The first
 * missing child raises a NullPointerException naming its resource, so a binding is created only
 * when all eleven are found.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privonor.fancyquotesmaker.R;

public final class EmojiconsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set from the first lookup in bind.
   */
  @NonNull
  public final ImageButton emojiBackspace;

  /**
   * Set from the second lookup in bind, so it is non-null on any binding that bind returns.
   */
  @NonNull
  public final ViewPager emojisPager;

  /**
   * The eight category buttons in the tab strip: recent, foods, nature, objects, activities,
   * people, places, symbols.
   */
  @NonNull
  public final ImageButton[] tabs;

  /**
   * The tabs array is stored as given, so code that builds a binding directly must supply the
   * buttons in the order described on the field.
   */
  public EmojiconsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton emojiBackspace,
      @NonNull ViewPager emojisPager, @NonNull ImageButton[] tabs) {
    this.rootView = rootView;
    this.emojiBackspace = emojiBackspace;
    this.emojisPager = emojisPager;
    this.tabs = tabs;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on the RelativeLayout root; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emojicons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362188;
      ImageButton EmojiBackspace = ViewBindings.findChildViewById(rootView, id);
      if (EmojiBackspace == null) {
        break missingId;
      }

      id = 2131362189;
      ViewPager emojisPager = ViewBindings.findChildViewById(rootView, id);
      if (emojisPager == null) {
        break missingId;
      }

      // The tab strip container is only checked for presence; the buttons inside it are looked up
      // one by one below.
      id = 2131362190;
      LinearLayout emojisTab = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab == null) {
        break missingId;
      }

      id = 2131362191;
      ImageButton iconRecent = ViewBindings.findChildViewById(rootView, id);
      if (iconRecent == null) {
        break missingId;
      }

      id = 2131362192;
      ImageButton iconFoods = ViewBindings.findChildViewById(rootView, id);
      if (iconFoods == null) {
        break missingId;
      }

      id = 2131362193;
      ImageButton iconNature = ViewBindings.findChildViewById(rootView, id);
      if (iconNature == null) {
        break missingId;
      }

      id = 2131362194;
      ImageButton iconObjects = ViewBindings.findChildViewById(rootView, id);
      if (iconObjects == null) {
        break missingId;
      }

      id = 2131362195;
      ImageButton iconActivities = ViewBindings.findChildViewById(rootView, id);
      if (iconActivities == null) {
        break missingId;
      }

      id = 2131362196;
      ImageButton iconPeople = ViewBindings.findChildViewById(rootView, id);
      if (iconPeople == null) {
        break missingId;
      }

      id = 2131362197;
      ImageButton iconPlaces = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaces == null) {
        break missingId;
      }

      id = 2131362198;
      ImageButton iconSymbols = ViewBindings.findChildViewById(rootView, id);
      if (iconSymbols == null) {
        break missingId;
      }

      // Array order fixes each tab's index: iconRecent is index 0 and iconSymbols is index 7, so
      // any code that reads tabs by position relies on this order.
      return new EmojiconsBinding((RelativeLayout) rootView, EmojiBackspace, emojisPager,
          new ImageButton[]{iconRecent, iconFoods, iconNature, iconObjects, iconActivities,
              iconPeople, iconPlaces, iconSymbols});
    }
    // Reached only after a break, with id naming the first missing view. For example, if the
    // backspace button and pager exist but the tab container does not, the message names the third
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
