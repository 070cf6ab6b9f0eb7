/*
 * Shows one search hit in a WebFragment, passing on the url and query from the launching intent
 * and setting the fragment's hideBackButton flag. When the activity pauses, the fragment's current
 * url and scroll position are saved to the default shared preferences unless that setting is off.
 */
package com.velvara.opel_insignia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class SearchResultActivity extends AppCompatActivity {

    private SharedPreferences preferences;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setContentView(R.layout.activity_search_result);
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        WebFragment fragment = new WebFragment();

        Bundle args = new Bundle();
        args.putString("url", getIntent().getStringExtra("url"));
        args.putString("query", getIntent().getStringExtra("query"));
        args.putBoolean("hideBackButton", true);
        fragment.setArguments(args);

        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, "web")
                    .commit();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The setting counts as on when it was never stored. Pages ending in error.html are not
        // saved, and apply writes in the background.
        if (preferences.getBoolean("pref_save_last_page", true)) {
            // Looked up by the "web" tag that onCreate used when adding it.
            WebFragment fragment = (WebFragment) getSupportFragmentManager()
                    .findFragmentByTag("web");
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
