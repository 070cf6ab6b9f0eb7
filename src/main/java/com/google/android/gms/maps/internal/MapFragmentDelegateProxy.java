package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.BaseProxy;
import com.google.android.gms.internal.ParcelHelper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder proxy for IMapFragmentDelegate; each method writes its arguments in the order the remote stub reads them and
 * sends a fixed transaction code.
 */
public final class MapFragmentDelegateProxy extends BaseProxy
    implements IMapFragmentDelegate
{

  /**
   * Constructor
   * @param iBinder Binder
   */
  MapFragmentDelegateProxy(IBinder iBinder)
  {
    // Written as the interface token at the start of every transaction in this class.
    super( iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate" );
  }

    @Override
    public final IObjectWrapper onCreateView( IObjectWrapper layoutInflaterObjectWrapper,
            IObjectWrapper viewGroupObjectWrapper, Bundle bundle )
            throws RemoteException
    {
        // Transaction 4 returns a view wrapper, so the reply is read before being recycled;
        // arguments go in the order inflater, container, bundle.
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder( parcel, layoutInflaterObjectWrapper );
        ParcelHelper.writeStrongBinder( parcel, viewGroupObjectWrapper );
        // ParcelHelper puts a presence flag before the bundle, so the remote side reads a 1 and
        // then the bundle.
        ParcelHelper.writeParcelable( parcel, bundle );
        // A remote exception is rethrown here, so the reply binder is read only after a successful
        // call.
        Parcel reply = transactAndReadException( 4, parcel );
        IObjectWrapper result = IObjectWrapper.Stub.asInterface( reply.readStrongBinder() );
        reply.recycle();
        return result;
    }

    @Override
    public final void onCreate( Bundle bundle ) throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable( parcel, bundle );
        // Sent with code 3 and no result is read back.
        transactAndReadExceptionReturnVoid( 3, parcel );
    }

    @Override
    public final void onInflate( IObjectWrapper fragmentActivity, GoogleMapOptions googleMapOptions, Bundle bundle ) throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder( parcel, fragmentActivity );
        ParcelHelper.writeParcelable( parcel, googleMapOptions );
        ParcelHelper.writeParcelable( parcel, bundle );
        // Code 2; the order activity, options, bundle must not change.
        transactAndReadExceptionReturnVoid( 2, parcel );
    }

    @Override
    public final void getMapAsync( IOnMapReadyCallback onMapReadyCallback ) throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The callback's binder is what travels, so the remote side calls back into this process
        // through it.
        ParcelHelper.writeStrongBinder( parcel, onMapReadyCallback );
        // Code 12 registers the map-ready callback with the remote side.
        transactAndReadExceptionReturnVoid( 12, parcel );
    }

    @Override
    public final void onPause() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The no-argument calls send only the interface token.
        transactAndReadExceptionReturnVoid( 6, parcel );
    }

    @Override
    public final void onSaveInstanceState( Bundle bundle ) throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The bundle goes out with its flag; on a reply flag of 0 the caller's bundle keeps its
        // old contents.
        ParcelHelper.writeParcelable( parcel, bundle );
        // Code 10 is the only call here besides code 4 that reads a reply.
        Parcel reply = transactAndReadException( 10, parcel );
        // The remote side writes the saved state back into the caller's bundle
        if( reply.readInt() != 0 )
            bundle.readFromParcel( reply );
        // The reply is recycled only after the bundle has been filled from it.
        reply.recycle();
    }

    @Override
    public final void onDestroyView() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid( 7, parcel );
    }

    @Override
    public final void onDestroy() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid( 8, parcel );
    }

    @Override
    public final void onLowMemory() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid( 9, parcel );
    }

    @Override
    public final void onStart() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // Codes 15 and 16 follow the same no-argument pattern as 5 through 9.
        transactAndReadExceptionReturnVoid( 15, parcel );
    }

    @Override
    public final void onStop() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid( 16, parcel );
    }

    @Override
    public final void onResume() throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // onResume is 5 and onPause is 6: the codes follow the remote stub, not the order of the
        // methods in this file.
        transactAndReadExceptionReturnVoid( 5, parcel );

    }
}
