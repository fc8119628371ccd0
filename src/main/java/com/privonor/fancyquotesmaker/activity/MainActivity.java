/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one fragment container. onCreate
 * inflates the layout into the static binding, links the drawer toggle, opens HomeFragment and,
 * when the ad network is admob, runs a GDPR consent check before showing the banner. Drawer
 * selections either clear the back stack and replace the fragment in main_container, start another
 * activity, or log out; toolbar menu items open search or notifications the same way. Back closes
 * the drawer first, then pops fragments, and at the root needs two presses within two seconds to
 * leave. checkNavItem reads the static binding, so onCreate must have run first.
 */
package com.privonor.fancyquotesmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.ixidev.gdpr.GDPRChecker;
import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.ActivityMainBinding;
import com.privonor.fancyquotesmaker.fragments.AllCategoryFragment;
import com.privonor.fancyquotesmaker.fragments.AllCouponsFragment;
import com.privonor.fancyquotesmaker.fragments.AllDealsFragment;
import com.privonor.fancyquotesmaker.fragments.HistoryFragment;
import com.privonor.fancyquotesmaker.fragments.HomeFragment;
import com.privonor.fancyquotesmaker.fragments.NotificationFragment;
import com.privonor.fancyquotesmaker.fragments.ProfileFragment;
import com.privonor.fancyquotesmaker.fragments.ReferralFragment;
import com.privonor.fancyquotesmaker.fragments.SearchFragment;
import com.privonor.fancyquotesmaker.fragments.SettingFragment;
import com.privonor.fancyquotesmaker.include.BannerAds;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.include.FunctionCallbacks;
import com.privonor.fancyquotesmaker.storage.SharedPref;
import com.safedk.android.utils.Logger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static so checkNavItem can reach the navigation menu without an instance; it holds the
     * binding of the most recently created MainActivity.
     */
    public static ActivityMainBinding binding;
    public static NavigationView navigationView;
    public Function function;
    /**
     * Set by the first back press at the root and cleared 2000 ms later; while true, the next back
     * press leaves the activity.
     */
    public boolean exitPending = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All callbacks are empty; logout below talks to Google and Facebook directly instead of
        // going through Function.
        function = new Function(this, new FunctionCallbacks() {

            @Override
            public void onGoogleLoginSuccess(String personName, String personEmail, String personId, String personPhotoUrl) {
            }

            @Override
            public void onGoogleLoginError(String message) {

            }

            @Override
            public void onFbLoginSuccess(String id, String name, String email) {

            }

            @Override
            public void onFbLoginCancel() {

            }

            @Override
            public void onFbLoginError(String message) {

            }

            @Override
            public void onLoginSignUpSuccess(String message) {

            }

            @Override
            public void onLoginSignUpFailed(String message) {

            }
        });
        binding.toolbar.toolbar.setTitle(getResources().getString(R.string.app_name));

        Function.setFullscreenStatusBar(this);
        setSupportActionBar(binding.toolbar.toolbar);

        // The toggle links drawer and toolbar so the navigation button opens the drawer; syncState
        // matches the icon to the drawer's current state before the custom ic_menu icon replaces
        // it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();

        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_menu);

        navigationView = binding.navigationView;
        navigationView.setNavigationItemSelectedListener(this);

        // Home is added without a back stack entry, so it is the root that the back press logic
        // treats as an empty stack; position 0 in the drawer menu is marked to match.
        showHome();
        checkNavItem(0);

        // Both branches show the banner; only the admob branch runs the consent check first.
        if (Constant.appSettings.getAdNetwork().equals("admob")) {
            // Configure the GDPR consent check with the privacy policy and publisher id
            new GDPRChecker().withContext(this).withPrivacyUrl(Constant.appSettings.getPrivacyPolicyUrl())
                    .withPublisherIds(Constant.appSettings.getPublisherId()).check();
            BannerAds.showBanner(this, binding.bannerAd.adContainer);
        } else {
            BannerAds.showBanner(this, binding.bannerAd.adContainer);
        }
    }

    public final void showHome() {
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost that the change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeFragment(), getResources().getString(R.string.app_name)).commitAllowingStateLoss();
    }


    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Flips the tapped item's checked state; each branch then marks an item by position
        // through checkNavItem.
        item.setChecked(!item.isChecked());
        binding.drawer.closeDrawers();

        // The number given to checkNavItem is the item's position in the drawer menu, not its id;
        // for example nav_profile is 1 and nav_setting is 10, so reordering the menu layout means
        // updating these numbers.
        switch (item.getItemId()) {
            case R.id.nav_home:
                checkNavItem(0);
                popAllFragments();
                showHome();
                break;
            case R.id.all_category:
                checkNavItem(2);
                popAllFragments();
                // Each fragment is added to the back stack with the app name as both its tag and
                // entry name; onBackPressed reads that tag back as the toolbar title.
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AllCategoryFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.all_deals:
                checkNavItem(3);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AllDealsFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.all_coupons:
                checkNavItem(4);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AllCouponsFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.group_chat:
                checkNavItem(5);
                // Activity entries leave the current fragment and back stack untouched.
                startActivitySafely(MainActivity.this, new Intent(MainActivity.this, GroupChatActivity.class));
                break;
            case R.id.rate_us:
                checkNavItem(6);
                startActivitySafely(MainActivity.this, new Intent(MainActivity.this, SupportChatActivity.class));
                break;
            case R.id.history:
                checkNavItem(7);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HistoryFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.buy_subscription:
                checkNavItem(8);
                startActivitySafely(MainActivity.this, new Intent(MainActivity.this, ActivityBuyPack.class));
                break;
            case R.id.invite_friend:
                checkNavItem(9);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ReferralFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.nav_setting:
                checkNavItem(10);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new SettingFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.nav_profile:
                checkNavItem(1);
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ProfileFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.nav_logout:
                // Every logout branch clears prefLogin, opens LoginActivity and calls
                // finishAffinity so back cannot return to this screen; the Google branch waits for
                // signOut to complete before doing so.
                if (Constant.appSettings.getLoginType().equals(Constant.googleLoginType)) {
                    GoogleSignInClient mGoogleSignInClient;
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                    mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                    // Passing the activity scopes the listener to its lifecycle, as Play services
                    // tasks do for activity-bound listeners.
                    mGoogleSignInClient.signOut().addOnCompleteListener(this, task -> {
                        SharedPref.setBoolean("prefLogin", false);
                        startActivitySafely(MainActivity.this, new Intent(MainActivity.this, LoginActivity.class));
                        finishAffinity();
                    });
                } else if (Constant.appSettings.getLoginType().equals(Constant.facebookLoginType)) {
                    LoginManager.getInstance().logOut();
                    SharedPref.setBoolean("prefLogin", false);
                    startActivitySafely(MainActivity.this, new Intent(this, LoginActivity.class));
                    finishAffinity();
                } else {
                    SharedPref.setBoolean("prefLogin", false);
                    startActivitySafely(MainActivity.this, new Intent(this, LoginActivity.class));
                    finishAffinity();
                }
                break;
        }
        return true;
    }

    @Override
    public final void onStart() {
        // The ad SDK is initialised on every start, before the superclass call.
        function.initAdSdk();
        super.onStart();
    }

    /**
     * popBackStack only queues a pop, so the count read in the loop condition stays fixed and one
     * pop is queued per entry; with 3 entries, 3 pops are queued and run ahead of the replace that
     * each caller commits next.
     */
    public final void popAllFragments() {
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onBackPressed() {
        // An open drawer takes priority and only closes; no fragment is popped.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            // A second press while exitPending is set lets the default back handling finish the
            // activity.
            if (exitPending) {
                super.onBackPressed();
                return;
            }
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                // The tag of the last fragment in the manager's list becomes the toolbar title
                // before the pop; every fragment here is tagged with the app name.
                String tag = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1).getTag();
                if (tag != null) {
                    binding.toolbar.toolbar.setTitle(tag);
                }
                super.onBackPressed();
            } else {
                // First press at the root only warns: pressing at 0 s sets the flag, a press at
                // 1.5 s exits, while a press at 2.5 s finds the flag cleared and shows the toast
                // again.
                exitPending = true;
                function.showToast(getResources().getString(R.string.press_again_for_exit));
                // The no-argument Handler uses the current thread's looper, here the main thread,
                // so the flag is reset on the UI thread.
                new Handler().postDelayed(() -> exitPending = false, 2000L);
            }
        }
    }

    /**
     * Writes a SafeDK debug log line, then starts the intent; a null intent is ignored instead of
     * passed on.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Static and driven by the static binding; pos must be a valid index into the drawer menu's
     * top-level items.
     */
    public static void checkNavItem(int pos) {
        binding.navigationView.getMenu().getItem(pos).setChecked(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Search is placed on top of the current back stack without clearing it, while
            // notifications clear the stack first like the drawer entries.
            case R.id.nav_search:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new SearchFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
            case R.id.nav_notification:
                popAllFragments();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new NotificationFragment(), getResources().getString(R.string.app_name)).addToBackStack(getResources().getString(R.string.app_name)).commitAllowingStateLoss();
                break;
        }
        // Reports every item as handled, including ids not matched above.
        return true;
    }
}
