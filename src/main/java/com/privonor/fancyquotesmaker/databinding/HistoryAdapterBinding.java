/*
 * Confirms that one fixed layout contains five required children, a card, a ConstraintLayout and
 * three text views, and wraps only the root ConstraintLayout. inflate builds the tree and passes
 * it to bind, whose nested lookups throw on the first absent id. No child reference is stored, so
 * getRoot is all the binding exposes.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class HistoryAdapterBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public HistoryAdapterBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * bind decides only whether the tree is acceptable: each child is null-tested in turn and not
     * stored, and the binding is built from the root alone.
     */
    @NonNull
    public static HistoryAdapterBinding bind(@NonNull View view) {
        // Trace: a tree holding the first two ids but lacking 2131362743 fails with id 2131362743,
        // and the last two text views are then not searched.
        int id = 2131362045;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362045)) != null) {
            id = 2131362318;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362318)) != null) {
                id = 2131362743;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362743)) != null) {
                    id = 2131362761;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362761)) != null) {
                        id = 2131362778;
                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362778)) != null) {
                            // The cast comes after all five checks, so a root of another class
                            // fails with ClassCastException rather than the NullPointerException
                            // below.
                            return new HistoryAdapterBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // getResourceName may itself throw Resources.NotFoundException if the stored id is unknown
        // to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so nothing is attached and no layout params come from a parent.
     */
    @NonNull
    public static HistoryAdapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only shapes the inflater's layout params; attaching is the separate addView step
     * below.
     */
    @NonNull
    public static HistoryAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558504, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
