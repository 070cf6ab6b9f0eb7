// Stand-in for Play services' IGoogleMapDelegate interface.
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface IGoogleMapDelegate extends IInterface {
}
