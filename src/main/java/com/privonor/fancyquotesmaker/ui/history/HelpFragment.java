/*
 * Shows the help screen by inflating its layout, checking that the card and web view are present,
 * setting the shared toolbar title to the instructions string and loading a configured URL into
 * the web view. The binding is held only between onCreateView and onDestroyView.
 */
package com.privonor.fancyquotesmaker.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.f_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;

import v5.HelpBinding;

import w5.AppConfig;
import w5.AppHelper;

public class HelpFragment extends Fragment {
    public HelpBinding binding;

    public static final int DEFAULT = 0;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Bind the required child views; a missing one is reported by its resource name
        int missingId = R.id.webCard;
        // missingId is advanced just before each lookup, so the exception below names the first
        // view not found; a layout with the card but no web view reports webView.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.webCard) != null) {
            missingId = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new HelpBinding(root, webView);
                // This needs MainActivity.instance and its binding to be set already, otherwise
                // this line throws a NullPointerException.
                MainActivity.instance.binding.toolbar.setTitle(R.string.instructions);
                Context context = requireActivity();
                new f_2(4);
                context.getSharedPreferences("status", 0).edit();

                String url = AppConfig.WEB_URL.getUrl();
                AppHelper.loadUrl(binding.webView, url);

                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null until the next onCreateView, so code that reads it
        // outside the view's lifetime gets a NullPointerException.
        binding = null;
    }
}
