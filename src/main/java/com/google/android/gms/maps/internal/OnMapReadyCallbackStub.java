package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.BaseStub;

/**
 * Receives the map-ready callback over Binder under the descriptor given to the superclass, which
 * must match the one the sender uses.
 */
public abstract class OnMapReadyCallbackStub extends BaseStub
        implements IOnMapReadyCallback
{
    /**
     * A no-argument constructor, so an anonymous subclass has to supply only onMapReady.
     */
    public OnMapReadyCallbackStub()
    {
        super( "com.google.android.gms.maps.internal.IOnMapReadyCallback" );
    }


    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        // Transaction code 1 is the only one handled; any other code returns false so the caller
        // can treat it as unknown.
        if ( code == 1 )
        {
            // Use the local delegate when in the same process, otherwise wrap the binder in a proxy
            IBinder binder = data.readStrongBinder();
            IGoogleMapDelegate delegate;
            if ( binder == null )
            {
                // A null binder is passed on as a null delegate rather than rejected.
                delegate = null;
            } else
            {
                IInterface localInterface = binder.queryLocalInterface( "com.google.android.gms.maps.internal.IGoogleMapDelegate" );
                // A same-process binder of the right type is passed on as the same object; any
                // other local interface type, or a remote binder, gets a proxy.
                delegate = localInterface instanceof IGoogleMapDelegate ? (IGoogleMapDelegate) localInterface : new GoogleMapDelegateProxy( binder );
            }
            onMapReady( delegate );
            // The no-exception header must be written before returning true, or the remote caller
            // cannot read the reply.
            reply.writeNoException();
            return true;
        } else
        {
            return false;
        }
    }
}
