/*
 * Provides a search screen over the app's bundled assets. A submitted query goes to an
 * AssetSearcher, which reports back through the SearchResultsView methods here to show progress,
 * results, a loading spinner and an empty state. Tapping a result opens SearchResultActivity on
 * that asset and passes the query along. The searcher is created and given this activity as its
 * listener before init runs, and it is released in onDestroy.
 */
package com.velvara.opel_insignia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.List;

public class SearchActivity extends AppCompatActivity implements SearchResultsView {
    private ResultsAdapter resultsAdapter = new ResultsAdapter();
    private AssetSearcher searchPresenter;
    private TextView resultCountView;

    /**
     * Acts only when some view holds focus, because the input method manager needs that view's
     * window token to hide the keyboard.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateProgress(int results, int total) {
        // Formats the counter: results 0 clears it, results 5 with total 20 shows "5 / 20", and
        // results 5 with total 0 or less shows just "5".
        if (results == 0)
            resultCountView.setText("");
        else if (total > 0)
            resultCountView.setText(results + " / " + total);
        else resultCountView.setText(String.valueOf(results));
    }

    @Override
    public void setResults(List<SearchResult> items) {
        resultsAdapter.setItems(items);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void clearResults() {
        resultsAdapter.notifyItemsAdded();
    }

    @Override
    public void notifyItemAdded() {
        resultsAdapter.notifyItemsAdded();
    }

    @Override
    public void showResults() {
        findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
    }

    public void hideResultsList() {
        findViewById(R.id.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        findViewById(R.id.noResultsView).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        findViewById(R.id.noResultsView).setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        resultCountView = findViewById(R.id.progressView);

        resultsAdapter.listener = new ResultsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchResult item) {
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("url", "file:///android_asset/" + item.path);
                intent.putExtra("query", item.query);
                startActivity(intent);
            }
        };

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultsAdapter);

        searchPresenter = new AssetSearcher(this);
        searchPresenter.setListener(this);

        final SearchView searchView = findViewById(R.id.searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPresenter.search(query);
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to SearchView's default handling. A search
                // starts only on submit.
                return false;
            }
        });

        findViewById(R.id.buttonSearchInvisible).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true as the submit flag makes SearchView call onQueryTextSubmit again,
                // so this button reruns the current query.
                searchView.setQuery(searchView.getQuery(), true);
            }
        });

        // Called last, after the listener is set, so anything init reports reaches this activity.
        searchPresenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchPresenter.release();
    }

}
