// Stand-in for Play services' analytics Tracker: sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class e {
    public void a(String screenName) {
    }

    public void a(Map<String, String> hit) {
    }
}
