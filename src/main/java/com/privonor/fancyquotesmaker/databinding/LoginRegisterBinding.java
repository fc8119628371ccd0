/*
 * Wraps an inflated login/register layout so callers get typed references to its form, tab, input,
 * button, progress and no-internet views instead of looking each one up by ID. inflate builds the
 * view tree and passes it to bind, which resolves the children in a fixed order and either builds
 * the binding through the constructor or throws, naming the first absent ID. The included
 * no-internet block is bound through NoInternetBinding, so the children that binding requires are
 * checked by this same call. Every field is final and set once, so a binding reflects one view
 * tree for its whole life.
 */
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.privonor.fancyquotesmaker.R;

/**
 * Binding for the login/register layout: the form with its login and register tabs, the social
 * sign-in buttons, the progress animation and the no-internet include.
 */
public final class LoginRegisterBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout only after every child is found, so a root of
     * any other type fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found anywhere below the root by its ID, like the other children; bind does not check where
     * in the tree a child sits.
     */
    @NonNull
    public final NestedScrollView formLayout;

    /**
     * The binding sets no listeners, text or state on the two tabs; it only holds the references.
     */
    @NonNull
    public final MaterialTextView loginTab;

    @NonNull
    public final MaterialTextView registerTab;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * Shown on the register tab: confirm password, name and the profile picture.
     */
    @NonNull
    public final LinearLayout registerFieldsLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final MaterialButton selectImageButton;

    @NonNull
    public final ImageView image;

    /**
     * Shown on the login tab: the email login button.
     */
    @NonNull
    public final LinearLayout loginFieldsLayout;

    @NonNull
    public final MaterialButton emailLoginButton;

    @NonNull
    public final MaterialButton registerButton;

    /**
     * The binding neither reads nor sets the checked state; it only requires the checkbox to
     * exist.
     */
    @NonNull
    public final CheckBox termsCheck;

    @NonNull
    public final MaterialTextView privacyLink;

    /**
     * Visibility does not matter to bind: a view set to GONE is still in the tree and found. Only
     * an ID absent from the layout makes bind fail.
     */
    @NonNull
    public final MaterialButton googleLoginButton;

    @NonNull
    public final MaterialButton facebookLoginButton;

    /**
     * This is a Lottie animation view, not an Android ProgressBar, so callers drive it through
     * Lottie's API.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    /**
     * Nested binding for the included no-internet block.
     */
    @NonNull
    public final NoInternetBinding noInternet;

    /**
     * Takes views that are already resolved and checks nothing itself.
     */
    public LoginRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView formLayout,
            @NonNull MaterialTextView loginTab, @NonNull MaterialTextView registerTab,
            @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
            @NonNull LinearLayout registerFieldsLayout, @NonNull TextInputEditText nameInput,
            @NonNull MaterialButton selectImageButton, @NonNull ImageView image,
            @NonNull LinearLayout loginFieldsLayout, @NonNull MaterialButton emailLoginButton,
            @NonNull MaterialButton registerButton, @NonNull CheckBox termsCheck,
            @NonNull MaterialTextView privacyLink, @NonNull MaterialButton googleLoginButton,
            @NonNull MaterialButton facebookLoginButton, @NonNull LottieAnimationView progressBar,
            @NonNull NoInternetBinding noInternet) {
        // Each assignment only copies a reference. The @NonNull annotations are not enforced at
        // runtime, so a null passed here is stored as is.
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.loginTab = loginTab;
        this.registerTab = registerTab;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.registerFieldsLayout = registerFieldsLayout;
        this.nameInput = nameInput;
        this.selectImageButton = selectImageButton;
        this.image = image;
        this.loginFieldsLayout = loginFieldsLayout;
        this.emailLoginButton = emailLoginButton;
        this.registerButton = registerButton;
        this.termsCheck = termsCheck;
        this.privacyLink = privacyLink;
        this.googleLoginButton = googleLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.progressBar = progressBar;
        // noInternet is a separate binding object whose root is the view found under
        // R.id.noInternet in this layout.
        this.noInternet = noInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind. This is the view to set as content or to
        // add to a parent.
        return rootView;
    }

    /**
     * Resolves every required child of an inflated login/register layout. Lookups stop at the first
     * absent ID, so only that ID is named even if several are missing.
     */
    @NonNull
    public static LoginRegisterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup break straight to the shared throw below while
        // id still holds the ID that failed. A successful pass never reaches that throw, because
        // the block ends in a return.
        missingId:
        {
            // Example: if both termsCheck and progressBar were absent, the lookups stop at
            // termsCheck, and only that ID appears in the message.
            id = R.id.formLayout;
            // findChildViewById returns a generic type that is cast on assignment. A view that has
            // this ID but a different class therefore throws ClassCastException instead of the
            // missing-view message.
            NestedScrollView formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }
            id = R.id.loginTab;
            MaterialTextView loginTab = ViewBindings.findChildViewById(rootView, id);
            if (loginTab == null) {
                break missingId;
            }
            id = R.id.registerTab;
            MaterialTextView registerTab = ViewBindings.findChildViewById(rootView, id);
            if (registerTab == null) {
                break missingId;
            }
            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.registerFieldsLayout;
            LinearLayout registerFieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerFieldsLayout == null) {
                break missingId;
            }
            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.selectImageButton;
            MaterialButton selectImageButton = ViewBindings.findChildViewById(rootView, id);
            if (selectImageButton == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.loginFieldsLayout;
            LinearLayout loginFieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginFieldsLayout == null) {
                break missingId;
            }
            id = R.id.emailLoginButton;
            MaterialButton emailLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginButton == null) {
                break missingId;
            }
            id = R.id.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }
            id = R.id.termsCheck;
            CheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
            if (termsCheck == null) {
                break missingId;
            }
            id = R.id.privacyLink;
            MaterialTextView privacyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyLink == null) {
                break missingId;
            }
            id = R.id.googleLoginButton;
            MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginButton == null) {
                break missingId;
            }
            id = R.id.facebookLoginButton;
            MaterialButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.noInternet;
            // Fetched as a plain View and handed to NoInternetBinding.bind, which casts it to
            // ConstraintLayout itself.
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            // A child missing inside the include throws from NoInternetBinding.bind, naming that inner ID.
            NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
            // Reached only when every lookup above succeeded. The arguments must follow the
            // constructor's parameter order: neighbouring parameters share types, so swapping two
            // of them would still compile.
            return new LoginRegisterBinding((ConstraintLayout) rootView, formLayout, loginTab, registerTab,
                    emailInput, passwordInput, registerFieldsLayout, nameInput, selectImageButton, image,
                    loginFieldsLayout, emailLoginButton, registerButton, termsCheck, privacyLink,
                    googleLoginButton, facebookLoginButton, progressBar, noInternet);
        }
        // getResourceName turns the int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This is a NullPointerException even though no null was dereferenced, so code that
        // catches a narrower type will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching even when a parent is given. Passing the parent still lets
        // the inflater create layout params for the root suited to that parent, and attaching is
        // done separately below.
        View root = inflater.inflate(2131558522, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is absent the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }
}
