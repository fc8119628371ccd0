/*
 * Wraps the no-internet panel. bind requires a retry MaterialButton and a LottieAnimationView
 * under fixed IDs, and uses the root itself as the panel rather than looking it up. Built through
 * bind, all eight ConstraintLayout fields point at the root and both button fields point at the
 * same button. LoginRegisterBinding.bind calls bind on its included view, so a failure here also
 * surfaces from that call.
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
import com.google.android.material.button.MaterialButton;

public final class NoInternetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton retryBtn;

    /**
     * bind sets this from the root itself, not from a child lookup, so a binding built that way
     * never holds a separate view here.
     */
    @NonNull
    public final ConstraintLayout noInternetLl;

    // Other names the screens use: retryButton is retryBtn; the rest are the panel (the root).
    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final ConstraintLayout container, retryView, noInternetLayout, noInternetView, view, card;

    public NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryBtn,
            @NonNull ConstraintLayout noInternetLl) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
        this.noInternetLl = noInternetLl;
        this.retryButton = retryBtn;
        // The chained assignment gives all six fields the noInternetLl reference. A caller that
        // uses the constructor directly and passes a view other than rootView gets these six
        // pointing at that view, not at the root.
        this.container = this.retryView = this.noInternetLayout = this.noInternetView = this.view = this.card = noInternetLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = 2131362002;
            MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }
            // Taken from the root by a cast, because findChildViewById searches only below the
            // root. A root that is not a ConstraintLayout throws ClassCastException here, before
            // the animation check runs.
            ConstraintLayout noInternetLl = (ConstraintLayout) rootView;

            id = 2131362295;
            // Required for bind to succeed; if it is absent, the message names this ID.
            LottieAnimationView noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }

            return new NoInternetBinding((ConstraintLayout) rootView, retryBtn, noInternetLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching, when requested, happens after inflating and needs a non-null parent.
        View root = inflater.inflate(2131558594, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
