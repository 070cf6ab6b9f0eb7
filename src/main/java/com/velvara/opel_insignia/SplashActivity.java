package com.velvara.opel_insignia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Splash screen that records one analytics view, waits, then opens the main activity.
 */
public class SplashActivity extends Activity {
    public enum TrackerId {APP_TRACKER}
    HashMap<TrackerId, Tracker> trackers = new HashMap<>();
    private Tracker tracker;
    /**
     * Returns the tracker for the given id, creating it on first use.
     * @return tracker
     */
    synchronized Tracker getTracker(TrackerId trackerId) {
        // Trackers are created once per id and cached, so repeat calls return the same instance.
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            trackers.put(trackerId, analytics.newTracker(getString(R.string.analytics_property_id)));
        }
        return trackers.get(trackerId);
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splash);
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        analytics.newTracker(getString(R.string.analytics_property_id));
        analytics.getLogger().setLogLevel(0);
        tracker = getTracker(TrackerId.APP_TRACKER);
        tracker.setScreenName("SplashActivity");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        Thread logoTimer = new Thread() {
            public void run() {
                try {
                    int logoTimer = 0;
                    // The delay string is parsed on every pass and counted in 100 ms steps, e.g. a
                    // delay of 1500 ends after 15 sleeps; a non-numeric value throws here.
                    while (logoTimer < Integer.parseInt(SplashActivity.this.getString(R.string.splash_delay))) {
                        sleep(100);
                        logoTimer = logoTimer +100;
                    }
                } catch (InterruptedException e) {
                    // an interrupted wait still moves on to the main screen
                } finally {
                    // Runs after the wait ends by any route, so the main screen still opens on an
                    // interrupt or a bad delay value; a splash recreated by a configuration change
                    // leaves it to its new instance's timer.
                    if (!isChangingConfigurations()) {
                        finish();
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        logoTimer.start();
    }
}
