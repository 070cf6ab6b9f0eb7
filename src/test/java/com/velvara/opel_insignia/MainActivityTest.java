package com.velvara.opel_insignia;

import static com.velvara.opel_insignia.Pages.ASSETS;
import static com.velvara.opel_insignia.Pages.idle;
import static com.velvara.opel_insignia.Pages.page;
import static com.velvara.opel_insignia.Pages.string;
import static com.velvara.opel_insignia.Pages.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TAG = "FragmentWebInteractive";
    /**
     * The default shared preferences, where MainActivity keeps last_uri and pref_save_last_page.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Lets queued main-thread work, such as fragment changes, finish before the screen is
        // read.
        idle();
        return controller;
    }

    /** Opens the page in the main screen's web page and leaves the app. */
    private void leaveOn(String url, int scroll) {
        ActivityController<MainActivity> controller = start(null);
        WebFragment page = page(controller.get(), TAG);
        WebView webView = loaded(page);
        page.setUrl(url);
        webView.scrollTo(0, scroll);
        // Leaving through pause, stop and destroy saves the page and its scroll for the next
        // start.
        controller.pause().stop().destroy();
    }

    private void tapDrawerItem(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(position).performClick();
        idle();
    }

    @Test
    public void splashOpensTheHomePageAfterItsDelay() throws Exception {
        long started = System.currentTimeMillis();
        MainActivity main = Start.launch();
        // The splash waits at least splash_delay milliseconds, a string resource parsed as an int.
        assertTrue(System.currentTimeMillis() - started >= Integer.parseInt(string(R.string.splash_delay)));
        assertEquals(string(R.string.home_url), page(main, TAG).getUrl());
    }

    @Test
    public void lastPageOpensAgainAtItsScroll() {
        leaveOn(ASSETS + "pritcha/zvezdy.html", 120);
        WebFragment page = page(start(null).get(), TAG);
        assertEquals(ASSETS + "pritcha/zvezdy.html", page.getUrl());
        // getScroll reads the web view, so the page must load before the restored 120 shows.
        loaded(page);
        assertEquals(120, page.getScroll());
    }

    @Test
    public void errorPageAndSettingOffAreNotSaved() {
        leaveOn(ASSETS + "pritcha/zvezdy.html", 0);
        // The error page is never stored as the last page, so the earlier page stays.
        leaveOn(ASSETS + "error.html", 0);
        assertEquals(ASSETS + "pritcha/zvezdy.html", preferences.getString("last_uri", null));

        // With saving off, leaving stores nothing and the next start opens home.
        preferences.edit().putBoolean("pref_save_last_page", false).apply();
        leaveOn(ASSETS + "credits.html", 0);
        assertEquals(ASSETS + "pritcha/zvezdy.html", preferences.getString("last_uri", null));
        assertEquals(string(R.string.home_url), page(start(null).get(), TAG).getUrl());
    }

    @Test
    public void recreatedScreenStillSavesItsPageAndArmsTheExit() {
        ActivityController<MainActivity> controller = start(null);
        // A recreated activity still writes last_uri when it pauses.
        controller.recreate().pause().resume();
        assertEquals(string(R.string.home_url), preferences.getString("last_uri", null));
        controller.get().onBackPressed();
        // The first back on the home page only warns and does not finish.
        assertFalse(controller.get().isFinishing());

        controller.get().findViewById(R.id.fab).performClick();
        tapDrawerItem(controller.get(), 1);
        // Favorites is not a web page, so the saved page stays home.
        controller.recreate().pause();
        assertEquals(string(R.string.home_url), preferences.getString("last_uri", null));
    }

    @Test
    public void linkExtraOpensTheLink() {
        Intent intent = new Intent().putExtra("link", "example.org/page");
        assertEquals("http://example.org/page", page(start(intent).get(), TAG).getUrl());
        intent.putExtra("link", "https://example.org/");
        assertEquals("https://example.org/", page(start(intent).get(), TAG).getUrl());
    }

    @Test
    public void toolbarButtonAndFabOpenAndCloseTheDrawer() {
        MainActivity main = start(null).get();
        View drawer = main.findViewById(R.id.nav_view);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.findViewById(R.id.toolbar).findViewsWithText(found, string(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The toolbar's drawer button is found by its content description.
        View toolbarButton = found.get(0);
        assertFalse(drawer.isShown());
        toolbarButton.performClick();
        assertTrue(drawer.isShown());
        toolbarButton.performClick();
        assertFalse(drawer.isShown());
        main.findViewById(R.id.fab).performClick();
        assertTrue(drawer.isShown());
        main.findViewById(R.id.fab).performClick();
        assertFalse(drawer.isShown());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = start(null).get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.findViewById(R.id.fab).performClick();
        // Position 1 opens favorites, which takes the page's place under the same tag.
        tapDrawerItem(main, 1);
        assertTrue(main.getFragmentManager().findFragmentByTag(TAG) instanceof FavoritesFragment);
        assertEquals(string(R.string.favorites_label), main.getTitle().toString());
        // Tapping an item closes the drawer.
        assertFalse(nav.isShown());

        // Drawer positions: 0 home, 1 favorites, 2 settings, 3 interactive, 4 credits, 5 a dialog.
        tapDrawerItem(main, 3);
        assertEquals(string(R.string.interactive_url), page(main, TAG).getUrl());
        tapDrawerItem(main, 4);
        assertEquals(string(R.string.credits_url), page(main, TAG).getUrl());
        tapDrawerItem(main, 0);
        assertEquals(string(R.string.home_url), page(main, TAG).getUrl());
        assertTrue(nav.getMenu().getItem(0).isChecked());
        assertEquals(string(R.string.home_label), main.getTitle().toString());

        tapDrawerItem(main, 2);
        // Settings opens as its own activity, not as a fragment.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tapDrawerItem(main, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backGoesThroughHistoryThenHomeThenExits() {
        MainActivity main = start(null).get();
        WebFragment page = page(main, TAG);
        WebView webView = loaded(page);
        page.setUrl(ASSETS + "pritcha/kuvshin.html");
        shadowOf(webView).pushEntryToHistory(ASSETS + "pritcha/kuvshin.html");
        // Back goes through the web view's history first.
        main.onBackPressed();
        assertEquals(string(R.string.home_url), page.getUrl());

        page.setUrl(ASSETS + "credits.html");
        // With no history left, back from any other page opens home.
        main.onBackPressed();
        assertEquals(ASSETS + "index.html", page(main, TAG).getUrl());

        main.onBackPressed();
        // On home, the first back only shows a toast.
        assertEquals(string(R.string.text_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 1600 ms the exit window has passed, so the next back warns again and only the back
        // after that exits.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuOpensSearchAndShares() {
        MainActivity main = start(null).get();
        shadowOf(main).clickMenuItem(R.id.actionSearch);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.share_button);
        // The send intent is wrapped in a chooser and carried as its EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is share_text and then share_link, each followed by a newline.
        assertEquals(string(R.string.share_text) + "\n" + string(R.string.share_link) + "\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsCheckboxSwitchesSavingAndUpReturns() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        android.preference.CheckBoxPreference box = (android.preference.CheckBoxPreference)
                settings.findPreference("pref_save_last_page");
        // Saving is on by default.
        assertTrue(box.isChecked());
        // Clicking row 0 toggles the box and writes false under the key MainActivity reads.
        settings.getListView().performItemClick(null, 0, 0);
        assertFalse(preferences.getBoolean("pref_save_last_page", true));
        // The up arrow finishes the settings screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
