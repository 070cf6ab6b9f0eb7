// Stand-in for Play services' bitmap descriptor factory delegate interface (returned by ICreator.newBitmapDescriptorFactoryDelegate()).
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;

public interface IBitmapDescriptorFactoryDelegate extends IInterface {
}
