package com.velvara.opel_insignia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** What the tests share: the shown web page of an activity, and running the main looper. */
class Pages {
    static final String ASSETS = "file:///android_asset/";

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, five seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The 250 rounds of 20 ms make the five seconds. It returns quietly when done never holds,
        // so callers assert the state afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Idles first so that pending fragment transactions have run. It gives null when no fragment
     * has the tag.
     */
    static WebFragment page(Activity activity, String tag) {
        idle();
        return (WebFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Finishes loading the page's first url, as a device would, and sets its WebView to load each
     * later url into its history and call its client back.
     */
    static WebView loaded(WebFragment page) {
        WebView webView = page.getView().findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        web.pushEntryToHistory(page.getUrl());
        web.getWebViewClient().onPageFinished(webView, page.getUrl());
        web.performSuccessfulPageLoadClientCallbacks();
        idle();
        return webView;
    }
}
