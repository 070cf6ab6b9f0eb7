// Stand-in for Play services' RewardedVideoAdListener.
package com.google.android.gms.ads.reward;

public interface c {
    void a();
    void b();
    void c();
    void d();
    void e();
    void f();
    void a(int errorCode);
    void a(a_2 reward);
}
