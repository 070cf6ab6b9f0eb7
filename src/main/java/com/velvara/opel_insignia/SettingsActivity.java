package com.velvara.opel_insignia;

import android.os.Bundle;

/**
 * The preference screen of drawer item nav_1; its up arrow returns to the main screen.
 */
public class SettingsActivity extends DelegatingPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The action bar may be absent, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onNavigateUp() {
        // Finishing returns to the screen that started this one, rather than starting a new main
        // screen.
        finish();
        return true;
    }
}
