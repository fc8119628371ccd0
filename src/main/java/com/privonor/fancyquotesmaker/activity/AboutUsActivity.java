/*
 * A screen showing about-us HTML in a WebView. It wraps its base context with ViewPump, inflates
 * its view binding, and sets up a toolbar with an up arrow. It then loads HTML taken from
 * Constant.appInfo through a Function helper, and finally loads a banner ad into its container.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privonor.fancyquotesmaker.databinding.ActivityAboutUsBinding;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class AboutUsActivity extends AppCompatActivity {
    ActivityAboutUsBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping here, before any layout is inflated, lets ViewPump intercept every view this
        // activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A no-op listener, since this screen does nothing after an ad.
        OnClick afterAdListener = (title, message, time) -> {};
        Function helper = new Function(this, afterAdListener);
        Function.prepareActivity(this);
        binding.toolbar.toolbar.setTitle(2131951711);
        setSupportActionBar(binding.toolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // If Constant.appInfo is still null at this point, this call throws a
        // NullPointerException.
        String htmlCode = Constant.appInfo.getAboutUs();
        helper.loadHtml(binding.webView, htmlCode);
        BannerAds.load(this, binding.bannerAd.adContainer);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back key.
        onBackPressed();
        return true;
    }
}
