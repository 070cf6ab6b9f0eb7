// Stand-in for Play services' bitmap descriptor factory delegate interface (returned by k.b()).
package com.google.android.gms.internal.c;

import android.os.IInterface;

public interface e extends IInterface {
}
