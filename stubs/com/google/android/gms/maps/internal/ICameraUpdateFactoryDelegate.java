// Stand-in for Play services' ICameraUpdateFactoryDelegate interface.
package com.google.android.gms.maps.internal;

import android.os.IInterface;

public interface ICameraUpdateFactoryDelegate extends IInterface {
}
