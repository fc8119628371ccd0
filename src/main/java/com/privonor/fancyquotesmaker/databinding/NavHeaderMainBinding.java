/*
 * Validates an inflated navigation-header layout and wraps its ConstraintLayout root. bind
 * requires an ImageView and then two TextViews, throws naming the first absent ID, and keeps only
 * the root. inflate builds the tree, attaches it if asked, then calls bind.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privonor.fancyquotesmaker.R;

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores only the root. The three children checked in bind are not kept as fields.
     */
    public NavHeaderMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // The first two IDs are named and the third is a literal. All are int view IDs,
            // checked and reported the same way.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = 2131362734;
            TextView subTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTextView == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException after all three children were found.
            return new NavHeaderMainBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558593, parent, false);
        // With attachToParent true, the root is added at the end of parent's children, and parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the tree after attaching, so a failure leaves the root already inside
        // parent.
        return bind(root);
    }
}
