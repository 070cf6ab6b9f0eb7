package com.google.android.gms.maps.a;

import android.os.IBinder;

/**
 * Binder proxy for the camera update factory; the descriptor string must match the remote stub's.
 */
public final class h extends com.google.android.gms.internal.c.a_2
    implements a_2
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  h(IBinder iBinder)
  {
    super( iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate" );
  }
}
