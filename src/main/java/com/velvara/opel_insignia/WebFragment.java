package com.velvara.opel_insignia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velvara.opel_insignia.FavoritesDatabase.Favorite;

/**
 * Shows the page of its "url" argument with a back button for the page's history, and a page
 * action that adds the page to favorites or removes it.
 */
public class WebFragment extends Fragment {
    private WebView webView;
    private String url;
    private int scroll;
    private String query;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        Bundle args = getArguments();
        // The arguments are required. Without "url" the current field is kept, which setUrl may
        // already have set.
        url = args.getString("url", url);
        // A value of 0 means there is no scroll to restore.
        scroll = args.getInt("scroll");
        query = args.getString("query");
        View backButton = root.findViewById(R.id.backButton);
        if (args.getBoolean("hideBackButton"))
            backButton.setVisibility(View.GONE);
        // containsKey is used because 0 is a valid position.
        if (args.containsKey("item_position"))
            ((MainActivity) getActivity()).checkNavigationItem(args.getInt("item_position"));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no page history the button does nothing.
                if (canGoBack())
                    goBack();
            }
        });

        webView = root.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                // The saved scroll is restored once, on the first page that finishes loading.
                if (scroll > 0) {
                    view.scrollTo(0, scroll);
                    scroll = 0;
                }
                // The query is highlighted again after every page load, not only the first.
                if (query != null)
                    view.findAllAsync(query);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error page replaces the current page, so getUrl then reports the error
                // page's URL.
                view.loadUrl("file:///android_asset/error.html");
            }
        });
        webView.loadUrl(url);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.web, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.favorite_button)
            return super.onOptionsItemSelected(item);
        FavoritesDatabase db = FavoritesDatabase.getInstance(getContext());
        // The web view's current URL is used, so a link followed inside the page is what gets
        // saved.
        String pageUrl = getUrl();
        if (db.isFavorite(pageUrl)) {
            db.removeFavorite(pageUrl);
            Toast.makeText(getContext(), R.string.favorite_removed, Toast.LENGTH_SHORT).show();
        } else {
            String title = webView.getTitle();
            // A page with a null or empty title is stored under its URL as its title.
            db.addFavorite(new Favorite(title == null || title.isEmpty() ? pageUrl : title, pageUrl));
            Toast.makeText(getContext(), R.string.favorite_added, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    public String getUrl() {
        // Before the view exists, or before a load has started, the last requested url is
        // returned.
        return webView != null && webView.getUrl() != null ? webView.getUrl() : url;
    }

    public void setUrl(String url) {
        this.url = url;
        if (webView != null)
            webView.loadUrl(url);
    }

    public int getScroll() {
        // Before the view exists, this is the scroll taken from the arguments.
        return webView != null ? webView.getScrollY() : scroll;
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    /**
     * Callers check canGoBack first; webView must already exist here.
     */
    public void goBack() {
        webView.goBack();
    }
}
