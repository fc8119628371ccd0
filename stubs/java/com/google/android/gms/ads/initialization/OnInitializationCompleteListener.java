// Stand-in for the Google Mobile Ads SDK (AdMob): told when the SDK has initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
