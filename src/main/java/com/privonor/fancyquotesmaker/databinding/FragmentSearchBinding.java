/*
 * Wraps one fixed layout's view tree in an object that exposes a text input, a scroll view, a
 * Lottie progress view, a RecyclerView, an ImageView and a NoInternetBinding built from an
 * included child. inflate produces the tree and passes it to bind, which looks up eight child ids
 * in nested order and keeps all but two of them. A missing id ends bind with a
 * NullPointerException that names it, and getRoot returns the top ConstraintLayout.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and, when built by bind, never null. inputText is the TextInputEditText, while
 * the TextInputLayout at 2131362335 and the ConstraintLayout at 2131362105 are checked but not
 * kept.
 */
public final class FragmentSearchBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextInputEditText inputText;

    public final NestedScrollView scrollView;

    public final NoInternetBinding noInternet;

    public final LottieAnimationView progressBar;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    /**
     * Stores seven arguments unchecked, in the same order as the fields.
     */
    public FragmentSearchBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, NestedScrollView nestedScrollView, NoInternetBinding noInternetBinding, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.inputText = textInputEditText;
        this.scrollView = nestedScrollView;
        this.noInternet = noInternetBinding;
        this.progressBar = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    /**
     * Lookups are nested, so each runs only after the previous one found its view, and the first
     * absence stops the search with no binding returned.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        // Trace: with 2131362105 and 2131362212 present but 2131362335 absent, id is 2131362335
        // when the nest is left, and the message names that resource.
        int id = 2131362105;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362105)) != null) {
            id = 2131362212;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362212);
            if (textInputEditText != null) {
                id = 2131362335;
                if (((TextInputLayout) ViewBindings.findChildViewById(view, 2131362335)) != null) {
                    id = 2131362468;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362468);
                    if (nestedScrollView != null) {
                        id = 2131362474;
                        View findChildViewById = ViewBindings.findChildViewById(view, 2131362474);
                        if (findChildViewById != null) {
                            // NoInternetBinding.bind runs as soon as the included child is found,
                            // before progressBar, the RecyclerView and the ImageView are searched.
                            NoInternetBinding bind = NoInternetBinding.bind(findChildViewById);
                            id = R.id.progressBar;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (lottieAnimationView != null) {
                                id = 2131362577;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362577);
                                if (recyclerView != null) {
                                    id = 2131362594;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362594);
                                    if (imageView != null) {
                                        // The root cast comes last, so a root that is not a
                                        // ConstraintLayout throws ClassCastException only after
                                        // every child lookup succeeded.
                                        return new FragmentSearchBinding((ConstraintLayout) view, textInputEditText, nestedScrollView, bind, lottieAnimationView, recyclerView, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from every level whose lookup returned null; getResourceName may itself throw
        // Resources.NotFoundException if the stored id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so nothing is attached and the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only informs the inflater's layout-param creation; attaching, when requested, is
     * the separate addView call below.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558502, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException here, before
            // bind.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout bind received, so it stands for the whole bound tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
