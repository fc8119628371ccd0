/*
 * Inflates one fixed layout resource and wraps the resulting view tree in an object of typed child
 * references. inflate builds the tree unattached, adds it to a parent when asked, then hands it to
 * bind. bind looks up eleven child ids in a fixed nested order and throws on the first one that is
 * absent. Six found children, the root and a NoInternetBinding built from an included child become
 * final fields, while four other children are checked for presence only. getRoot returns the top
 * ConstraintLayout, which is the same view bind was given.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once by the constructor. An instance built by bind holds no null
 * field, because the constructor is reached only after each child it receives was found, and the
 * root is the view bind was given.
 */
public final class FragmentReferralBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialTextView referralButton;

    public final LottieAnimationView referralAnimation;

    public final NestedScrollView scrollView;

    public final NoInternetBinding noInternet;

    public final LottieAnimationView progressBar;

    public final RecyclerView recyclerView;

    public final LottieAnimationView secondAnimationView;

    /**
     * Stores its arguments without checks, in the same order as the fields. Code calling it
     * directly instead of through bind must pass the three LottieAnimationView arguments in the
     * right order, since swapping them still compiles.
     */
    public FragmentReferralBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, LottieAnimationView lottieAnimationView, NestedScrollView nestedScrollView, NoInternetBinding noInternetBinding, LottieAnimationView lottieAnimationView2, RecyclerView recyclerView, LottieAnimationView lottieAnimationView3) {
        this.rootView = constraintLayout;
        this.referralButton = materialTextView;
        this.referralAnimation = lottieAnimationView;
        this.scrollView = nestedScrollView;
        this.noInternet = noInternetBinding;
        this.progressBar = lottieAnimationView2;
        this.recyclerView = recyclerView;
        this.secondAnimationView = lottieAnimationView3;
    }

    /**
     * Each lookup runs only inside the success branch of the one before it, so views are searched
     * strictly in this order. The first absence stops the search and falls through to the throw at
     * the end, so no partial binding is ever returned.
     */
    @NonNull
    public static FragmentReferralBinding bind(@NonNull View view) {
        // id is overwritten just before each lookup and read only at the throw, so it holds the id
        // of the first view that came back null. For example, if 2131362081 is found but
        // 2131362100 is not, id is 2131362100 when control leaves the nest.
        int id = 2131362081;
        // This Lottie view, the ConstraintLayout checked next and the Lottie view at 2131362664
        // are cast and null-tested but not stored; they matter only in that bind fails when one is
        // absent.
        if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362081)) != null) {
            id = 2131362100;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362100)) != null) {
                id = 2131362121;
                // Only this text view becomes the referralButton field. The other MaterialTextView
                // checked further down is not kept.
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362121);
                if (materialTextView != null) {
                    id = 2131362227;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362227);
                    if (lottieAnimationView != null) {
                        id = 2131362469;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362469);
                        if (nestedScrollView != null) {
                            id = 2131362474;
                            View findChildViewById = ViewBindings.findChildViewById(view, 2131362474);
                            if (findChildViewById != null) {
                                // The included child is wrapped by NoInternetBinding.bind as soon
                                // as it is found, so that call runs even when a view searched
                                // later turns out to be missing.
                                NoInternetBinding bind = NoInternetBinding.bind(findChildViewById);
                                id = R.id.progressBar;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (lottieAnimationView2 != null) {
                                    id = 2131362576;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362576);
                                    if (recyclerView != null) {
                                        id = 2131362664;
                                        if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362664)) != null) {
                                            id = 2131362753;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362753)) != null) {
                                                id = 2131362824;
                                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362824);
                                                if (lottieAnimationView3 != null) {
                                                    // The root is cast to ConstraintLayout only here, so
                                                    // a root of another class throws ClassCastException
                                                    // after every child lookup has already succeeded.
                                                    return new FragmentReferralBinding((ConstraintLayout) view, materialTextView, lottieAnimationView, nestedScrollView, bind, lottieAnimationView2, recyclerView, lottieAnimationView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message; if the id
        // has no entry in the resources, that call throws Resources.NotFoundException in place of
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflater creates the root without layout params taken from a parent, and
     * nothing is attached.
     */
    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup reaches the inflater only with attach set to false, which lets it build layout
     * params from the parent while leaving attachment to the separate addView call.
     */
    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558501, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true and viewGroup is null, this throws NullPointerException.
            // The view is added before bind runs, so a failing bind leaves it attached.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view bind received, so adding it to a parent adds the whole bound tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
