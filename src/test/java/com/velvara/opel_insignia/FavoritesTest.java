package com.velvara.opel_insignia;

import static com.velvara.opel_insignia.Pages.ASSETS;
import static com.velvara.opel_insignia.Pages.idle;
import static com.velvara.opel_insignia.Pages.loaded;
import static com.velvara.opel_insignia.Pages.page;
import static com.velvara.opel_insignia.Pages.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvara.opel_insignia.FavoritesDatabase.Favorite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * The fragment tag the tests use to look up the web page.
     */
    private static final String TAG = "FragmentWebInteractive";
    private FavoritesDatabase db;
    private MainActivity main;

    @Before
    public void setUp() {
        // The database is a process-wide singleton: each test gets its own, on its own context.
        FavoritesDatabase previous = ReflectionHelpers.getStaticField(FavoritesDatabase.class, "instance");
        // Closing the old instance releases its database before a new one is made.
        if (previous != null)
            previous.close();
        // With the field cleared, getInstance builds a new instance on its next call.
        ReflectionHelpers.setStaticField(FavoritesDatabase.class, "instance", null);
        db = FavoritesDatabase.getInstance(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ViewGroup favoriteRows() {
        // The tests open the drawer with the fab before tapping an item.
        main.findViewById(R.id.fab).performClick();
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(1).performClick();
        idle();
        // The list's first child holds one row per favorite.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.favorites_list)).getChildAt(0);
    }

    @Test
    public void pageLoadsShowsErrorPageAndItsBackButtonGoesBack() {
        WebFragment page = page(main, TAG);
        WebView webView = loaded(page);
        page.setUrl(ASSETS + "pritcha/kuvshin.html");
        // The entry is pushed by hand so the web view has history to go back through.
        shadowOf(webView).pushEntryToHistory(ASSETS + "pritcha/kuvshin.html");
        page.getView().findViewById(R.id.backButton).performClick();
        // Back returns to the first page, and no history is left after it.
        assertEquals(ASSETS + "index.html", page.getUrl());
        assertFalse(page.canGoBack());

        // onReceivedError ignores its arguments and always loads the error page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED",
                "http://unreachable.invalid/");
        assertEquals(ASSETS + "error.html", page.getUrl());
    }

    @Test
    public void pageActionAddsThePageToFavoritesThenRemovesIt() {
        loaded(page(main, TAG));
        Menu menu = new RoboMenu(main);
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // Three items, one of which is the page action.
        assertEquals(3, menu.size());
        assertEquals(string(R.string.action_favorite), menu.findItem(R.id.favorite_button).getTitle());
        shadowOf(main).clickMenuItem(R.id.favorite_button);
        List<Favorite> favorites = db.getFavorites();
        assertEquals(1, favorites.size());
        // The stored uri is the page's current URL.
        assertEquals(ASSETS + "index.html", favorites.get(0).uri);
        // A second click on the same page removes it.
        shadowOf(main).clickMenuItem(R.id.favorite_button);
        assertTrue(db.getFavorites().isEmpty());
    }

    @Test
    public void favoritesListNewestFirstAndOpensOneInTheMainScreen() {
        // Added first, so it is listed last.
        db.addFavorite(new Favorite("Два волка", ASSETS + "pritcha/dva_volka.html"));
        db.addFavorite(new Favorite("Главная", ASSETS + "index.html"));
        ViewGroup rows = favoriteRows();
        assertEquals(2, rows.getChildCount());
        // The newest favorite is in row 0.
        assertEquals("Главная", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());

        rows.getChildAt(0).findViewById(R.id.title).performClick();
        WebFragment page = page(main, TAG);
        assertEquals(ASSETS + "index.html", page.getUrl());
        // Back from a page opened from favorites returns to the favorites list.
        main.onBackPressed();
        idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof FavoritesFragment);
    }

    @Test
    public void deleteAsksFirstAndEmptyViewShowsAfterTheLast() {
        db.addFavorite(new Favorite("Два волка", ASSETS + "pritcha/dva_volka.html"));
        ViewGroup rows = favoriteRows();
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, db.getFavorites().size());
        // rows is held across the deletion, so its count follows the live list.
        assertEquals(1, rows.getChildCount());

        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(db.getFavorites().isEmpty());
        // Once the last row is gone, the empty view shows.
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void databaseRules() {
        db.addFavorite(new Favorite("a", ASSETS + "a_1.html"));
        db.addFavorite(new Favorite("b", ASSETS + "b.html"));
        db.addFavorite(new Favorite("A", ASSETS + "A-1.html"));
        // Adding a uri again puts it first in the list.
        db.addFavorite(new Favorite("a again", ASSETS + "a_1.html"));
        assertEquals("a again", db.getFavorites().get(0).title);
        assertTrue(db.isFavorite(ASSETS + "b.html"));
        // The whole uri is matched, not a prefix.
        assertFalse(db.isFavorite(ASSETS + "b"));
        // Matching is case-sensitive.
        assertFalse(db.isFavorite(ASSETS + "B.html"));
        // Only rows with exactly that uri go: not one that differs in case or where "_" stands.
        db.removeFavorite(ASSETS + "a_1.html");
        assertEquals(2, db.getFavorites().size());
        // The remaining rows keep newest-first order.
        assertEquals("A", db.getFavorites().get(0).title);
        assertEquals("b", db.getFavorites().get(1).title);
    }
}
