/*
 * Searches the HTML pages bundled in the app's assets for a text query and streams matches to a
 * weakly held view. init starts a background count of entries under top-level asset folders, which
 * becomes the progress total. search walks the asset tree on an IO thread, parses each page with
 * Jsoup, and passes results to the main thread, where progress, the results list and view
 * callbacks are updated. A new search, or release, disposes the running one, and getListener
 * substitutes a no-op view when none is attached.
 */
package com.velvara.opel_insignia;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AssetSearcher {

    private Context context;
    /**
     * Subscription of the running search; it is disposed before a new search starts so two walks
     * never feed the same results list.
     */
    private Disposable disposable;
    /**
     * Matches of the current search; cleared in place at the start of each search, handed to the
     * listener by reference, then appended to on the main thread.
     */
    private List<SearchResult> results = new ArrayList<>();
    /**
     * Held weakly so an attached view can be garbage-collected while a search is still running.
     */
    private WeakReference<SearchResultsView> listenerRef;
    /**
     * Pages examined so far in the current search, reported against totalFiles as progress.
     */
    private int processedCount = 0;
    /**
     * Progress denominator, written asynchronously by countFiles; it stays 0 until that count has
     * been delivered.
     */
    private int totalFiles = 0;
    /**
     * No-op view returned by getListener when nothing is attached, so callers never need a null
     * check.
     */
    private SearchResultsView emptyListener = new SearchResultsView() {
        @Override public void setResults(List<SearchResult> results) {}
        @Override public void clearResults() {}
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showEmptyView() {}
        @Override public void hideEmptyView() {}
        @Override public void showResults() {}
        @Override public void notifyItemAdded() {}
        @Override public void updateProgress(int processed, int total) {}
    };

    AssetSearcher(Context context) {
        this.context = context;
    }

    // Walks the asset tree and emits every nested .html/.htm page outside "webkit"
    private boolean collectHtmlFiles(ObservableEmitter<String> emitter, String dir) {
        // Recurses into every entry before testing its name, so a folder's pages are emitted
        // before the folder entry itself; plain files list as empty and add nothing. A false
        // result, from disposal or an IOException, unwinds every level of the walk.
        try {
            // Checked on each call so disposing the search stops the walk at the next entry.
            if (emitter.isDisposed()) {
                return false;
            }
            String[] items = context.getAssets().list(dir);
            if (items != null && items.length > 0) {
                for (String item : items) {
                    String path;
                    // The root is listed as the empty string, so top-level entries get no leading
                    // slash.
                    if (!dir.isEmpty()) {
                        path = dir + "/" + item;
                    } else {
                        path = item;
                    }
                    if (!collectHtmlFiles(emitter, path)) {
                        return false;
                    }
                    if ((item.endsWith(".html") || item.endsWith(".htm")) &&
                            path.contains("/") && !path.startsWith("webkit")) {
                        emitter.onNext(path);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Counts the entries of the top-level asset folders whose name contains "pritcha"
    private void countFiles() {
        // Lists on an IO thread and stores the result on the main thread; only direct children of
        // each matching folder are counted, whether files or subfolders.
        final long startTime = System.currentTimeMillis();
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) {
                try {
                    String[] items = context.getAssets().list("");
                    int countFiles = 0;
                    if (items != null && items.length > 0) {
                        for (final String item : items) {
                            if (!item.contains("pritcha")) {
                                continue;
                            }
                            String[] subItems = context.getAssets().list(item);
                            if (subItems != null && subItems.length > 0) {
                                Log.d("ASSET_DIR", item);
                                // A matching folder holding 12 entries adds 12, whether or not
                                // they are pages.
                                countFiles += subItems.length;
                            }
                        }
                    }
                    emitter.onSuccess(countFiles);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) {
                        totalFiles = count;
                        Log.d("FILES_COUNTING_TIME", String.valueOf(System.currentTimeMillis() - startTime));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * Cold source: each subscription repeats the whole walk, then completes even if the walk
     * stopped early on an IOException.
     */
    private Observable<String> listHtmlFiles() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                collectHtmlFiles(emitter, "");
                emitter.onComplete();
            }
        });
    }

    /**
     * Starts the asynchronous count that supplies totalFiles for search progress.
     */
    void init() {
        countFiles();
    }

    public void setListener(SearchResultsView listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Cancels any running search, resets the view and counters, then streams matching pages; an
     * empty query leaves the current state untouched.
     */
    public void search(final String query) {
        if (query.isEmpty()) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        getListener().showLoading();
        getListener().hideEmptyView();
        getListener().clearResults();
        results.clear();
        // The listener receives the same list object that later accept calls append to.
        getListener().setResults(results);
        processedCount = 0;
        getListener().updateProgress(0, totalFiles);
        // The walk and parsing run on IO, while progress, filtering and result handling run on the
        // main thread, so results and processedCount are only touched there.
        disposable = listHtmlFiles()
                .map(new Function<String, SearchResult>() {
                    @Override
                    public SearchResult apply(String path) throws IOException {
                        Document document = Jsoup.parse(context.getAssets()
                                .open(path), "UTF-8", "file:///android_asset/" + path);
                        String title = document.title();
                        // Pages with an empty title are never searched.
                        if (!title.isEmpty()) {
                            String text = document.body().text();
                            // Lowercasing both sides makes the match case-insensitive; only the
                            // first occurrence is used.
                            int startIndex = text.toLowerCase().indexOf(query.toLowerCase());
                            if (startIndex > -1) {
                                SearchResult result = new SearchResult();
                                result.title = title;
                                result.path = path;
                                // The snippet runs from 15 characters before the match start to 35
                                // after it, clipped to the text: a match at 40 in a 100-character
                                // body gives "..." + text[25,75) + "...", while a match at 5 gives
                                // text[0,40) + "..." with no leading ellipsis.
                                int start = Math.max(0, startIndex - 15);
                                int end = Math.min(text.length(), startIndex + 35);
                                String snippet = text.substring(start, end);
                                if (start > 0) {
                                    snippet = "..." + snippet;
                                }
                                if (end < text.length()) {
                                    snippet += "...";
                                }
                                result.snippet = snippet;
                                result.query = query;
                                return result;
                            }
                        }
                        // A result with a null path stands for a non-matching page; it still
                        // advances progress and is removed by the filter below.
                        return new SearchResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<SearchResult, SearchResult>() {
                    @Override
                    public SearchResult apply(SearchResult result) {
                        // Counts every parsed page, matching or not.
                        getListener().updateProgress(++processedCount, totalFiles);
                        return result;
                    }
                })
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult result) {
                        // Drops the placeholder results of non-matching pages.
                        return result.path != null;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        getListener().hideLoading();
                        // If nothing matched, the empty view replaces the loading indicator.
                        if (results.isEmpty()) {
                            getListener().showEmptyView();
                        }
                    }
                })
                .subscribe(new Consumer<SearchResult>() {
                    @Override
                    public void accept(SearchResult result) {
                        results.add(result);
                        // Первый результат — показать список
                        if (results.size() == 1) {
                            // Loading is hidden on the first hit rather than at completion, so the
                            // list appears while the walk continues.
                            getListener().hideLoading();
                            getListener().showResults();
                        }
                        // Called after the append so the view can announce the new item.
                        getListener().notifyItemAdded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any IOException while opening or parsing a page ends the whole search
                        // here.
                        getListener().hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    public SearchResultsView getListener() {
        // Falls back to emptyListener both when no listener was set and when the weak reference
        // has been cleared.
        if (listenerRef == null) {
            return emptyListener;
        }
        SearchResultsView listener = listenerRef.get();
        return listener != null ? listener : emptyListener;
    }

    public void release() {
        // Stops the running search and detaches the view; collected results stay in memory.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        listenerRef.clear();
    }
}
