/*
 * Checks that an inflated layout holds an ImageView and a PillView under two fixed IDs, and wraps
 * its FrameLayout root. inflate builds the tree and calls bind, which throws naming the first
 * absent ID. The returned binding exposes only the root.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privonor.fancyquotesmaker.spinner.PillView;

public final class LuckyWheelLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LuckyWheelLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyWheelLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // The two children are checked in this order, so if both are absent only the first ID
            // is named.
            id = 2131362134;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131362531;
            // The result is typed as PillView, so a view of another class with this ID throws
            // ClassCastException instead of the missing-view message.
            PillView pillView = ViewBindings.findChildViewById(rootView, id);
            if (pillView == null) {
                break missingId;
            }
            // The children are only checked for presence and not kept. The root must be a
            // FrameLayout, or the cast throws ClassCastException.
            return new LuckyWheelLayoutBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, is used here only for layout params. Attaching, when asked,
        // happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(2131558523, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
