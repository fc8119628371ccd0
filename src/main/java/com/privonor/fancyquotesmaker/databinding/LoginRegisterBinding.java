package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.adapters.facebook.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the login/register layout. It keeps the root and the 17 children listed below.
 * bind() also requires fourteen more children that get no field here.
 */
public final class LoginRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnFacebook;

    @NonNull
    public final MaterialCardView btnGoogle;

    @NonNull
    public final MaterialCardView btnSignup;

    @NonNull
    public final CheckBox eyeToggle;

    @NonNull
    public final ConstraintLayout linearCredential;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final MaterialTextView skipBtn;

    @NonNull
    public final NestedScrollView nestedScrollLayout;

    /**
     * Nested binding for the included no-internet block. NoInternetBinding.bind has already
     * checked its own children before this field is set.
     */
    @NonNull
    public final NoInternetBinding noInterNet;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final MaterialTextView tvFacebook;

    @NonNull
    public final MaterialTextView tvGoogle;

    @NonNull
    public final MaterialTextView tvSignUp;

    /**
     * Takes views that are already resolved and checks nothing itself. Any caller other than
     * bind() must pass the matching children of rootView.
     */
    public LoginRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnFacebook,
            @NonNull MaterialCardView btnGoogle, @NonNull MaterialCardView btnSignup,
            @NonNull CheckBox eyeToggle, @NonNull ConstraintLayout linearCredential, @NonNull TextInputEditText etEmail,
            @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword, @NonNull ImageView headerImage,
            @NonNull TextInputLayout mobileLayout, @NonNull MaterialTextView skipBtn,
            @NonNull NestedScrollView nestedScrollLayout, @NonNull NoInternetBinding noInterNet,
            @NonNull LottieAnimationView progressBar, @NonNull MaterialTextView tvFacebook,
            @NonNull MaterialTextView tvGoogle, @NonNull MaterialTextView tvSignUp) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnSignup = btnSignup;
        this.eyeToggle = eyeToggle;
        this.linearCredential = linearCredential;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.headerImage = headerImage;
        this.mobileLayout = mobileLayout;
        this.skipBtn = skipBtn;
        this.nestedScrollLayout = nestedScrollLayout;
        this.noInterNet = noInterNet;
        this.progressBar = progressBar;
        this.tvFacebook = tvFacebook;
        this.tvGoogle = tvGoogle;
        this.tvSignUp = tvSignUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves every required child of an inflated login/register layout. Lookups run in the fixed
     * order below and stop at the first absent ID, so only that ID is named even if several are
     * missing. rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static LoginRegisterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            id = 2131361995;
            MaterialCardView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }
            id = 2131361996;
            MaterialCardView btnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }
            id = 2131361997;
            MaterialCardView btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }
            id = 2131362044;
            // Only checked for presence; no field keeps it. The same holds for outerLayout,
            // topImage, topLayout, firstInputLayout, lastInputLayout, middleLayout, leftImage,
            // rightImage, titleText, middleText, bottomText, footerText and socialLayout. Removing
            // any of them from the layout still makes bind() throw.
            MaterialCardView extraCard = ViewBindings.findChildViewById(rootView, id);
            if (extraCard == null) {
                break missingId;
            }
            id = 2131362070;
            CheckBox eyeToggle = ViewBindings.findChildViewById(rootView, id);
            if (eyeToggle == null) {
                break missingId;
            }
            id = 2131362102;
            ConstraintLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
            if (outerLayout == null) {
                break missingId;
            }
            id = 2131362103;
            ConstraintLayout linearCredential = ViewBindings.findChildViewById(rootView, id);
            if (linearCredential == null) {
                break missingId;
            }
            id = 2131362206;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = 2131362210;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = 2131362211;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = 2131362306;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }
            id = 2131362309;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = 2131362314;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = 2131362331;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = 2131362333;
            TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLayout == null) {
                break missingId;
            }
            id = 2131362334;
            TextInputLayout lastInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastInputLayout == null) {
                break missingId;
            }
            id = 2131362366;
            MaterialTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }
            id = 2131362367;
            ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }
            id = 2131362468;
            NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollLayout == null) {
                break missingId;
            }
            id = 2131362474;
            View noInterNetView = ViewBindings.findChildViewById(rootView, id);
            if (noInterNetView == null) {
                break missingId;
            }
            // The include is bound before the remaining lookups. A child missing inside it
            // therefore throws from NoInternetBinding.bind, naming that inner ID, and the checks
            // below never run.
            NoInternetBinding noInterNet = NoInternetBinding.bind(noInterNetView);
            // This ID comes from a field of the imported R class rather than a literal. It is
            // looked up and reported exactly like the others.
            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = 2131362622;
            MaterialTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebook == null) {
                break missingId;
            }
            id = 2131362720;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = 2131362721;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = 2131362734;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131362751;
            MaterialTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }
            id = 2131362756;
            MaterialTextView middleText = ViewBindings.findChildViewById(rootView, id);
            if (middleText == null) {
                break missingId;
            }
            id = 2131362762;
            MaterialTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }
            id = 2131362769;
            MaterialTextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            id = 2131362788;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = 2131362794;
            LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialLayout == null) {
                break missingId;
            }
            return new LoginRegisterBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle, btnSignup, eyeToggle,
                    linearCredential, etEmail, etName, etPassword, headerImage, mobileLayout,
                    skipBtn, nestedScrollLayout, noInterNet,
                    progressBar, tvFacebook, tvGoogle, tvSignUp);
        }
        // getResourceName turns the int ID into its full resource name for the message. It throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, while binding, instead of leaving a null in a @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately. Inflating with
        // attachToParent true would return the parent rather than the inflated root that bind()
        // needs.
        View root = inflater.inflate(2131558522, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout with a missing child throws even though its root
        // has already been added to the parent.
        return bind(root);
    }
}
