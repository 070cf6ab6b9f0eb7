// Stand-in for Play services' IGoogleMapDelegate interface.
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface b extends IInterface {
}
