// Stand-in for Play services' AdListener: a() is called when an ad has loaded (never, here).
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }
}
