/*
 * Gives typed access to a layout of chat option texts. Inflating ends in bind, which other code
 * can also call on an existing view. bind checks five option texts and four dividers in order and
 * throws at the first one missing. It keeps only four of the options, as plain View fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

public final class ChatOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as View although bind always finds a MaterialTextView for it, so text methods need a
   * cast by the caller.
   */
  @NonNull
  public final View optionOne;

  @NonNull
  public final View optionThree;

  @NonNull
  public final View optionTwo;

  @NonNull
  public final View optionZero;

  public ChatOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View optionOne,
      @NonNull View optionThree, @NonNull View optionTwo, @NonNull View optionZero) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.optionZero = optionZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.optionOne;
      MaterialTextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionThree;
      MaterialTextView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      MaterialTextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionZero;
      MaterialTextView optionZero = ViewBindings.findChildViewById(rootView, id);
      if (optionZero == null) {
        break missingId;
      }

      // Found by a literal id and required, but optionLast is not passed on to the binding.
      id = 2131362613;
      MaterialTextView optionLast = ViewBindings.findChildViewById(rootView, id);
      if (optionLast == null) {
        break missingId;
      }

      // The four dividers are checked for presence only; none becomes a field.
      id = R.id.view_divider_four;
      View viewDividerFour = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFour == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.view_divider_three;
      View viewDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerThree == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order One, Three, Two, Zero, not the numeric order, and
      // the cast requires a ConstraintLayout root.
      return new ChatOptionsBinding((ConstraintLayout) rootView, optionOne, optionThree,
          optionTwo, optionZero);
    }
    // For example, if optionTwo and view_divider_one are both missing, only optionTwo is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
