/*
 * Shows the home screen, then loads its data for a logged-in user. onCreateView checks each
 * expected child view, binds the root and six of them, builds an AppHelper session object and
 * sizes the image slider from the display. onResume then takes one of three paths. Without a
 * network it shows an alert, and without a login it shows a toast and restarts at the login screen
 * in a cleared task. Otherwise it sends a token-bearing request whose reply goes to
 * HomeResponseCallback. activity and sessionManager are set in onCreateView and read in onResume,
 * so onResume relies on the view having been created first.
 */
package com.privonor.fancyquotesmaker.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.a_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.activity.LoginActivity;
import com.safedk.android.utils.Logger;

import a6.ApiClient;
import a6.ApiService;

import d6.HomeResponseCallback;

import java.util.Timer;

import t5.SliderAdapter;

import v5.HomeBinding;

import w5.AppConfig;
import w5.AppHelper;
import w5.RequestPayload;

public class HomeFragment extends Fragment {

    public static final int DEFAULT = 0;
    public HomeBinding binding;
    /**
     * Set from requireActivity() in onCreateView; onResume checks it for null before using the
     * session object.
     */
    public FragmentActivity activity;
    /**
     * Created and initialised in onCreateView; onResume uses it for the network check, the login
     * check, the token and user messages.
     */
    public AppHelper sessionManager;
    public Timer timer;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * construction has to happen on a thread that has one.
     */
    public final Handler handler = new Handler();
    public ViewPager sliderPager;
    public SliderAdapter sliderAdapter;
    public Runnable sliderRunnable;
    /**
     * Created in onCreateView and passed to the AppHelper constructor together with the activity.
     */
    public a_2 sliderCallbacks;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Bind the required child views; a missing one is reported by its resource name
        int missingId = R.id.cardDmd;
        MaterialCardView cardDmd = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardDmd);
        if (cardDmd != null) {
            missingId = R.id.cardSpin;
            MaterialCardView cardSpin = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSpin);
            if (cardSpin != null) {
                missingId = R.id.cardTotal;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardTotal) != null) {
                    missingId = R.id.cardTotalDmd;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardTotalDmd) != null) {
                        missingId = R.id.cardUser;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardUser) != null) {
                            missingId = R.id.con_main_home;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con_main_home) != null) {
                                missingId = R.id.nestedScrollView_home;
                                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView_home) != null) {
                                    missingId = R.id.slider_home;
                                    ViewPager sliderHome = (ViewPager) ViewBindings.findChildViewById(view, R.id.slider_home);
                                    if (sliderHome != null) {
                                        missingId = R.id.tv1;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                                            missingId = R.id.tv2;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv2) != null) {
                                                missingId = R.id.tvRemaining;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvRemaining) != null) {
                                                    missingId = R.id.tvTotal;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.tvTotal) != null) {
                                                        missingId = R.id.tvTotalCoin;
                                                        MaterialTextView tvTotalCoin = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTotalCoin);
                                                        if (tvTotalCoin != null) {
                                                            missingId = R.id.tvTotalDmd;
                                                            MaterialTextView tvTotalDmd = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTotalDmd);
                                                            if (tvTotalDmd != null) {
                                                                missingId = R.id.tvTotalInfo;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTotalInfo) != null) {
                                                                    missingId = R.id.tvTotalInfoD;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTotalInfoD) != null) {
                                                                        missingId = R.id.tvUserName;
                                                                        MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                                        if (tvUserName != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            binding = new HomeBinding(root, cardDmd, cardSpin, sliderHome,
                                                                                    tvTotalCoin, tvTotalDmd, tvUserName);
                                                                            // Stored for onResume, which runs after this in the
                                                                            // fragment lifecycle.
                                                                            activity = requireActivity();
                                                                            sliderCallbacks = new a_2();
                                                                            sessionManager = new AppHelper(activity, sliderCallbacks);
                                                                            // init runs before the session object's context is
                                                                            // used below to reach the window service.
                                                                            sessionManager.init();

                                                                            sliderPager = binding.sliderHome;
                                                                            // Width and height come from two separate reads of
                                                                            // the default display's metrics; only widthPixels of
                                                                            // the first and heightPixels of the second are used.
                                                                            WindowManager w = (WindowManager) sessionManager.context.getSystemService(Context.WINDOW_SERVICE);
                                                                            DisplayMetrics metrics = new DisplayMetrics();
                                                                            w.getDefaultDisplay().getMetrics(metrics);
                                                                            Point size = new Point();
                                                                            size.x = metrics.widthPixels;
                                                                            WindowManager windowManager = (WindowManager) sessionManager.context.getSystemService(Context.WINDOW_SERVICE);
                                                                            DisplayMetrics display = new DisplayMetrics();
                                                                            windowManager.getDefaultDisplay().getMetrics(display);
                                                                            size.y = display.heightPixels;
                                                                            // Integer division: on a 1080 by 2400 pixel display
                                                                            // the slider becomes 1080 wide and 2400 / 4 - 100 =
                                                                            // 500 pixels tall.
                                                                            int height = size.y / 4 - 100;
                                                                            sliderPager.setLayoutParams(new RelativeLayout.LayoutParams(size.x, height));
                                                                            // The page gap is ten units scaled by horizontal
                                                                            // physical dpi over 160: with xdpi 480 that is 480 /
                                                                            // 160 * 10 = 30 pixels between pages.
                                                                            sliderPager.setPageMargin(Math.round(requireActivity().getResources().getDisplayMetrics().xdpi / 160.0F * 10));
                                                                            // With clipping off, the 70-pixel side padding below
                                                                            // lets the neighbouring slider pages show at the
                                                                            // left and right edges; the padding is in raw
                                                                            // pixels, not dp.
                                                                            sliderPager.setClipToPadding(false);
                                                                            sliderPager.setPadding(70, 0, 70, 0);

                                                                            AnimationUtils.loadLayoutAnimation(activity,
                                                                                    R.anim.layout_animation_fall_down);

                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        // AppHelper.setup is called with the activity field before that field is checked for null.
        AppHelper.setup(activity);
        if (activity != null) {
            // Outcomes: no network shows an alert; network but no login shows a toast and opens
            // the login screen; network and login sends the home request.
            if (sessionManager.isNetworkAvailable()) {
                if (sessionManager.isLoggedIn()) {
                    String codes = sessionManager.getToken();
                    if (activity != null) {
                        // Gson turns an empty RequestPayload into a tree, and the cast assumes it
                        // serialises to a JSON object. The type and token properties are added to
                        // it, replacing any members of the same name.
                        JsonObject requestObject = (JsonObject) new Gson().toJsonTree(new RequestPayload());
                        requestObject.addProperty(AppConfig.KEY_TYPE, AppConfig.TYPE_VALUE);
                        requestObject.addProperty(AppConfig.KEY_TOKEN, codes);
                        // The request is queued asynchronously, so onResume returns at once and
                        // HomeResponseCallback receives this fragment to handle the reply later.
                        ApiClient.getClient().create(ApiService.class)
                                .submit(RequestPayload.wrap(requestObject.toString()))
                                .enqueue(new HomeResponseCallback(this));
                    }
                } else {
                    sessionManager.showToast(getString(R.string.please_login));
                    // NEW_TASK together with CLEAR_TASK starts login in a fresh task and finishes
                    // the existing activities, so Back does not return to this screen.
                    logAndStartActivity(this, new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            } else {
                sessionManager.showAlert(getString(R.string.internet_connection));
            }
        }
        // The superclass onResume is called only after the request has been queued or the redirect
        // started.
        super.onResume();
    }

    /**
     * Logs the call, then starts the activity through the given fragment; a null intent is still
     * logged but starts nothing.
     */
    public static void logAndStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        fragment.startActivity(intent);
    }
}
