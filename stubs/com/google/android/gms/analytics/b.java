// Stand-in for Play services' GoogleAnalytics: sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class b {
    public static b a(Context context) {
        return new b();
    }

    public e a(String propertyId) {
        return new e();
    }

    public Logger f() {
        return new Logger();
    }

    public static class Logger {
        public void a(int logLevel) {
        }
    }
}
