package com.google.android.gms.maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.BaseProxy;

/**
 * Binder proxy for the map delegate, also used by OnMapReadyCallbackStub when the binder is not local.
 */
public final class GoogleMapDelegateProxy extends BaseProxy
    implements IGoogleMapDelegate
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  GoogleMapDelegateProxy(IBinder iBinder)
  {
    // OnMapReadyCallbackStub calls queryLocalInterface with this same string, so change both
    // together.
    super( iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate" );
  }

}
