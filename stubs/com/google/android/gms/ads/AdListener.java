// Stand-in for Play services' AdListener: onAdLoaded() is called when an ad has loaded (never, here).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
