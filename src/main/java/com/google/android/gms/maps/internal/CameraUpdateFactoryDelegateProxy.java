package com.google.android.gms.maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.BaseProxy;

/**
 * Binder proxy for the camera update factory; the descriptor string must match the remote stub's.
 */
public final class CameraUpdateFactoryDelegateProxy extends BaseProxy
    implements ICameraUpdateFactoryDelegate
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  CameraUpdateFactoryDelegateProxy(IBinder iBinder)
  {
    // The string must equal the fully qualified interface name exactly; nothing here derives it
    // from the class.
    super( iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate" );
  }
}
