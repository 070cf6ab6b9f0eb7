// Stand-in for Play services' IOnMapReadyCallback: receives the map delegate once the map is ready.
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface f extends IInterface {
    void a(b delegate);
}
