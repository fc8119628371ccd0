/*
 * Binds the profile layout, exposing an avatar, a button, an image, the scroll container, the
 * progress animation, the included no-internet layout and nine text views. inflate produces the
 * view tree and bind checks the required ids one after another. It leaves a labeled block at the
 * first absent view and throws with its resource name. When all are found, bind passes them to the
 * constructor, which stores each in a final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has no behavior beyond holding views; a new instance is needed for each inflated tree.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The same object getRoot returns, obtained in bind by casting the passed view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the CircleImageView lookup held as imageView2 in bind, not from the imageView
     * lookup.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Separate plain ImageView from its own id, distinct from avatar.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Nested binding for the included no-internet layout, built from that layout's root view.
     */
    @NonNull
    public final NoInternetBinding noInternet;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final MaterialTextView textFive;

    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialTextView textView5;

    @NonNull
    public final MaterialTextView textView7;

    @NonNull
    public final MaterialTextView textView9;

    @NonNull
    public final MaterialTextView textViewEight;

    /**
     * Set from the constructor parameter named textSix; field and parameter names differ.
     */
    @NonNull
    public final MaterialTextView textViewSix;

    /**
     * Parameter order is not field order: imageView comes before avatar, and the nine text
     * parameters are all MaterialTextView, so a swapped pair would still compile. bind's argument
     * list must follow this order exactly.
     */
    public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MaterialButton button, @NonNull ImageView imageView,
                                   @NonNull CircleImageView avatar, @NonNull NestedScrollView scrollView,
                                   @NonNull NoInternetBinding noInternet, @NonNull LottieAnimationView progressBar,
                                   @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
                                   @NonNull MaterialTextView textFour, @NonNull MaterialTextView textFive,
                                   @NonNull MaterialTextView textView5,
                                   @NonNull MaterialTextView textSix, @NonNull MaterialTextView textView7,
                                   @NonNull MaterialTextView textViewEight, @NonNull MaterialTextView textView9
    ) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textView5 = textView5;
        this.textViewSix = textSix;
        this.textView7 = textView7;
        this.textViewEight = textViewEight;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout params apply.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced to add
     * the view.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; passing true would make
        // it return parent, which bind cannot use.
        View root = inflater.inflate(2131558500, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // By now the view is already inside parent, so a bind failure leaves it attached.
        return bind(root);
    }

    /**
     * Works on any already inflated tree, as long as its root is a ConstraintLayout and every id
     * below is present.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by its resource name.
        int id;
        // A break from any check sets id and skips the return, so the code after this block only
        // ever reports a missing view.
        missingId: {
            MaterialButton button = ViewBindings.findChildViewById(rootView, 2131362004);
            if (button == null) {
                id = 2131362004;
                break missingId;
            }

            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, 2131362027);
            if (materialCardView == null) {
                id = 2131362027;
                break missingId;
            }

            MaterialCardView materialCardView1 = ViewBindings.findChildViewById(rootView, 2131362032);
            if (materialCardView1 == null) {
                id = 2131362032;
                break missingId;
            }

            MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, 2131362051);
            if (materialCardView3 == null) {
                id = 2131362051;
                break missingId;
            }

            MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, 2131362055);
            if (materialCardView5 == null) {
                id = 2131362055;
                break missingId;
            }

            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, 2131362102);
            if (constraintLayout2 == null) {
                id = 2131362102;
                break missingId;
            }

            ImageView imageView = ViewBindings.findChildViewById(rootView, 2131362308);
            if (imageView == null) {
                id = 2131362308;
                break missingId;
            }

            // CircleImageView lookup; it becomes the avatar field through the constructor.
            CircleImageView imageView2 = ViewBindings.findChildViewById(rootView, 2131362309);
            if (imageView2 == null) {
                id = 2131362309;
                break missingId;
            }

            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131362468);
            if (scrollView == null) {
                id = 2131362468;
                break missingId;
            }

            // The included layout's root must be found before its nested binding can be created.
            View view = ViewBindings.findChildViewById(rootView, 2131362474);
            if (view == null) {
                id = 2131362474;
                break missingId;
            }
            // Built ahead of the remaining lookups, so anything it throws wins over later missing
            // views.
            NoInternetBinding noInternet = NoInternetBinding.bind(view);

            // R constant rather than a numeric literal; findChildViewById treats both as plain
            // ints.
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            MaterialTextView textView = ViewBindings.findChildViewById(rootView, 2131362732);
            if (textView == null) {
                id = 2131362732;
                break missingId;
            }

            // Checks run in this listed order, not by the One, Two, Four, Five naming; if textFour
            // and textOne were both missing, textOne is reported because it is checked first.
            MaterialTextView textOne = ViewBindings.findChildViewById(rootView, 2131362733);
            if (textOne == null) {
                id = 2131362733;
                break missingId;
            }

            MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, 2131362738);
            if (textTwo == null) {
                id = 2131362738;
                break missingId;
            }

            MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, 2131362740);
            if (textView1 == null) {
                id = 2131362740;
                break missingId;
            }

            MaterialTextView textFour = ViewBindings.findChildViewById(rootView, 2131362747);
            if (textFour == null) {
                id = 2131362747;
                break missingId;
            }

            MaterialTextView textFive = ViewBindings.findChildViewById(rootView, 2131362749);
            if (textFive == null) {
                id = 2131362749;
                break missingId;
            }

            MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, 2131362766);
            if (textView5 == null) {
                id = 2131362766;
                break missingId;
            }

            MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, 2131362773);
            if (textView4 == null) {
                id = 2131362773;
                break missingId;
            }

            // Passed as textSix and stored in textViewSix.
            MaterialTextView textSix = ViewBindings.findChildViewById(rootView, 2131362774);
            if (textSix == null) {
                id = 2131362774;
                break missingId;
            }

            MaterialTextView textView7 = ViewBindings.findChildViewById(rootView, 2131362782);
            if (textView7 == null) {
                id = 2131362782;
                break missingId;
            }

            MaterialTextView textViewEight = ViewBindings.findChildViewById(rootView, 2131362789);
            if (textViewEight == null) {
                id = 2131362789;
                break missingId;
            }

            // Final lookup; reaching the return means every required id resolved.
            MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, 2131362791);
            if (textView9 == null) {
                id = 2131362791;
                break missingId;
            }


            // imageView then imageView2 fill the imageView and avatar fields in that order. The
            // cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentProfileBinding((ConstraintLayout) rootView, button, imageView, imageView2,
                    scrollView,
                    noInternet, progressBar, textOne, textTwo, textFour, textFive, textView5, textSix, textView7,
                    textViewEight, textView9);
        }
        // getResourceName gives the full package:type/name form of the failing id, and throws
        // Resources.NotFoundException if these resources do not define it.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked exception, so neither bind nor inflate declares it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
