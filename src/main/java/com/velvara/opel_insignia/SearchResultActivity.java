package com.velvara.opel_insignia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class SearchResultActivity extends android.support.v7.app.e {

    private SharedPreferences preferences;

    @Override
    public boolean h() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (g() != null) {
            g().a(true);
        }

        setContentView(R.layout.activity_search_result);
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        WebFragment fragment = new WebFragment();

        Bundle args = new Bundle();
        args.putString("url", getIntent().getStringExtra("url"));
        args.putString("query", getIntent().getStringExtra("query"));
        // The fragment hides its own back button because this activity already shows up
        // navigation.
        args.putBoolean("hideBackButton", true);
        fragment.g(args);

        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null)
            f().a()
                    .a(R.id.container, fragment, "web")
                    .c();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // With last-page saving on (the default), stores the current page and scroll so it can be
        // restored later; error pages are never saved.
        if (preferences.getBoolean("pref_save_last_page", true)) {
            WebFragment fragment = (WebFragment) f()
                    .a("web");
            if (fragment != null) {
                String uri = fragment.getUrl();
                if (!uri.endsWith("error.html"))
                    preferences.edit()
                            .putString("last_uri", uri)
                            .putInt("last_scroll", fragment.getScroll())
                            .apply();
            }
        }
    }

}
