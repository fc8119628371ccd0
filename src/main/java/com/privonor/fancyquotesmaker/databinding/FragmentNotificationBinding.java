/*
 * Binds the notification screen layout, exposing the included no-internet layout, a progress
 * animation and a list. inflate creates the view tree and passes its root to bind. bind looks up
 * the three children in order and either returns a binding holding them or throws naming the first
 * id it could not find.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;

/**
 * Has no setters; fields are fixed at construction, so rebinding means calling bind or inflate
 * again.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NoInternetBinding noInternet;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores its arguments unchecked; bind is what guarantees they are non-null.
     */
    public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull NoInternetBinding noInternet,
                                        @NonNull LottieAnimationView progressBar,
                                        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true parent must be non-null; the view is added before bind, so a
     * missing child still leaves it attached.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent, which
        // bind requires.
        View root = inflater.inflate(2131558498, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Any break skips the return and lands on the exception code below, with id naming the
        // absent view.
        missingId: {
            View view = ViewBindings.findChildViewById(rootView, 2131362474);
            if (view == null) {
                id = 2131362474;
                break missingId;
            }
            // The nested binding is built right after its root is found and before progressBar is
            // checked.
            NoInternetBinding noInternet = NoInternetBinding.bind(view);

            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131362576);
            if (recyclerView == null) {
                id = 2131362576;
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new FragmentNotificationBinding((ConstraintLayout) rootView, noInternet, progressBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
