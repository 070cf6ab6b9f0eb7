// Stand-in for Play services' ICameraUpdateFactoryDelegate interface.
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
