// Stand-in for Play services' HitBuilders, with its screen-view builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class c {
    public static class a_2 {
        public Map<String, String> a() {
            return new HashMap<>();
        }
    }
}
