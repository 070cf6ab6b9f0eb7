package com.velvara.opel_insignia;

import static com.velvara.opel_insignia.Pages.ASSETS;
import static com.velvara.opel_insignia.Pages.await;
import static com.velvara.opel_insignia.Pages.idle;
import static com.velvara.opel_insignia.Pages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity, already
     * created, started and resumed by setup.
     */
    private final ActivityController<SearchActivity> controller =
            Robolectric.buildActivity(SearchActivity.class).setup();
    private final SearchActivity search = controller.get();

    private String text(int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }

    private ViewGroup rows() {
        // The result rows are children of the recycler view's first child, not of the recycler
        // view itself.
        return (ViewGroup) ((ViewGroup) search.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /** Submits the query with enter and waits until the search of the four pages has ended. */
    private List<String> submit(String query) throws InterruptedException {
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, true);
        return results();
    }

    private List<String> results() throws InterruptedException {
        // The search has ended only when the counter reads 4 / 4 and the progress bar is gone. If
        // five seconds pass first, the assert below fails.
        await(() -> text(R.id.progressView).equals("4 / 4")
                && search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("4 / 4", text(R.id.progressView));
        List<String> results = new ArrayList<>();
        // Each result reads as "title | snippet".
        for (int i = 0; i < rows().getChildCount(); i++)
            results.add(((TextView) rows().getChildAt(i).findViewById(R.id.titleView)).getText() + " | "
                    + ((TextView) rows().getChildAt(i).findViewById(R.id.descriptionView)).getText());
        return results;
    }

    @Test
    public void queriesListEachMatchingPageOnceWithItsSnippet() throws Exception {
        // The contents page matches too, but has no title.
        assertEquals(Arrays.asList(
                "Треснувший кувшин | ...половину воды. Мудрец показал ему цветы, которые в...",
                "Морские звёзды | ...братно в море. Мудрец сказал, что всех ему не спас..."), submit("мудрец"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("ВОДОНОС", false);
        // Passing false to setQuery does not submit, so this button starts the search. The
        // upper-case query still finds "Водонос", so matching ignores case.
        search.findViewById(R.id.buttonSearchInvisible).performClick();
        assertEquals(Arrays.asList("Треснувший кувшин | Водонос носил воду в двух кувшинах,..."), results());
        // A new submit replaces the earlier results rather than adding to them.
        assertEquals(Arrays.asList("Два волка | ...т, которого ты кормишь."), submit("Кормишь"));
    }

    @Test
    public void noResultsShowTheEmptyViewAndAnEmptyQueryChangesNothing() throws Exception {
        assertEquals(0, submit("жираф").size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.noResultsView).getVisibility());

        submit("волка");
        // A second searcher reports to the same activity. Its empty query must keep the one row
        // from "волка" and leave the empty view hidden.
        AssetSearcher searcher = new AssetSearcher(search);
        searcher.setListener(search);
        searcher.search("");
        idle();
        assertEquals(1, rows().getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.noResultsView).getVisibility());
    }

    @Test
    public void resultOpensItsPageAndLeavingItSavesIt() throws Exception {
        submit("звёзд");
        rows().getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ASSETS + "pritcha/zvezdy.html", intent.getStringExtra("url"));
        assertEquals("звёзд", intent.getStringExtra("query"));

        ActivityController<SearchResultActivity> result =
                Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
        WebFragment page = page(result.get(), "web");
        assertEquals(ASSETS + "pritcha/zvezdy.html", page.getUrl());
        assertEquals(View.GONE, page.getView().findViewById(R.id.backButton).getVisibility());
        shadowOf(result.get()).clickMenuItem(android.R.id.home);
        assertTrue(result.get().isFinishing());
        // Pausing is what stores the shown page as last_uri.
        result.pause();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(ASSETS + "pritcha/zvezdy.html", preferences.getString("last_uri", null));

        // putExtra changes this same intent, so each build gets the new url. The final assert
        // shows that error.html is not stored.
        Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("url", ASSETS + "error.html"))
                .setup().pause();
        // With saving turned off, credits.html must not replace the stored page either.
        preferences.edit().putBoolean("pref_save_last_page", false).apply();
        Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("url", ASSETS + "credits.html"))
                .setup().pause();
        assertEquals(ASSETS + "pritcha/zvezdy.html", preferences.getString("last_uri", null));
    }

    @Test
    public void leavingStopsTheSearch() throws Exception {
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("мудрец", true);
        // The activity is destroyed right after the submit. Half a second of looper runs then must
        // show no rows.
        controller.pause().stop().destroy();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(0, rows().getChildCount());
    }
}
