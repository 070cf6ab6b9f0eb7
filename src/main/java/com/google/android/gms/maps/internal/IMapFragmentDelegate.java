package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder contract for a map fragment delegate; each call crosses a process boundary and may throw
 * RemoteException if the remote side has died.
 */
public interface IMapFragmentDelegate extends IInterface {

    /**
     * The view comes back wrapped; the arguments go in the order inflater, container, state.
     */
    IObjectWrapper onCreateView(IObjectWrapper layoutInflaterObjectWrapper,
            IObjectWrapper viewGroupObjectWrapper, Bundle savedInstanceState)
            throws RemoteException;

    void onCreate(Bundle state) throws RemoteException;

    void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState)
            throws RemoteException;
    /**
     * The map is not returned here; it arrives later through the callback's onMapReady.
     */
    void getMapAsync(IOnMapReadyCallback onMapReadyCallback) throws RemoteException;
    /**
     * The lifecycle calls carry no arguments; each has its own code in the proxy, for example
     * onResume 5, onPause 6 and onStart 15.
     */
    void onPause() throws RemoteException;
    /**
     * The implementation in MapFragmentDelegateProxy fills outState in place from the reply, so the caller must pass a
     * non-null bundle.
     */
    void onSaveInstanceState(Bundle outState) throws RemoteException;
    void onDestroyView() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
    void onResume() throws RemoteException;
}
