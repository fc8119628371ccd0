/*
 * Validates an inflated progress-dialog layout whose root is a MaterialCardView and which must
 * hold a LottieAnimationView under R.id.progressBar. inflate builds the tree and calls bind, which
 * either wraps the root or throws naming the absent ID.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.card.MaterialCardView;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public ProgressDialogBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // The progress animation is the only required child.
        int id;
        missingId:
        {
            // LoginRegisterBinding requires this same ID. Each lookup searches only below its own
            // root, so the two layouts do not interfere.
            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Only the card root is kept. A root of another type throws ClassCastException.
            return new ProgressDialogBinding((MaterialCardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(2131558613, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
