// Stand-in for Play services' RewardedVideoAd: no ad network here, so it never loads.
package com.google.android.gms.ads.reward;

import android.content.Context;

public class b {
    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(String adUnitId, com.google.android.gms.ads.c_2 request) {
    }

    public void a(c listener) {
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
