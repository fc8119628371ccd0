/*
 * Binds the home screen layout to typed fields so callers reach its views without their own
 * lookups. inflate builds the view tree from the layout resource and hands its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind checks each required child
 * in a fixed sequence. It then either builds the binding from what it found, including nested
 * bindings for the two included layouts, or throws naming the first absent id. Once built, every
 * field is final and refers to the view found at that moment.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.privonor.fancyquotesmaker.R;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds references only and creates no views itself, so each inflated tree needs its own instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object getRoot returns; bind fills it by casting the passed view, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    /**
     * Nested binding over an included layout, built in bind from the child found by its id rather
     * than a direct widget.
     */
    @NonNull
    public final ItemHomeBinding itemHome;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Also a nested binding, created from the root view of the included no-internet layout.
     */
    @NonNull
    public final NoInternetBinding noInternet;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RecyclerView primaryRecycler;

    @NonNull
    public final RecyclerView secondaryRecycler;

    /**
     * Filled from the final lookup in bind, the one held in view2 there.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores its arguments with no checks; bind is the path that guarantees none is null. Argument
     * order differs from field declaration order, so callers must match this signature by
     * position.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView,
                                @NonNull ItemHomeBinding itemHome, @NonNull NestedScrollView scrollView,
                                @NonNull NoInternetBinding noInternet, @NonNull DotsIndicator dotsIndicator,
                                @NonNull LottieAnimationView progressBar, @NonNull RecyclerView primaryRecycler,
                                @NonNull RecyclerView secondaryRecycler, @NonNull ViewPager viewPager,
                                @NonNull View view) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.itemHome = itemHome;
        this.scrollView = scrollView;
        this.noInternet = noInternet;
        this.dotsIndicator = dotsIndicator;
        this.progressBar = progressBar;
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.viewPager = viewPager;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false even when attaching: the parent still supplies layout params,
        // but the inflater then returns the new layout root instead of parent, which is what bind
        // needs.
        View root = inflater.inflate(2131558497, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already added to parent before bind runs, so if bind throws it stays
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Every check breaks out of this block with id set to the failing resource, so the code
        // after it runs only on failure and the return inside runs only when all lookups succeed.
        missingId: {
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, 2131362048);
            if (materialCardView == null) {
                id = 2131362048;
                break missingId;
            }

            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362094);
            if (contentLayout == null) {
                id = 2131362094;
                break missingId;
            }

            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, 2131362251);
            if (animationView == null) {
                id = 2131362251;
                break missingId;
            }

            // The root of the included layout is found first; only then is its nested binding
            // built from that view.
            View view = ViewBindings.findChildViewById(rootView, 2131362271);
            if (view == null) {
                id = 2131362271;
                break missingId;
            }
            // Called before the remaining lookups, so anything it throws takes precedence over
            // later missing views.
            ItemHomeBinding itemHome = ItemHomeBinding.bind(view);

            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131362468);
            if (scrollView == null) {
                id = 2131362468;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, 2131362474);
            if (view1 == null) {
                id = 2131362474;
                break missingId;
            }
            NoInternetBinding noInternet = NoInternetBinding.bind(view1);

            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, 2131362514);
            if (dotsIndicator == null) {
                id = 2131362514;
                break missingId;
            }

            // Uses the R constant instead of a numeric literal; both are plain int ids to
            // findChildViewById.
            ConstraintLayout parentRelative = ViewBindings.findChildViewById(rootView, R.id.parentRelative);
            if (parentRelative == null) {
                id = R.id.parentRelative;
                break missingId;
            }

            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView,
                    R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, 2131362572);
            if (primaryRecycler == null) {
                id = 2131362572;
                break missingId;
            }

            RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, 2131362577);
            if (secondaryRecycler == null) {
                id = 2131362577;
                break missingId;
            }

            ViewPager viewPager = ViewBindings.findChildViewById(rootView, 2131362627);
            if (viewPager == null) {
                id = 2131362627;
                break missingId;
            }

            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, 2131362735);
            if (materialTextView == null) {
                id = 2131362735;
                break missingId;
            }

            View view2 = ViewBindings.findChildViewById(rootView, 2131362806);
            if (view2 == null) {
                id = 2131362806;
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the root is another type,
            // even after all children were found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, contentLayout, animationView, itemHome,
                    scrollView, noInternet, dotsIndicator, progressBar, primaryRecycler, secondaryRecycler,
                    viewPager, view2);
        }
        // getResourceName turns the int id into its full package:type/name string for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need not declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
