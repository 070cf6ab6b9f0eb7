package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

/**
 * Binder contract for the creator; the first call returns a map fragment delegate bound to the
 * given activity wrapper.
 */
public interface ICreator extends IInterface {

    /**
     * Every method here crosses Binder and may throw RemoteException; objects such as the activity
     * travel inside IObjectWrapper.
     */
    IMapFragmentDelegate newMapFragmentDelegate(IObjectWrapper fragmentActivity) throws RemoteException;
    /**
     * Returns nothing, so a failure reaches the caller only as RemoteException.
     */
    void logInitialization(IObjectWrapper context, int renderer) throws RemoteException;
    IBitmapDescriptorFactoryDelegate newBitmapDescriptorFactoryDelegate() throws RemoteException;
    ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;
}
