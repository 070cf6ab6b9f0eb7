package com.velvara.opel_insignia;

import java.util.List;

/**
 * The screen that AssetSearcher reports a search's state, progress and results to.
 */
public interface SearchResultsView {
    void setResults(List<SearchResult> results);
    void clearResults();
    void showLoading();
    void hideLoading();
    void showEmptyView();
    void hideEmptyView();
    void showResults();
    void notifyItemAdded();
    /**
     * Progress is a count pair, for example 3 of 10, not a percentage.
     */
    void updateProgress(int processed, int total);
}
