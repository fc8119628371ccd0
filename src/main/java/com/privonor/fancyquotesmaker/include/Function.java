/*
 * Shows full-screen ads between user actions and collects the screen helpers an activity needs
 * around its content: one shared loading dialog, status-bar and keyboard changes, a permission
 * check, message dialogs and toasts, HTML rendering in a WebView, link opening, sharing, and two
 * server calls whose replies are handled in callbacks. The ad path has an order. initAdSdk starts
 * the SDK named by Constant.appSettings.getAdNetwork(). Later, showAdEveryNth or showAd raises the
 * loading dialog, loads one interstitial or rewarded ad from that same network, closes the dialog,
 * and resumes the caller's flow through listener.onClick with the caller's title, message and
 * time. Each instance wraps one activity, while the loading dialog, the ad counter in Constant and
 * the SharedPref storage set up by the constructors are static and shared by every instance.
 */
package com.privonor.fancyquotesmaker.include;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.RequestHelper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.response.LogRP;
import com.privonor.fancyquotesmaker.response.SubmitSecureWorldRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bound to one activity per instance. Static state (loadingDialog, SharedPref, and the Constant
 * counters it reads) outlives any single instance, so two activities using their own Function
 * objects still share one loading dialog and one ad counter.
 */
public class Function {

    /**
     * context is the same object as activity, held under the Context type; neither is ever
     * reassigned after construction.
     */
    public final Activity activity;
    public final Context context;

    /**
     * Where the ad methods hand control back to the caller. Only the two-argument constructor sets
     * it, and every non-ad branch of showAd and showAdEveryNth calls it directly, so with the
     * one-argument constructor it must be assigned before either method runs.
     */
    public OnClick listener;

    /**
     * One dialog for the whole process rather than one per instance. It keeps a reference to the
     * activity it was built with until the next showLoadingDialog replaces it.
     */
    public static Dialog loadingDialog;

    /**
     * Hold the latest MAX interstitial and rewarded objects so that their own listeners can call
     * showAd on them once loading finishes. Both ad methods write these fields, and each
     * qualifying call replaces what an earlier call stored.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Shared by the unity interstitial cases of both ad methods. Their load listener reads this
     * field only when an ad has loaded and passes whatever it then holds to UnityAds.show.
     */
    public IUnityAdsShowListener unityShowListener;

    /**
     * Only the OnClick target is left unset; use the two-argument constructor for any instance
     * that will run the ad methods.
     */
    public Function(Activity activity) {
        this.activity = activity;
        this.context = activity;
        // Opens the app's preferences file lazily, named after the package and private to the app,
        // and stores the same SharedPreferences object in both SharedPref fields. Later instances
        // skip this because the static field is already non-null.
        if (SharedPref.sharedPreferences == null)
            SharedPref.sharedPreferences = SharedPref.preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Same setup as the one-argument constructor, plus the OnClick target that every ad path ends
     * in.
     */
    public Function(Activity activity, OnClick onClickListener) {
        this.activity = activity;
        this.context = activity;
        this.listener = onClickListener;
        if (SharedPref.sharedPreferences == null)
            SharedPref.sharedPreferences = SharedPref.preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored profile id through SharedPref under the key profileId, falling back to an
     * empty string when nothing has been saved yet.
     */
    public static String getProfileId() {
        return SharedPref.getString("profileId", "");
    }

    // display loading dialog
    public static void showLoadingDialog(Activity mActivity) {
        // Closing and dropping any earlier dialog first keeps at most one loading dialog alive,
        // even when the earlier one was opened from a different activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new Dialog(mActivity);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading, null);
        // Back presses and outside taps cannot close it, so each code path that opens it has to
        // reach dismissLoadingDialog, or the screen stays blocked.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(view);

        // Showing a dialog for a finishing activity fails because its window is going away, so in
        // that case the dialog is built and stored but left hidden.
        if (!loadingDialog.isShowing() && !mActivity.isFinishing()) {
            // The window animation is set before show so that the fade applies to the dialog's
            // entrance as well as its exit.
            loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;
            loadingDialog.show();
        }
    }

    // dismiss loading dialog
    public static void dismissLoadingDialog(Activity mActivity) {
        // The field keeps pointing at the dialog after dismissal; the next showLoadingDialog
        // replaces it. The finishing check is made on the activity passed here, which need not be
        // the one that opened the dialog.
        if (loadingDialog != null && loadingDialog.isShowing() && !mActivity.isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    // lay the content out behind a transparent status bar
    public static void setTransparentStatusBar(Activity mActivity) {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw underneath the status bar
        // without the layout jumping as system bars change; the status bar itself stays visible.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // A transparent colour makes the content drawn under the status bar show through it.
        mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Delegates to setTransparentStatusBar, so the status bar is made transparent over the
     * content, not hidden.
     */
    public static void setFullscreenStatusBar(Activity mActivity) {
        setTransparentStatusBar(mActivity);
    }

    /**
     * Only prepares the status bar, by the same delegation as setFullscreenStatusBar.
     */
    public static void prepareActivity(Activity mActivity) {
        setTransparentStatusBar(mActivity);
    }

    // runs onGranted once the image permission is granted
    public static void checkPermission(Activity mActivity, Runnable onGranted, Function function) {
        // From API 33 (TIRAMISU) on, reading images needs READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE, so the permission asked for depends on the device's release.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Dexter asks for this one permission and answers through the listener below; when the
        // permission is already held, it reports a grant without showing a prompt.
        Dexter.withContext(mActivity).withPermission(permission).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // onGranted runs only here, so on denial the caller's action is simply skipped
                // rather than retried.
                onGranted.run();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // Any denial, permanent or not, only shows a toast through the Function passed in,
                // so that argument must be non-null.
                function.showToast(mActivity.getString(R.string.permissions_denied));
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                // Continuing without showing a rationale lets the system prompt appear straight
                // away; Dexter would otherwise hold the request until this token is used.
                token.continuePermissionRequest();
            }
        }).check();
    }

    public final void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token; with nothing focused
        // there is no token to pass, and the call is skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // initialize ads SDK
    public final void initAdSdk() {
        // The network key is read once per call. Keys with no case here, such as admob or
        // facebook, start nothing in this method.
        switch (Constant.appSettings.getAdNetwork()) {
            case "applovin":
                // The mediation provider is set before initializeSdk so that the SDK starts in MAX
                // mode. The completion lambda is empty, so nothing waits for initialization to
                // finish.
                AppLovinSdk.getInstance(activity).setMediationProvider("max");
                AppLovinSdk.getInstance(activity).initializeSdk(configuration -> {
                });
                break;
            case "startapp":
                StartAppSDK.init(activity, Constant.appSettings.getStartAppAppId(), false);
                // disableSplash stops the StartApp SDK from showing its own splash ad when the app
                // starts.
                StartAppAd.disableSplash();
                break;

            case "unity":
                // The false argument turns test mode off. Both outcomes are only logged, so the
                // app carries on whether or not initialization succeeds.
                UnityAds.initialize(activity, Constant.appSettings.getUnityGameId(), false, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        Log.d("ContentValues", "Unity Ads Initialization Complete");
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                        Log.d("ContentValues", "Unity Ads Initialization Failed: [" + error + "] " + message);
                    }
                });
                break;
        }
    }

    // counts calls and, once the configured count is reached, shows an interstitial or a rewarded ad at random before continuing
    public final void showAdEveryNth(int position, String title, String message, String time) {
        // The dialog goes up before any check; the branches below close it, either as soon as an
        // ad is ready or fails to load, or right away when no ad is due.
        showLoadingDialog(activity);
        // Constant.isAdDisabled skips everything below, including the counter, so the count stays
        // where it was while ads are disabled.
        if (!Constant.isAdDisabled) {
            // The counter is static and moves on every call while ads are not disabled, even when
            // isShowAdEnabled() is false, so the count carries across screens and instances.
            Constant.showAndCountAd++;
            if (Constant.appSettings.isShowAdEnabled()) {
                // show ad as per show ad count
                if (Constant.showAndCountAd >= Constant.appSettings.getAdClick()) {
                    Constant.showAndCountAd = 0;
                    // nextInt(9) + 1 gives a whole number from 1 to 9 with equal odds. Values 5 to
                    // 9 choose an interstitial, so about 5 calls in 9 get one and the other 4 in 9
                    // get a rewarded ad.
                    int showAd = new Random().nextInt(9) + 1;
                    if (showAd >= 5) {
                        // A network key that matches none of these cases falls out of the switch
                        // with the loading dialog still up and listener.onClick not called.
                        switch (Constant.appSettings.getAdNetwork()) {
                            case "admob":
                                Bundle extras = new Bundle();
                                // npa set to 1 is the extra the AdMob adapter reads as a request
                                // for non-personalized ads.
                                extras.putString("npa", "1");
                                AdRequest request = new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                        .build();

                                // Each qualifying call loads a fresh interstitial and shows it
                                // from the load callback. The loaded ad is not stored anywhere, so
                                // the user waits behind the loading dialog while it loads.
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, Constant.appSettings.getInterstitialAdId(), request,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                                Log.i("admob_error", "onAdLoaded");
                                                dismissLoadingDialog(activity);
                                                interstitialAd.show(activity);
                                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        // Called when fullscreen content is dismissed.
                                                        Log.d("TAG", "The ad was dismissed.");
                                                        // new Handler() binds to the looper of the thread
                                                        // running this callback. The 1000 ms delay, used on
                                                        // each ad resume path, holds the caller's flow back
                                                        // for a second after the ad closes.
                                                        new android.os.Handler().postDelayed(() -> listener.onClick(title, message, time), 1000);
                                                    }

                                                    @Override
                                                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                                        // Called when fullscreen content failed to show.
                                                        Log.d("TAG", "The ad failed to show.");
                                                        new android.os.Handler().postDelayed(() -> listener.onClick(title, message, time), 1000);
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        // Called when fullscreen content is shown.
                                                        Log.d("TAG", "The ad was shown.");
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                dismissLoadingDialog(activity);
                                                // Handle the error
                                                Log.i("admob_error", loadAdError.getMessage());
                                                // A load failure still resumes the caller after the
                                                // same 1000 ms delay, so a missing ad does not block
                                                // the caller's flow.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }
                                        });
                                break;
                            case "unity":
                                // The interstitial id is used as the Unity placement for both load
                                // and show, so it must name a placement of the game set up in
                                // initAdSdk.
                                UnityAds.load(Constant.appSettings.getInterstitialAdId(), new IUnityAdsLoadListener() {
                                    @Override
                                    public void onUnityAdsAdLoaded(String placementId) {
                                        dismissLoadingDialog(activity);
                                        // unityShowListener is read at the moment the ad has
                                        // loaded, so this show uses whatever the shared field
                                        // holds then, which is the listener assigned just below
                                        // unless a later call has replaced it.
                                        UnityAds.show(activity, Constant.appSettings.getInterstitialAdId(), new UnityAdsShowOptions(), unityShowListener);
                                    }

                                    @Override
                                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                                        dismissLoadingDialog(activity);
                                        Log.d("ContentValues", error.toString() + " String1: " + errorMessage);
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                });
                                // Assigned after UnityAds.load is started but read only from its
                                // load callback. Each unity interstitial call from either ad
                                // method overwrites it with a listener that captures that call's
                                // title, message and time.
                                unityShowListener = new IUnityAdsShowListener() {
                                    @Override
                                    public void onUnityAdsShowFailure(String arg1, UnityAds.UnityAdsShowError error, String arg2) {
                                        Log.d("ContentValues", error.toString() + " Message: " + arg2);
                                        // A failure to show resumes the caller the same way as a
                                        // completed ad; the loading dialog was already closed when
                                        // the ad loaded.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onUnityAdsShowStart(String arg0) {
                                    }

                                    @Override
                                    public void onUnityAdsShowClick(String arg0) {
                                    }

                                    // Any completion state, whether skipped or watched to the end,
                                    // resumes the caller.
                                    @Override
                                    public void onUnityAdsShowComplete(String arg0, UnityAds.UnityAdsShowCompletionState arg1) {
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                };
                                break;
                            case "facebook":
                                // A new interstitial object is made on each call and kept only in
                                // this local variable, which the listener closes over so that it
                                // can show the ad once loaded.
                                InterstitialAd facebookInterstitialAd = new InterstitialAd(activity, Constant.appSettings.getInterstitialAdId());
                                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                        // Interstitial ad displayed callback
                                        Log.e("fb_ad", "Interstitial ad displayed.");
                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        // Interstitial dismissed callback
                                        Log.e("fb_ad", "Interstitial ad dismissed.");
                                        // Dismissal is the only success path back to the caller;
                                        // onInterstitialDisplayed, onAdClicked and
                                        // onLoggingImpression only log.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // onError reports a failure to load. The dialog is closed
                                        // and the flow resumes, so the user is not left behind the
                                        // loading screen.
                                        dismissLoadingDialog(activity);
                                        // Ad error callback
                                        Log.e("fb_ad", "Interstitial ad failed to load: " + adError.getErrorMessage());
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Interstitial ad is loaded and ready to be displayed
                                        dismissLoadingDialog(activity);
                                        Log.d("fb_ad", "Interstitial ad is loaded and ready to be displayed!");
                                        // Shown directly from the load callback, so an
                                        // interstitial appears only after the user has waited
                                        // behind the loading dialog.
                                        facebookInterstitialAd.show();
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                        // Ad clicked callback
                                        Log.d("fb_ad", "Interstitial ad clicked!");
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                        // Ad impression logged callback
                                        Log.d("fb_ad", "Interstitial ad impression logged!");
                                    }
                                };

                                // CacheFlag.ALL asks the SDK to cache all of the ad's assets as
                                // part of loading it.
                                facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .withCacheFlags(CacheFlag.ALL)
                                        .build());

                                break;
                            case "applovin":
                                // A new MaxInterstitialAd replaces the shared field on each call.
                                // The listener refers to the field, not to a local variable, so it
                                // shows whatever object the field holds when the load finishes.
                                interstitialAd = new MaxInterstitialAd(Constant.appSettings.getInterstitialAdId(), activity);
                                interstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {
                                        dismissLoadingDialog(activity);
                                        // The ad unit id is passed again as the placement argument
                                        // of showAd.
                                        interstitialAd.showAd(Constant.appSettings.getInterstitialAdId());
                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // onAdHidden is the normal resume point after the user
                                        // closes the ad; onAdDisplayed and onAdClicked do nothing.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError errorCode) {
                                        dismissLoadingDialog(activity);
                                        // On a load failure the dialog still has to be closed
                                        // here, because onAdLoaded, which normally closes it,
                                        // never runs.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {
                                        // A display failure comes after onAdLoaded has already
                                        // closed the dialog, so only the resume is needed.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {
                                    }
                                });

                                interstitialAd.loadAd();
                                break;

                            case "startapp":
                                // The one-argument loadAd is used for the interstitial, while the
                                // rewarded case below passes AdMode.REWARDED_VIDEO.
                                StartAppAd startAppAd = new StartAppAd(activity);
                                startAppAd.loadAd(new AdEventListener() {
                                    @Override
                                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                        dismissLoadingDialog(activity);
                                        // Showing starts from the receive callback, and the
                                        // display listener is the one that decides when the caller
                                        // resumes.
                                        startAppAd.showAd(new AdDisplayListener() {
                                            @Override
                                            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }

                                            @Override
                                            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                            }

                                            @Override
                                            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                                                // onReceiveAd has already closed the dialog, so this
                                                // call finds it not showing and does nothing more.
                                                dismissLoadingDialog(activity);
                                            }

                                            @Override
                                            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                                // adNotDisplayed covers an ad that was received but
                                                // could not be shown; the caller resumes as if it
                                                // had been closed.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                        dismissLoadingDialog(activity);
                                        // A failed receive closes the dialog here because
                                        // onReceiveAd, which would have closed it, is never
                                        // called.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                });
                                break;
                        }
                    } else {
                        // Draws of 1 to 4 land here and load a rewarded ad from the same network,
                        // using getRewardedAdId() in place of the interstitial id.
                        switch (Constant.appSettings.getAdNetwork()) {
                            case "admob":
                                Bundle extras = new Bundle();
                                extras.putString("npa", "1");
                                // _noRefresh is added to the rewarded request's extras only; the
                                // interstitial request above carries npa alone.
                                extras.putBoolean("_noRefresh", true);
                                AdRequest request = new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                        .build();
                                // As with the interstitial, the rewarded ad is loaded on demand
                                // and shown from its load callback, with the loading dialog up
                                // until then.
                                RewardedAd.load(activity, Constant.appSettings.getRewardedAdId(), request, new RewardedAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                        // Inside this callback, rewardedAd names the AdMob ad
                                        // passed in, which shadows the MaxRewardedAd field of the
                                        // same name used by the applovin case.
                                        dismissLoadingDialog(activity);
                                        // The reward listener is empty, so a reward that is earned
                                        // changes nothing here.
                                        rewardedAd.show(activity, rewardItem -> {
                                        });
                                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                Log.d("reward_ad", "Ad was shown.");
                                                RequestHelper.mainHandler(activity).postDelayed(() -> {
                                                }, 1000);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                                Log.d("reward_ad", "Ad failed to show.");
                                                // A failure to show resumes the caller after the
                                                // usual delay; the loading dialog was closed before
                                                // show was called.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Dismissal resumes the caller whether or not the
                                                // user watched long enough to earn the reward.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        dismissLoadingDialog(activity);
                                        // Load failure: nothing was shown, so the dialog is closed
                                        // and the caller resumes after 1000 ms.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                });
                                break;
                            case "unity":
                                // The rewarded placement comes from getRewardedAdId(), distinct
                                // from the interstitial id used above.
                                UnityAds.load(Constant.appSettings.getRewardedAdId(), new IUnityAdsLoadListener() {
                                    @Override
                                    public void onUnityAdsAdLoaded(String placementId) {
                                        dismissLoadingDialog(activity);
                                        // This show listener is created inline, so the rewarded
                                        // unity case never reads or writes the shared
                                        // unityShowListener field.
                                        UnityAds.show(activity, Constant.appSettings.getRewardedAdId(), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                                            @Override
                                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String errorMessage) {
                                                Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + errorMessage);
                                                // Show failures resume the caller just as completion
                                                // does, so a broken placement cannot strand the
                                                // flow.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }

                                            @Override
                                            public void onUnityAdsShowStart(String placementId) {
                                                Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
                                            }

                                            @Override
                                            public void onUnityAdsShowClick(String placementId) {
                                                Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
                                            }

                                            @Override
                                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                                Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
                                                // A completed or skipped rewarded ad continues.
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                                        dismissLoadingDialog(activity);
                                        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + errorMessage);
                                        // Load failure closes the dialog, logs the placement and
                                        // error, and resumes after the usual delay.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                });
                                break;
                            case "facebook":
                                // A new rewarded video object is made on each call and held only
                                // by this local variable and the listener that shows it.
                                RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, Constant.appSettings.getRewardedAdId());
                                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                                    @Override
                                    public void onRewardedVideoClosed() {
                                        Log.d("FbReward", "Rewarded video ad closed!");
                                        // onRewardedVideoClosed is the resume point;
                                        // onRewardedVideoCompleted only logs, so closing before
                                        // the end resumes in the same way.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        dismissLoadingDialog(activity);
                                        // Shown as soon as it loads, after the dialog is closed
                                        // just above.
                                        rewardedVideoAd.show();
                                        // Rewarded Video View Ad is loaded and ready to be displayed
                                        Log.d("FbReward", "Rewarded video ad is loaded and ready to be displayed!");
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                        // Rewarded Video View Clicked
                                        Log.d("FbReward", "Rewarded video ad clicked!");
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                        // Rewarded Video View Impression
                                        Log.d("FbReward", "Rewarded video ad impression logged!");
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // onError handles load failures; the dialog is closed and
                                        // the caller resumes so the screen is not left blocked.
                                        dismissLoadingDialog(activity);
                                        // Rewarded Video View Error
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onRewardedVideoCompleted() {
                                        // Rewarded Video View Complete - the video has been played to the end.
                                        Log.d("FbReward", "Rewarded video completed!");
                                    }
                                };


                                rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                                        .withAdListener(rewardedVideoAdListener)
                                        .build());

                                break;

                            case "applovin":
                                // getInstance looks the rewarded object up by ad unit id, and each
                                // call sets a fresh listener on it that captures this call's
                                // title, message and time.
                                rewardedAd = MaxRewardedAd.getInstance(Constant.appSettings.getRewardedAdId(), activity);

                                // The listener reads the rewardedAd field, so it shows whatever
                                // object the field holds when loading ends.
                                rewardedAd.setListener(new MaxRewardedAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {
                                        dismissLoadingDialog(activity);
                                        rewardedAd.showAd(Constant.appSettings.getRewardedAdId());
                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // onAdHidden resumes the caller once the user closes the
                                        // rewarded ad, whatever happened to the reward.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError errorCode) {
                                        dismissLoadingDialog(activity);
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {
                                        // Display failure happens after onAdLoaded has closed the
                                        // dialog, so only the resume is needed.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {
                                    }

                                    // The reward and video-progress events do nothing, so resuming
                                    // depends only on onAdHidden, onAdLoadFailed or
                                    // onAdDisplayFailed.
                                    @Override
                                    public void onUserRewarded(MaxAd ad, MaxReward reward) {
                                    }

                                    @Override
                                    public void onRewardedVideoStarted(MaxAd ad) {
                                    }

                                    @Override
                                    public void onRewardedVideoCompleted(MaxAd ad) {
                                    }
                                });
                                rewardedAd.loadAd();

                                break;

                            case "startapp":
                                // A fresh StartAppAd is created on each call and held only by this
                                // local variable and its listeners.
                                StartAppAd startAppAd = new StartAppAd(activity);
                                // AdMode.REWARDED_VIDEO asks for a rewarded video instead of the
                                // default format loaded in the interstitial case.
                                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                                    @Override
                                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                        dismissLoadingDialog(activity);
                                        startAppAd.showAd(new AdDisplayListener() {
                                            @Override
                                            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }

                                            @Override
                                            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                            }

                                            // Unlike the interstitial case, a click leaves the
                                            // dialog alone here; onReceiveAd has already closed
                                            // it.
                                            @Override
                                            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                                            }

                                            @Override
                                            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                                RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                        dismissLoadingDialog(activity);
                                        // If no ad is received, the dialog is closed here and the
                                        // caller resumes after 1000 ms.
                                        RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                    }
                                });
                                // The video listener is empty. Continuing depends on adHidden,
                                // adNotDisplayed or onFailedToReceiveAd.
                                startAppAd.setVideoListener(() -> {
                                });
                                break;
                        }
                    }
                } else {
                    // The count has not reached getAdClick() yet, so no ad is shown and the caller
                    // continues at once rather than after the 1000 ms delay that the ad paths add.
                    dismissLoadingDialog(activity);
                    listener.onClick(title, message, time);
                }
            } else {
                // Ads are switched off in settings, but the counter above has still moved. Once
                // they are switched on, the first call with the count at or past getAdClick()
                // tries an ad.
                dismissLoadingDialog(activity);
                listener.onClick(title, message, time);
            }
        } else {
            // With Constant.isAdDisabled set, the caller resumes at once; neither the counter nor
            // the settings are read.
            dismissLoadingDialog(activity);
            listener.onClick(title, message, time);
        }
    }

    /**
     * Delegates to showAd, so this path never counts calls and may try an ad on every call.
     */
    public final void showRandomAd(int position, String title, String message, String time) {
        showAd(position, title, message, time);
    }

    // shows an interstitial or a rewarded ad at random before continuing
    public final void showAd(int position, String title, String message, String time) {
        showLoadingDialog(activity);
        // Unlike showAdEveryNth, neither Constant.showAndCountAd nor getAdClick() is used here, so
        // each call while ads are enabled tries to load an ad.
        if (!Constant.isAdDisabled) {
            if (Constant.appSettings.isShowAdEnabled()) {
                // A draw of 7 takes the interstitial switch below; a draw of 3 takes the rewarded
                // one.
                int showAd = new Random().nextInt(9) + 1;
                if (showAd >= 5) {
                    switch (Constant.appSettings.getAdNetwork()) {
                        case "admob":
                            // The interstitial request carries only the npa extra, without the
                            // _noRefresh flag that the rewarded request adds.
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            AdRequest request = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();

                            // The loaded interstitial arrives as the callback's parameter, which
                            // shadows the interstitialAd field used by the applovin case.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, Constant.appSettings.getInterstitialAdId(), request,
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                            Log.i("admob_error", "onAdLoaded");
                                            dismissLoadingDialog(activity);
                                            interstitialAd.show(activity);
                                            // Only the dismissed and failed-to-show events resume
                                            // the caller; the shown event just logs.
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // Called when fullscreen content is dismissed.
                                                    Log.d("TAG", "The ad was dismissed.");
                                                    // This Handler is built without a looper argument
                                                    // and so uses the current thread's looper, while the
                                                    // other resume paths post through
                                                    // RequestHelper.mainHandler(activity).
                                                    new android.os.Handler().postDelayed(() -> listener.onClick(title, message, time), 1000);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                                    // Called when fullscreen content failed to show.
                                                    Log.d("TAG", "The ad failed to show.");
                                                    new android.os.Handler().postDelayed(() -> listener.onClick(title, message, time), 1000);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    // Called when fullscreen content is shown.
                                                    Log.d("TAG", "The ad was shown.");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            dismissLoadingDialog(activity);
                                            // Handle the error
                                            Log.i("admob_error", loadAdError.getMessage());
                                            // A load failure closes the dialog and resumes after
                                            // 1000 ms, so the caller's flow continues without an
                                            // ad.
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }
                                    });
                            break;
                        case "unity":
                            // The interstitial placement is loaded here and shown from the load
                            // callback through the shared unityShowListener field.
                            UnityAds.load(Constant.appSettings.getInterstitialAdId(), new IUnityAdsLoadListener() {
                                @Override
                                public void onUnityAdsAdLoaded(String placementId) {
                                    dismissLoadingDialog(activity);
                                    // Reads the shared field when the load completes, so a unity
                                    // call made in the meantime by either ad method decides which
                                    // title, message and time reach the caller.
                                    UnityAds.show(activity, Constant.appSettings.getInterstitialAdId(), new UnityAdsShowOptions(), unityShowListener);
                                }

                                @Override
                                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                                    dismissLoadingDialog(activity);
                                    Log.d("ContentValues", error.toString() + " String1: " + errorMessage);
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            });
                            // Overwrites the same field that showAdEveryNth's unity case writes;
                            // the listener captures this call's arguments for its resume.
                            unityShowListener = new IUnityAdsShowListener() {
                                @Override
                                public void onUnityAdsShowFailure(String arg1, UnityAds.UnityAdsShowError error, String arg2) {
                                    Log.d("ContentValues", error.toString() + " Message: " + arg2);
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onUnityAdsShowStart(String arg0) {
                                }

                                @Override
                                public void onUnityAdsShowClick(String arg0) {
                                }

                                @Override
                                public void onUnityAdsShowComplete(String arg0, UnityAds.UnityAdsShowCompletionState arg1) {
                                    // Completion in any state resumes the caller after the usual
                                    // delay.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            };
                            break;
                        case "facebook":
                            // A new interstitial object is made on each call and kept alive only
                            // by this local variable and the listener that closes over it.
                            InterstitialAd facebookInterstitialAd = new InterstitialAd(activity, Constant.appSettings.getInterstitialAdId());
                            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial ad displayed callback
                                    Log.e("fb_ad", "Interstitial ad displayed.");
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                    Log.e("fb_ad", "Interstitial ad dismissed.");
                                    // Dismissal is the success path back to the caller; the
                                    // display, click and impression callbacks only log.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    dismissLoadingDialog(activity);
                                    // Ad error callback
                                    Log.e("fb_ad", "Interstitial ad failed to load: " + adError.getErrorMessage());
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed
                                    dismissLoadingDialog(activity);
                                    Log.d("fb_ad", "Interstitial ad is loaded and ready to be displayed!");
                                    // Shown straight from the load callback, right after the
                                    // dialog is closed.
                                    facebookInterstitialAd.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback
                                    Log.d("fb_ad", "Interstitial ad clicked!");
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                    Log.d("fb_ad", "Interstitial ad impression logged!");
                                }
                            };

                            // The same CacheFlag.ALL load config as in showAdEveryNth.
                            facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .withCacheFlags(CacheFlag.ALL)
                                    .build());

                            break;
                        case "applovin":
                            // Both ad methods store their MAX interstitial in this one field, and
                            // the listener set below shows the object the field holds once loading
                            // ends.
                            interstitialAd = new MaxInterstitialAd(Constant.appSettings.getInterstitialAdId(), activity);
                            interstitialAd.setListener(new MaxAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                    dismissLoadingDialog(activity);
                                    // The ad unit id is passed again as the placement argument of
                                    // showAd.
                                    interstitialAd.showAd(Constant.appSettings.getInterstitialAdId());
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError errorCode) {
                                    dismissLoadingDialog(activity);
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {
                                    // Display failure follows onAdLoaded, which has already closed
                                    // the dialog, so only the resume is needed.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }
                            });

                            interstitialAd.loadAd();
                            break;

                        case "startapp":
                            // One StartAppAd per call, loaded with the default one-argument
                            // loadAd.
                            StartAppAd startAppAd = new StartAppAd(activity);
                            startAppAd.loadAd(new AdEventListener() {
                                @Override
                                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                    dismissLoadingDialog(activity);
                                    startAppAd.showAd(new AdDisplayListener() {
                                        @Override
                                        public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }

                                        @Override
                                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                        }

                                        @Override
                                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                                            // By now onReceiveAd has closed the dialog, so this
                                            // call finds it not showing.
                                            dismissLoadingDialog(activity);
                                        }

                                        @Override
                                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }
                                    });
                                }

                                @Override
                                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                    dismissLoadingDialog(activity);
                                    // No ad received: the dialog is closed here, since onReceiveAd
                                    // never runs, and the caller resumes.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            });
                            break;
                    }
                } else {
                    // Draws of 1 to 4 reach this rewarded switch.
                    switch (Constant.appSettings.getAdNetwork()) {
                        case "admob":
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            // _noRefresh goes only into the rewarded request, next to npa.
                            extras.putBoolean("_noRefresh", true);
                            AdRequest request = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                            // The rewarded id comes from getRewardedAdId(), separate from the
                            // interstitial id above.
                            RewardedAd.load(activity, Constant.appSettings.getRewardedAdId(), request, new RewardedAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                    dismissLoadingDialog(activity);
                                    // rewardedAd here is the AdMob callback parameter, not the
                                    // MaxRewardedAd field, and its reward listener does nothing.
                                    rewardedAd.show(activity, rewardItem -> {
                                    });
                                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d("reward_ad", "Ad was shown.");
                                            RequestHelper.mainHandler(activity).postDelayed(() -> {
                                            }, 1000);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                            Log.d("reward_ad", "Ad failed to show.");
                                            // A failure to show resumes the caller after the usual
                                            // 1000 ms delay.
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    dismissLoadingDialog(activity);
                                    // A load failure closes the dialog and resumes, exactly as the
                                    // interstitial case does.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            });
                            break;
                        case "unity":
                            // Loads the rewarded placement; the show below uses its own inline
                            // listener, not the shared unityShowListener field.
                            UnityAds.load(Constant.appSettings.getRewardedAdId(), new IUnityAdsLoadListener() {
                                @Override
                                public void onUnityAdsAdLoaded(String placementId) {
                                    dismissLoadingDialog(activity);
                                    // Shown as soon as loading completes; the listener passed here
                                    // captures this call's title, message and time.
                                    UnityAds.show(activity, Constant.appSettings.getRewardedAdId(), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                                        @Override
                                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String errorMessage) {
                                            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + errorMessage);
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }

                                        @Override
                                        public void onUnityAdsShowStart(String placementId) {
                                            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
                                        }

                                        @Override
                                        public void onUnityAdsShowClick(String placementId) {
                                            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
                                        }

                                        @Override
                                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
                                            // A completed or skipped rewarded ad continues.
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }
                                    });
                                }

                                @Override
                                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                                    dismissLoadingDialog(activity);
                                    Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + errorMessage);
                                    // A load failure closes the dialog, logs the placement and
                                    // error, and resumes after 1000 ms.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            });
                            break;
                        case "facebook":
                            // A new rewarded video object is made on each call, kept only by this
                            // local variable and its listener.
                            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, Constant.appSettings.getRewardedAdId());
                            RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                                @Override
                                public void onRewardedVideoClosed() {
                                    Log.d("FbReward", "Rewarded video ad closed!");
                                    // Closing the video resumes the caller whether or not it
                                    // played to the end.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    dismissLoadingDialog(activity);
                                    // Shown from the load callback, after the dialog has been
                                    // closed.
                                    rewardedVideoAd.show();
                                    // Rewarded Video View Ad is loaded and ready to be displayed
                                    Log.d("FbReward", "Rewarded video ad is loaded and ready to be displayed!");
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Rewarded Video View Clicked
                                    Log.d("FbReward", "Rewarded video ad clicked!");
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Rewarded Video View Impression
                                    Log.d("FbReward", "Rewarded video ad impression logged!");
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // A load failure closes the dialog and resumes so the screen
                                    // does not stay blocked.
                                    dismissLoadingDialog(activity);
                                    // Rewarded Video View Error
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onRewardedVideoCompleted() {
                                    // Rewarded Video View Complete - the video has been played to the end.
                                    Log.d("FbReward", "Rewarded video completed!");
                                }
                            };


                            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                                    .withAdListener(rewardedVideoAdListener)
                                    .build());

                            break;

                        case "applovin":
                            // Both ad methods use this one rewardedAd field; each call sets a new
                            // listener carrying its own title, message and time.
                            rewardedAd = MaxRewardedAd.getInstance(Constant.appSettings.getRewardedAdId(), activity);

                            rewardedAd.setListener(new MaxRewardedAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                    dismissLoadingDialog(activity);
                                    // The ad unit id is passed again as the placement argument of
                                    // showAd.
                                    rewardedAd.showAd(Constant.appSettings.getRewardedAdId());
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    // The user closing the ad is the normal resume point.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError errorCode) {
                                    dismissLoadingDialog(activity);
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {
                                    // Display failure comes after onAdLoaded has closed the
                                    // dialog, so only the resume is needed.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }

                                @Override
                                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                                }

                                @Override
                                public void onRewardedVideoStarted(MaxAd ad) {
                                }

                                @Override
                                public void onRewardedVideoCompleted(MaxAd ad) {
                                }
                            });
                            rewardedAd.loadAd();

                            break;

                        case "startapp":
                            // One StartAppAd per call.
                            StartAppAd startAppAd = new StartAppAd(activity);
                            // AdMode.REWARDED_VIDEO requests a rewarded video rather than the
                            // default format used in the interstitial switch.
                            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                                @Override
                                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                    dismissLoadingDialog(activity);
                                    startAppAd.showAd(new AdDisplayListener() {
                                        @Override
                                        public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }

                                        @Override
                                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                        }

                                        // A click does nothing here; onReceiveAd has already
                                        // closed the dialog.
                                        @Override
                                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                                        }

                                        @Override
                                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                            RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                        }
                                    });
                                }

                                @Override
                                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                                    dismissLoadingDialog(activity);
                                    // Nothing received: close the dialog, then resume after 1000
                                    // ms.
                                    RequestHelper.mainHandler(activity).postDelayed(() -> listener.onClick(title, message, time), 1000);
                                }
                            });
                            startAppAd.setVideoListener(() -> {
                            });
                            break;
                    }
                }
            } else {
                // Ads are switched off in settings; the caller resumes at once, with no delay.
                dismissLoadingDialog(activity);
                listener.onClick(title, message, time);
            }
        } else {
            // With Constant.isAdDisabled set, the caller resumes at once, just as when ads are
            // switched off in settings.
            dismissLoadingDialog(activity);
            listener.onClick(title, message, time);
        }
    }


    /**
     * Sends the request without waiting: both callbacks are empty, so a failed or rejected log is
     * neither retried nor shown to the user.
     */
    public static void sendLog(String userId, String logMessage) {
        // RequestHelper.newRequest supplies the base JSON object that METHOD_NAME and PROFILE_ID
        // are added to.
        JsonObject jsObj = RequestHelper.newRequest(new Gson());
        jsObj.addProperty(Constant.METHOD_NAME, Constant.SEND_LOG);
        // The user id is sent under the PROFILE_ID key and the message under LOG_URL, with
        // METHOD_NAME set to SEND_LOG.
        jsObj.addProperty(Constant.PROFILE_ID, userId);

        // jsObj is turned into text only after serviceWith has been given it, on the next line.
        ApiInterface methodService = RequestHelper.serviceWith(jsObj, Constant.LOG_URL, logMessage, ApiInterface.class);
        // The request body is the JSON text passed through AppAPI.encodeBase64.
        Call<LogRP> call = methodService.log(AppAPI.encodeBase64(jsObj.toString()));
        call.enqueue(new Callback<LogRP>() {
            @Override
            public void onResponse(@NonNull Call<LogRP> call, @NonNull Response<LogRP> response) {
            }

            @Override
            public void onFailure(@NonNull Call<LogRP> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Delegates straight to sendLog with the same two arguments.
     */
    public static void logUserAction(String userId, String logMessage) {
        sendLog(userId, logMessage);
    }

    // open browser
    public final void openUrl(String url) {
        // Any exception while starting the view intent, including the ActivityNotFoundException
        // raised when no app can handle the URL, ends in the toast below.
        try {
            startActivityWithLog(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // The error toast is the only result of a failed open; nothing is logged.
            showToast(activity.getString(R.string.error_open_in_browser));
        }
    }

    // submit to SecureWorld
    public final void submitSecureWorld(String userId) {
        // Builds the request on the same base object as sendLog, but with the
        // SUBMIT_TO_SECUREWORLD method.
        JsonObject jsObj = RequestHelper.newRequest(new Gson());
        jsObj.addProperty(Constant.METHOD_NAME, Constant.SUBMIT_TO_SECUREWORLD);
        // Here PROFILE_ID and the user id go to serviceWith as its key and value, whereas sendLog
        // adds PROFILE_ID to jsObj itself.
        ApiInterface methodService = RequestHelper.serviceWith(jsObj, Constant.PROFILE_ID, userId, ApiInterface.class);
        Call<SubmitSecureWorldRP> call = methodService.submitSecureWorld(AppAPI.encodeBase64(jsObj.toString()));
        call.enqueue(new Callback<SubmitSecureWorldRP>() {
            @Override
            public void onResponse(@NonNull Call<SubmitSecureWorldRP> call,
                                   @NonNull Response<SubmitSecureWorldRP> response) {
                // Retrofit's body() is null for a non-2xx reply or an empty body, and that case
                // sends control into the catch block below.
                SubmitSecureWorldRP resp = response.body();

                String status = null;
                String msg = null;
                // A success status shows nothing; any other shows the server's message in a dialog,
                // as does this block throwing, for example when the status is null.
                try {
                    // requireNonNull throws NullPointerException on a null body, which skips the
                    // status check.
                    Objects.requireNonNull(resp);
                    status = resp.getStatus();
                    if (status.equals(Constant.SUCCESS)) {

                    } else {
                        showMessageDialog(resp.getMessage());
                    }
                } catch (Exception e) {
                    Log.d(Constant.SUBMIT_TO_SECUREWORLD + Constant.EXCEPTION, e.toString());
                    Objects.requireNonNull(resp);
                    msg = resp.getMessage();
                    showMessageDialog(msg);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubmitSecureWorldRP> call, @NonNull Throwable t) {
                // Network or conversion failures land here; the throwable is logged under
                // SUBMIT_TO_SECUREWORLD plus FAILED.
                Log.e(Constant.SUBMIT_TO_SECUREWORLD + Constant.FAILED, t.toString());
                // A fixed server_not_response string is shown instead of a server message, because
                // there is no reply to read one from.
                showMessageDialog(activity.getResources().getString(R.string.server_not_response));
            }
        });
    }

    // show message dialog
    public final void showMessageDialog(String message) {
        // No dialog is built while the activity is finishing, because a dialog cannot be shown on
        // a window that is going away.
        if (!activity.isFinishing()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            // The message is parsed as HTML, so tags in it render as formatting.
            // setCancelable(false) leaves the OK button as the only way to close the dialog, and
            // its click simply cancels it.
            builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(activity.getString(R.string.okay_bt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The dialog is built and shown each time; nothing is stored, so repeated calls stack
            // several dialogs.
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    // show message dialog with a colored title
    public final void showColoredMessageDialog(int color, String title, String message) {
        // Same finishing check as showMessageDialog, for the same reason.
        if (!activity.isFinishing()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            // The int colour is written in decimal: colour 255, title Error and message Try again
            // give <font color=255><b>Error</b> </font><br>Try again.
            String mess = "<font color=" + color + "><b>" + title
                    + "</b> </font><br>" + message;
            builder.setMessage(Html.fromHtml(mess)).setCancelable(false).setPositiveButton(activity.getString(R.string.okay_bt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    // check internet connection status
    public final boolean isNetworkConnected() {
        // The ConnectivityManager comes from the activity's system services on each call; nothing
        // is cached.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting also gives false, because isConnected is
        // required.
        return networkInfo != null && networkInfo.isConnected();
    }

    // show toast
    public final void showToast(String message) {
        // LENGTH_LONG for every message shown through this helper.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    // load content
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadHtmlContent(WebView mWebView, String headerText) {
        // A transparent background lets the screen behind show through the rendered text.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setFocusableInTouchMode(false);
        // With focus turned off, the WebView does not take focus or key input away from other
        // views.
        mWebView.setFocusable(false);
        // Sets the default encoding to UTF-8 for this WebView's settings.
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        String text;
        // JavaScript is on, and scripts in the loaded content may open new windows without a user
        // gesture.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        boolean isDarkModeEnable;
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits.
        // UI_MODE_NIGHT_UNDEFINED falls to default and gets the light colours.
        switch (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                isDarkModeEnable = true;
                break;
            case Configuration.UI_MODE_NIGHT_NO:
            default:
                isDarkModeEnable = false;
                break;
        }
        // headerText is inserted into the body as raw HTML, without escaping. The style block
        // takes its text and link colours from the dark or light Constant values chosen above, and
        // its font-family names the font Font.
        text = "<html><head>"
                + "<style type=\"text/css\">body{\n      font-family: 'Font', serif;\n      font-size: medium;\n      text-align: justify;\n      color:"
                + (isDarkModeEnable ? Constant.TEXT_COLOR_DARK : Constant.TEXT_COLOR) + "}\na { color:"
                + (isDarkModeEnable ? Constant.LINK_COLOR_DARK : Constant.LINK_COLOR) + "text-decoration:underline}\n" + "</style></head>"
                + "<body>"
                + headerText
                + "</body></html>";
        // A null base URL makes the page load with about:blank as its origin, and a null history
        // URL adds no separate history entry.
        mWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    /**
     * Delegates to loadHtmlContent with the same WebView and text.
     */
    public final void loadHtml(WebView mWebView, String headerText) {
        loadHtmlContent(mWebView, headerText);
    }

    // share text to the first app, falling back to the second one
    public final void shareText(String data) {
        // One intent is reused for both attempts; only its target package changes between them.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        try {
            // setPackage limits the intent to that single app; if the app is missing, starting it
            // throws ActivityNotFoundException, which triggers the fallback.
            sendIntent.setPackage(Constant.FACEBOOK_PACKAGE_NAME);
            sendIntent.putExtra(Intent.EXTRA_TEXT, data);
            // Only ActivityNotFoundException leads to the fallback; any other exception from this
            // first attempt reaches the caller.
            startActivityWithLog(activity, sendIntent);
        } catch (ActivityNotFoundException ex) {
            try {
                // Setting a new package retargets the same intent, and putExtra with the same key
                // replaces the text with the same value.
                sendIntent.setPackage(Constant.WHATS_APP_PACKAGE_NAME);
                sendIntent.putExtra(Intent.EXTRA_TEXT, data);
                startActivityWithLog(activity, sendIntent);
            } catch (Exception e) {
                // Any failure of the fallback, including that app being missing as well, ends in
                // the error_no_whatsapp toast.
                showToast(activity.getString(R.string.error_no_whatsapp));
            }
        }
    }

    // logs the call, then starts the activity unless the intent is null
    public static void startActivityWithLog(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no app matches, and this method does
        // not catch it, so openUrl and shareText wrap their calls in try blocks.
        activity.startActivity(intent);
    }
}
