/*
 * Receives the Mobile Ads initialization callback and ignores the status it is given, so finishing
 * ads startup triggers no further work.
 */
package com.privonor.fancyquotesmaker.include;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        // Nothing to do once the ads SDK has started
    }
}
