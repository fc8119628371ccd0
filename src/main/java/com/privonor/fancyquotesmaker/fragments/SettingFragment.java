/*
 * Settings screen that wires eight cards to SettingOptionListener and sends feedback requests,
 * whose replies go to FeedbackCallback. Callbacks such as that one read the public binding,
 * activity and function fields directly. onDestroyView sets binding and activity to null so that
 * late replies can tell the view is gone. The screen sets the settings title on the toolbar each
 * time it resumes and puts back the home title when its view is destroyed.
 */
package com.privonor.fancyquotesmaker.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.MainActivity;
import com.privonor.fancyquotesmaker.databinding.FragmentSettingBinding;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

public class SettingFragment extends Fragment {

    /**
     * Index for the first card; the other seven cards use the literal indexes 1 to 7.
     */
    public static final int ZERO = 0;
    public FragmentSettingBinding binding;
    public FragmentActivity activity;
    /**
     * Holds the same activity object as activity, but onDestroyView clears only activity, so
     * context keeps its reference after the view is gone.
     */
    public FragmentActivity context;
    public Function function;
    /**
     * Rating sent with the feedback request. submitFeedback reads it as it is, so it must be set
     * before that call.
     */
    public float rating = 0.0F;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // Function helper is never built with a null activity.
        context = activity = requireActivity();

        MainActivity.checkNavItem(10);

        function = new Function(activity);

        // The version suffix is a fixed literal appended to a string resource, not read from the
        // package info.
        binding.versionText.setText(getResources().getString(2131951729) + "2.0.0");

        binding.firstCard.setOnClickListener(new SettingOptionListener(this, ZERO));
        binding.secondCard.setOnClickListener(new SettingOptionListener(this, 1));
        binding.thirdCard.setOnClickListener(new SettingOptionListener(this, 2));
        binding.fourthCard.setOnClickListener(new SettingOptionListener(this, 3));
        binding.fifthCard.setOnClickListener(new SettingOptionListener(this, 4));
        binding.sixthCard.setOnClickListener(new SettingOptionListener(this, 5));
        binding.seventhCard.setOnClickListener(new SettingOptionListener(this, 6));
        binding.eighthCard.setOnClickListener(new SettingOptionListener(this, 7));
        return root;
    }

    /**
     * Sends the feedback request, with the text in editText under the payment id key. Empty input
     * keeps the dialog open and only shows a toast. Otherwise the dialog is dismissed, and the form
     * is hidden behind the progress bar until FeedbackCallback shows it again.
     */
    public static void submitFeedback(SettingFragment fragment, EditText editText, Dialog dialog) {
        String feedback = editText.getText().toString();
        // Only the exact empty string is rejected; text made only of spaces is still sent.
        if (!feedback.equals("")) {
            dialog.dismiss();
            String id = Function.getProfileId();
            // With a rating of 4.5, the amount key carries the text 4.5; an unset rating sends
            // 0.0.
            String amt = String.valueOf(fragment.rating);
            // The form is hidden before the request is queued, so FeedbackCallback is the only
            // place that shows it again.
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.scrollView.setVisibility(View.GONE);

            JsonObject jsMain = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
            jsMain.addProperty(Constant.METHOD_KEY, Constant.REDEEM_METHOD);
            jsMain.addProperty(Constant.USER_ID_KEY, id);
            jsMain.addProperty(Constant.AMOUNT_KEY, amt);

            // The feedback text goes to serviceWith together with PAYMENT_ID_KEY, and the JSON,
            // encoded by AppAPI.encodeBase64, is passed to data; the reply reaches
            // FeedbackCallback for this fragment.
            com.android.billingclient.api.RequestHelper.serviceWith(jsMain, Constant.PAYMENT_ID_KEY, feedback, ApiInterface.class)
                    .data(AppAPI.encodeBase64(jsMain.toString())).enqueue(new FeedbackCallback(fragment));
        } else {
            fragment.function.showToast(fragment.activity.getResources().getString(R.string.empty_msg));
        }
    }

    @Override
    public final void onDestroyView() {
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.menu_home));
        super.onDestroyView();
        // Clearing these after super lets pending callbacks detect the destroyed view through
        // their activity null check.
        binding = null;
        activity = null;
    }

    @Override
    public final void onResume() {
        // Each resume sets the settings title again, since onDestroyView replaces it with the home
        // title.
        MainActivity.binding.toolbar.toolbar.setTitle(getResources().getString(R.string.menu_setting));
        super.onResume();
    }
}
