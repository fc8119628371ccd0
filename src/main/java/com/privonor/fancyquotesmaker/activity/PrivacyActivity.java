/*
 * Shows the privacy policy text held in the app settings as HTML in a web view, under a toolbar
 * with an up button and above a banner ad. Everything is built once in onCreate, and the activity
 * keeps no state afterwards.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityPrivacyBinding;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class PrivacyActivity extends AppCompatActivity {

    public final static int NO_FLAG = 0;

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ActivityPrivacyBinding binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The after-ad listener is a no-op, and in this activity the helper is used only to load
        // the HTML.
        Function function = new Function(this, (text1, text2, text3) -> { });
        Function.setFullscreenStatusBar(this);
        binding.toolbar.toolbar.setTitle(R.string.title_activity_privacy_policy);
        setSupportActionBar(binding.toolbar.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Constant.appSettings must already be loaded when this screen opens, because a null there
        // throws during onCreate.
        String html_data = Constant.appSettings.getPrivacyPolicy();
        function.loadHtmlContent(binding.webView, html_data);

        binding.cardView.setVisibility(View.GONE);

        BannerAds.showBanner(this, binding.bannerAd.adContainer);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
