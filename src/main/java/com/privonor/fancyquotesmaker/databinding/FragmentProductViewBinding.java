/*
 * Binds the product detail layout, giving typed access to two buttons, three images, a rating bar,
 * five text views, a web view, a scroll container, a progress animation and the included
 * no-internet layout. inflate builds the tree from the layout resource and passes the root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind walks twenty-two
 * required ids in a fixed order and stops at the first one absent, throwing with its resource
 * name. Only when all are present does it construct the binding.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance belongs to one inflated tree; its fields cannot be reassigned after construction.
 */
public final class FragmentProductViewBinding implements ViewBinding {
    /**
     * Returned by getRoot and filled by casting the view given to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Nested binding for the included layout, created in bind from that layout's root view.
     */
    @NonNull
    public final NoInternetBinding noInternet;

    /**
     * A Lottie animation view rather than a platform ProgressBar, so progress is shown through the
     * animation API.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textThree;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialTextView textView2;

    /**
     * Typed only as View, so anything beyond base View methods needs a cast by the caller.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final WebView webView;

    /**
     * Takes seventeen arguments by position with no checks; the images come in One, Three, Two
     * order and the texts in Four, One, Three, Two order. Several share a type, so a swap compiles
     * silently, and bind's call must follow this exact order.
     */
    public FragmentProductViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButton button, @NonNull MaterialButton secondButton,
                                       @NonNull ImageView imageOne, @NonNull ImageView imageThree,
                                       @NonNull ImageView imageTwo, @NonNull NestedScrollView scrollView,
                                       @NonNull NoInternetBinding noInternet, @NonNull LottieAnimationView progressBar,
                                       @NonNull AppCompatRatingBar ratingBar, @NonNull MaterialTextView textFour,
                                       @NonNull MaterialTextView textOne, @NonNull MaterialTextView textThree,
                                       @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textView2,
                                       @NonNull View view3, @NonNull WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.scrollView = scrollView;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.textView2 = textView2;
        this.view3 = view3;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from one and nothing is attached.
     */
    @NonNull
    public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since it is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the result is the layout root itself; with true the
        // inflater would return parent instead.
        View root = inflater.inflate(2131558499, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs, so a bind failure leaves it inside parent.
        return bind(root);
    }

    /**
     * Needs a tree whose root is a ConstraintLayout and which contains every id checked below.
     */
    @NonNull
    public static FragmentProductViewBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Each failing check sets id and breaks out of this labeled block, skipping the return and
        // reaching the throw after it.
        missingId: {
            MaterialButton button = ViewBindings.findChildViewById(rootView, 2131362006);
            if (button == null) {
                id = 2131362006;
                break missingId;
            }

            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362007);
            if (secondButton == null) {
                id = 2131362007;
                break missingId;
            }

            MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, 2131362037);
            if (imageCard == null) {
                id = 2131362037;
                break missingId;
            }

            MaterialCardView myImageCard = ViewBindings.findChildViewById(rootView, 2131362041);
            if (myImageCard == null) {
                id = 2131362041;
                break missingId;
            }

            MaterialCardView picCard = ViewBindings.findChildViewById(rootView, 2131362048);
            if (picCard == null) {
                id = 2131362048;
                break missingId;
            }

            MaterialCardView quotesCard = ViewBindings.findChildViewById(rootView, 2131362050);
            if (quotesCard == null) {
                id = 2131362050;
                break missingId;
            }

            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, 2131362101);
            if (constraintLayout3 == null) {
                id = 2131362101;
                break missingId;
            }

            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, 2131362102);
            if (mainConstraint == null) {
                id = 2131362102;
                break missingId;
            }

            // Images are checked One, Three, Two; with imageOne and imageTwo both missing, the
            // error names imageOne.
            ImageView imageOne = ViewBindings.findChildViewById(rootView, 2131362313);
            if (imageOne == null) {
                id = 2131362313;
                break missingId;
            }

            ImageView imageThree = ViewBindings.findChildViewById(rootView, 2131362316);
            if (imageThree == null) {
                id = 2131362316;
                break missingId;
            }

            ImageView imageTwo = ViewBindings.findChildViewById(rootView, 2131362324);
            if (imageTwo == null) {
                id = 2131362324;
                break missingId;
            }

            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131362468);
            if (scrollView == null) {
                id = 2131362468;
                break missingId;
            }

            // The included layout is located by its own id before its nested binding can be built.
            View view = ViewBindings.findChildViewById(rootView, 2131362474);
            if (view == null) {
                id = 2131362474;
                break missingId;
            }
            // Built before progressBar and the later views are checked, so whatever it throws
            // comes first.
            NoInternetBinding noInternet = NoInternetBinding.bind(view);

            // R constant instead of a literal; both are just int ids to findChildViewById.
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, 2131362551);
            if (ratingBar == null) {
                id = 2131362551;
                break missingId;
            }

            // Texts are checked Four, One, Three, Two, then textView2; if only textOne and textTwo
            // were missing, the exception would name textOne.
            MaterialTextView textFour = ViewBindings.findChildViewById(rootView, 2131362736);
            if (textFour == null) {
                id = 2131362736;
                break missingId;
            }

            MaterialTextView textOne = ViewBindings.findChildViewById(rootView, 2131362746);
            if (textOne == null) {
                id = 2131362746;
                break missingId;
            }

            MaterialTextView textThree = ViewBindings.findChildViewById(rootView, 2131362752);
            if (textThree == null) {
                id = 2131362752;
                break missingId;
            }

            MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, 2131362758);
            if (textTwo == null) {
                id = 2131362758;
                break missingId;
            }

            MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, 2131362778);
            if (textView2 == null) {
                id = 2131362778;
                break missingId;
            }

            View view3 = ViewBindings.findChildViewById(rootView, 2131362805);
            if (view3 == null) {
                id = 2131362805;
                break missingId;
            }

            // Last required lookup; getting past it means every earlier id resolved.
            WebView webView = ViewBindings.findChildViewById(rootView, 2131362826);
            if (webView == null) {
                id = 2131362826;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even
            // though all children were found.
            return new FragmentProductViewBinding((ConstraintLayout) rootView, button, secondButton, imageOne,
                    imageThree, imageTwo, scrollView, noInternet, progressBar, ratingBar, textFour, textOne,
                    textThree, textTwo, textView2, view3, webView);
        }
        // Only reached after a break; getResourceName expands the int id into its
        // package:type/name string, and throws Resources.NotFoundException for an id these
        // resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so inflate and bind callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
