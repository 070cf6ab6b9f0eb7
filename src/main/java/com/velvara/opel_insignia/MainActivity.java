package com.velvara.opel_insignia;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Hosts the drawer navigation, a web fragment in frame_container, and banner, interstitial and
 * rewarded ads.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private NavigationView navigationView;
    private WebFragment webFragment;
    public boolean backPressed = false;
    public Timer timer;
    private boolean openedFromLink = false;
    private boolean webFragmentActive = false;
    private RewardedVideoAd rewardedAd;
    SharedPreferences preferences;

    /**
     * If the rewarded ad is not ready yet, the request is remembered and the ad is loaded, so the
     * load listener can show it once it arrives.
     */
    private void showRewardedAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
            rewardPending = false;
        } else {
            rewardPending = true;
            loadRewardedAd();
        }
    }

    /**
     * Set when the user asked for the rewarded ad before it had loaded; cleared once it is shown.
     */
    private boolean rewardPending = false;

    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.rewarded_ad_unit_id),
                new AdRequest.Builder().build());
    }

    private void openSearch() {
        Intent i = new Intent(this, SearchActivity.class);
        startActivity(i);
    }

    private void showGratuityDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_message_gratuity_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showRewardedAd();
                    }
                }).show();
    }

    private InterstitialAd interstitialAd;

    /**
     * Rewarded ad listener; only the loaded and closed callbacks act, the rest are left empty.
     */
    private RewardedVideoAdListener rewardListener = new
            RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // Show the ad once it has loaded if the user already asked for it
                    if (rewardPending && rewardedAd.isLoaded()) {
                        rewardPending = false;
                        rewardedAd.show();
                    }
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoStarted() {
                }

                // Reloads so that a later request finds a ready ad.
                @Override
                public void onRewardedVideoAdClosed() {
                    loadRewardedAd();
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                }

                @Override
                public void onRewardedVideoCompleted() {
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                }
            };

    /**
     * Posts the stored FCM token, longitude and app version to the server, but only when a token
     * has been stored.
     */
    private void uploadUserData() {
        Log.d("MainActivity", "Start update data to server...");
        String lastLongitude = preferences.getString("longitude", null);
        String appVersion = preferences.getString("appVersion", null);
        String fcmToken = preferences.getString("fcm_token", null);

        if (fcmToken != null) {
            List<NameValuePair> postData = new ArrayList<>(1);
            postData.add(new BasicNameValuePair(getString(R.string.db_field_token),
                    fcmToken));
            // A missing longitude or version is sent as the text "null".
            postData.add(new BasicNameValuePair(getString(R.string.db_field_longitude),
                    String.valueOf(lastLongitude)));
            postData.add(new BasicNameValuePair(getString(R.string.db_field_appversion),
                    String.valueOf(appVersion)));
            PostDataTask postDataTask = new PostDataTask(null, this,
                    getString(R.string.server_url), postData, false);
            postDataTask.execute();
        }
    }

    /**
     * Reuses the shared webFragment and adds the transaction to the back stack so Back returns to
     * the previous screen.
     */
    public void openUrl(String uri) {
        Bundle bundle = new Bundle();
        bundle.putString("type", getString(R.string.interactive_type));
        bundle.putString("url", uri);
        webFragment.setArguments(bundle);
        webFragment.setUrl(uri);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, webFragment).addToBackStack(null).commit();
        setTitle(R.string.home_label);
    }

    /**
     * Drawer item handler. Gratuity and settings return early; every other item replaces the
     * container and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Fragment fragment = null;
        String fragmentTag = null;

        // Reset first; only the home item sets it back to true.
        webFragmentActive = false;
        int id = menuItem.getItemId();

        if (id == R.id.gratuity) {
            showGratuityDialog();
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);

            return true;
        }

        if (id == R.id.home) {
            Bundle arguments = new Bundle();
            arguments.putInt("item_position", 0);
            arguments.putString("type", getString(R.string.home_type));
            arguments.putString("url", getString(R.string.home_url));
            webFragment.setArguments(arguments);
            fragment = webFragment;
            webFragmentActive = true;
            fragmentTag = "FragmentWebInteractive";
        } else if (id == R.id.about_us) {
            fragment = new FavoritesFragment();
            fragmentTag = "FragmentWebInteractive";
        } else if (id == R.id.nav_1) {
            Intent i = new Intent(getBaseContext(), SettingsActivity.class);
            startActivity(i);
            return true;
        } else if (id == R.id.nav_3) {
            Bundle arguments = new Bundle();
            arguments.putString("type", getString(R.string.interactive_type));
            arguments.putString("url", getString(R.string.interactive_url));
            fragment = new WebFragment();
            fragment.setArguments(arguments);
            fragmentTag = "FragmentWebInteractive";
        } else if (id == R.id.nav_4) {
            Bundle arguments = new Bundle();
            arguments.putString("type", getString(R.string.credits_type));
            arguments.putString("url", getString(R.string.credits_url));
            fragment = new WebFragment();
            fragment.setArguments(arguments);
            fragmentTag = "FragmentWebInteractive";
        }
        // Every branch uses the same tag, so onBackPressed always finds the current fragment by
        // that tag. An id matching no branch leaves fragment null here.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment, fragmentTag).addToBackStack(null).commit();
        setTitle(menuItem.getTitle());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    public void checkNavigationItem(int item) {
        navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().getItem(item).setChecked(true);
    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // An open drawer is closed, but handling continues, so one press also acts on the web
        // content.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);

        Fragment fragment =
                getSupportFragmentManager().findFragmentByTag("FragmentWebInteractive");
        if (fragment instanceof WebFragment) {
            WebFragment frag = (WebFragment) fragment;
            // Web history comes first; when it is exhausted, any page other than index.html is
            // replaced with the local index page.
            if (frag.canGoBack()) {
                frag.goBack();
                return;
            } else if (!frag.getUrl().endsWith("index.html")) {
                Bundle args = new Bundle();
                args.putString("url", "file:///android_asset/index.html");
                WebFragment webFragment = new WebFragment();
                webFragment.setArguments(args);
                // The replacement also becomes the activity's webFragment, so openUrl and onPause
                // use the new instance.
                fragment = this.webFragment = webFragment;
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment, "FragmentWebInteractive").commit();
                webFragmentActive = true;
                return;
            }
        }
        // Two presses within 1500 ms finish the activity; the first only shows a toast and arms
        // the flag.
        if (backPressed)
            finish();
        else {
            // With a web fragment in front, the first press leaves the back stack untouched and
            // only arms the exit.
            if (!webFragmentActive) {
                super.onBackPressed();
            }

            // A second back press within the delay closes the activity
            backPressed = true;
            Toast.makeText(this, getString(R.string.text_back), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    backPressed = false;
                }
            }, 1500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The rtl_version resource is compared as the string "true" to switch the whole window to
        // right-to-left.
        if (getString(R.string.rtl_version).equals("true"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawer(GravityCompat.START);
                else
                    drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        Intent intent = getIntent();
        // A non-empty "link" extra opens that link in place of the saved or home page.
        if (intent.getExtras() != null && intent.getExtras().getString("link",
                null) != null && !intent.getExtras().getString("link",
                null).equals("")) {
            openedFromLink = true;
            String url;
            if (intent.getExtras().getString("link").contains("http"))
                url = intent.getExtras().getString("link");
            else
                url = "http://" + intent.getExtras().getString("link");
            Bundle arguments = new Bundle();
            arguments.putString("type", "url");
            arguments.putString("url", url);
            webFragment = new WebFragment();
            webFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, webFragment, "FragmentWebInteractive").commit();
            webFragmentActive = true;
        } else if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            boolean saveLastPage = preferences.getBoolean("pref_save_last_page", true);
            String lastUri = null;
            int lastScroll = 0;
            if (saveLastPage) {
                lastUri = preferences.getString("last_uri", null);
                lastScroll = preferences.getInt("last_scroll", 0);
            }
            // Falls back to the home URL when saving is off or nothing was saved; scroll then
            // stays 0.
            if (lastUri == null)
                lastUri = getString(R.string.home_url);
            arguments.putString("type", getString(R.string.home_type));
            arguments.putString("url", lastUri);
            arguments.putInt("scroll", lastScroll);
            webFragment = new WebFragment();
            webFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, webFragment, "FragmentWebInteractive").commit();
            webFragmentActive = true;
        } else if (getSupportFragmentManager().findFragmentByTag("FragmentWebInteractive") instanceof WebFragment) {
            // Recreated with saved state: the restored page becomes the activity's webFragment.
            webFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag("FragmentWebInteractive");
            webFragmentActive = true;
        } else {
            // Recreated with another screen in front: the page saved at the last pause stands in.
            webFragment = new WebFragment();
            webFragment.setUrl(preferences.getString("last_uri", getString(R.string.home_url)));
        }

        AdView homeBanner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("android_studio:ad_template").build();
        homeBanner.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        // The interstitial delay timer exists only between onCreate and onPause; onPause cancels
        // it and sets it to null.
        timer = new Timer();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial after the configured delay once it has loaded
                if (timer != null) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on a background thread, so the ad is shown on the UI
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showInterstitial();
                                }
                            });
                        }
                    }, Integer.parseInt(getString(R.string.admob_interstiial_delay)));
                }
            }
        });

        uploadUserData();

        // Initialisation comes before fetching the rewarded ad instance and attaching the
        // listener, and the first load follows both.
        MobileAds.initialize(this, getString(R.string.rewarded_ad_unit_id));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(rewardListener);
        loadRewardedAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        rewardedAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.actionSearch:
                openSearch();
                return true;
            case R.id.share_button:
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String message = getString(R.string.share_text) + "\n";
                    message = message + getString(R.string.share_link) + "\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saves the current page and scroll for the next start unless it is the error page, so an
        // error is never restored.
        if (preferences.getBoolean("pref_save_last_page", true)) {
            String currentUri = webFragment.getUrl();
            boolean isErrorPage = currentUri.endsWith("error.html");

            if (!isErrorPage) {
                preferences.edit().putString("last_uri", currentUri)
                        .putInt("last_scroll", webFragment.getScroll()).apply();
            }
        }

        if (timer != null) {
            // A cancelled Timer cannot be reused, so the field is set to null; a pending
            // interstitial will not be shown after the pause.
            timer.cancel();
            timer = null;
        }

        rewardedAd.pause(this);
    }

    @Override
    public void onResume() {
        // The rewarded ad is resumed before the activity resumes and paused in onPause after it,
        // mirroring that order.
        rewardedAd.resume(this);
        super.onResume();
    }
}
