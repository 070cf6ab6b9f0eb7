package com.google.android.gms.maps.a;

import android.os.IBinder;

/**
 * Binder proxy for the map delegate, also used by g when the binder is not local.
 */
public final class m extends com.google.android.gms.internal.c.a_2
    implements b
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  m(IBinder iBinder)
  {
    super( iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate" );
  }

}
