/*
 * Confirms that one fixed layout's tree contains eight required children, two RelativeLayouts, a
 * LinearLayout, two ImageViews, two TextViews and a CircleImageView, and wraps only its
 * RelativeLayout root. inflate builds the tree and passes it to bind, whose nested lookups throw
 * on the first absent id. No child is kept, so getRoot is the only access the binding gives to the
 * tree.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root is a RelativeLayout, unlike the ConstraintLayout roots of the other bindings here, so
 * getRoot returns that type.
 */
public final class ImageAdapterOwnBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public ImageAdapterOwnBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ImageAdapterOwnBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of another class throws ClassCastException
        // at once, before any child check, unlike the other bindings, which cast at the return.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Trace: if every id up to 2131362782 is found and 2131362802 is not, id is 2131362802 at
        // the throw and the message names that resource.
        int id = 2131362311;
        if (((ImageView) ViewBindings.findChildViewById(view, 2131362311)) != null) {
            id = 2131362351;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131362351)) != null) {
                id = 2131362369;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131362369)) != null) {
                    id = 2131362374;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362374)) != null) {
                        id = 2131362757;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362757)) != null) {
                            id = 2131362777;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131362777)) != null) {
                                id = 2131362782;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131362782)) != null) {
                                    id = 2131362802;
                                    // The view at this id must be a de.hdodenhof CircleImageView;
                                    // a view of another class makes the cast throw
                                    // ClassCastException instead of failing the null test.
                                    if (((CircleImageView) ViewBindings.findChildViewById(view, 2131362802)) != null) {
                                        return new ImageAdapterOwnBinding(relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName may itself throw
        // Resources.NotFoundException if the stored id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so nothing is attached and no layout params come from a parent.
     */
    @NonNull
    public static ImageAdapterOwnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only shapes the inflater's layout params; attaching is the separate addView step
     * below.
     */
    @NonNull
    public static ImageAdapterOwnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558505, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, a null viewGroup throws NullPointerException. The view is
            // attached before bind checks it.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout that bind cast at its start.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
