// Stand-in for Play services' GoogleAnalytics: sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String propertyId) {
        return new Tracker();
    }

    public Logger getLogger() {
        return new Logger();
    }

    public static class Logger {
        public void setLogLevel(int logLevel) {
        }
    }
}
