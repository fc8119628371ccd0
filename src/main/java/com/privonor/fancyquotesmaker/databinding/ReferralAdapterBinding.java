/*
 * Validates an inflated referral list item and wraps its ConstraintLayout root. bind requires six
 * children in order: a MaterialCardView, a CircleImageView, a LottieAnimationView and three
 * MaterialTextViews. It throws a NullPointerException naming the first absent ID. Only the root is
 * stored and returned by getRoot.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReferralAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ReferralAdapterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // NotificationAdapterBinding requires this ID and the last one too. Lookups are made
            // per root, so the same IDs can be used in both layouts.
            id = 2131362045;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = 2131362320;
            // The lookup is typed to the CircleImageView library class, so a plain ImageView with
            // this ID throws ClassCastException.
            CircleImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = 2131362365;
            // The animation view must be present; if it is absent, bind stops here and names this
            // ID.
            LottieAnimationView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = 2131362743;
            MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = 2131362755;
            MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = 2131362778;
            MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root and runs only after all six children are
            // found.
            return new ReferralAdapterBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReferralAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens through addView below, only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(2131558615, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
