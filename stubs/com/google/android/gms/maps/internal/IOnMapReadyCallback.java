// Stand-in for Play services' IOnMapReadyCallback: receives the map delegate once the map is ready.
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface IOnMapReadyCallback extends IInterface {
    void onMapReady(IGoogleMapDelegate delegate);
}
