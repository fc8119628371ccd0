/*
 * Validates an inflated rating dialog and wraps its ConstraintLayout root. bind requires ten
 * children in a fixed order: four MaterialButtons, two inner ConstraintLayouts, an EditText, an
 * AppCompatRatingBar and two MaterialTextViews. The first absent one stops the lookups, and its
 * resource name goes into a NullPointerException message. Only the root is kept, so the binding
 * confirms the dialog's structure and returns the root through getRoot.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the root as is. Building through the constructor skips the ten-child check that bind
     * makes.
     */
    public RateDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // The checks run in the order written. If both the cancel button and the rating bar
            // are absent, the message names only the cancel button's ID.
            id = 2131361992;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = 2131361993;
            MaterialButton btnCancelFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelFeedback == null) {
                break missingId;
            }
            id = 2131362000;
            MaterialButton btnSubmitRating = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitRating == null) {
                break missingId;
            }
            id = 2131362001;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = 2131362099;
            // Two ConstraintLayout children are required in addition to the root. Each must be a
            // descendant of the root, since the root itself is not searched.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = 2131362104;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = 2131362208;
            // Typed as EditText, so any EditText subclass with this ID is accepted.
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            id = 2131362551;
            // A view of another class with this ID throws ClassCastException on assignment instead
            // of the missing-view message.
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = 2131362764;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = 2131362765;
            MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            // Reached only after all ten lookups pass. The root must be a ConstraintLayout for
            // this cast.
            return new RateDialogBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, is used here only for layout params. It receives the root through
        // addView below only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(2131558614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
