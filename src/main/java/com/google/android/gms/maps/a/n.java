package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder proxy for c; each method writes its arguments in the order the remote stub reads them and
 * sends a fixed transaction code.
 */
public final class n extends com.google.android.gms.internal.c.a_2
    implements c
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  n(IBinder iBinder)
  {
    super( iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate" );
  }

    @Override
    public final com.google.android.gms.b.b a( com.google.android.gms.b.b fragmentActivity,
            com.google.android.gms.b.b layoutInflaterObjectWrapper, Bundle bundle )
            throws RemoteException
    {
        // Transaction 4 returns a view wrapper, so the reply is read before being recycled;
        // arguments go in the order activity, inflater, bundle.
        Parcel parcel = a();
        com.google.android.gms.internal.c.c.a( parcel, fragmentActivity );
        com.google.android.gms.internal.c.c.a( parcel, layoutInflaterObjectWrapper );
        com.google.android.gms.internal.c.c.a( parcel, bundle );
        Parcel reply = a( 4, parcel );
        com.google.android.gms.b.b result = com.google.android.gms.b.b.a_2.a( reply.readStrongBinder() );
        reply.recycle();
        return result;
    }

    @Override
    public final void a( Bundle bundle ) throws RemoteException
    {
        Parcel parcel = a();
        com.google.android.gms.internal.c.c.a( parcel, bundle );
        // Sent with code 3 and no result is read back.
        b( 3, parcel );
    }

    @Override
    public final void a( com.google.android.gms.b.b fragmentActivity, GoogleMapOptions googleMapOptions, Bundle bundle ) throws RemoteException
    {
        Parcel parcel = a();
        com.google.android.gms.internal.c.c.a( parcel, fragmentActivity );
        com.google.android.gms.internal.c.c.a( parcel, googleMapOptions );
        com.google.android.gms.internal.c.c.a( parcel, bundle );
        // Code 2; the order activity, options, bundle must not change.
        b( 2, parcel );
    }

    @Override
    public final void a( f onMapReadyCallback ) throws RemoteException
    {
        Parcel parcel = a();
        com.google.android.gms.internal.c.c.a( parcel, onMapReadyCallback );
        // Code 12 registers the map-ready callback with the remote side.
        b( 12, parcel );
    }

    @Override
    public final void b() throws RemoteException
    {
        Parcel parcel = a();
        b( 6, parcel );
    }

    @Override
    public final void b( Bundle bundle ) throws RemoteException
    {
        Parcel parcel = a();
        com.google.android.gms.internal.c.c.a( parcel, bundle );
        // Code 10 is the only call here besides code 4 that reads a reply.
        Parcel reply = a( 10, parcel );
        // The remote side writes the saved state back into the caller's bundle
        if( reply.readInt() != 0 )
            bundle.readFromParcel( reply );
        // The reply is recycled only after the bundle has been filled from it.
        reply.recycle();
    }

    @Override
    public final void c() throws RemoteException
    {
        Parcel parcel = a();
        b( 7, parcel );
    }

    @Override
    public final void d() throws RemoteException
    {
        Parcel parcel = a();
        b( 8, parcel );
    }

    @Override
    public final void e() throws RemoteException
    {
        Parcel parcel = a();
        b( 9, parcel );
    }

    @Override
    public final void f() throws RemoteException
    {
        Parcel parcel = a();
        // Codes 15 and 16 follow the same no-argument pattern as 5 through 9.
        b( 15, parcel );
    }

    @Override
    public final void g() throws RemoteException
    {
        Parcel parcel = a();
        b( 16, parcel );
    }

    @Override
    public final void z_() throws RemoteException
    {
        Parcel parcel = a();
        b( 5, parcel );

    }
}
