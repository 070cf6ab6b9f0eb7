package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder contract for a map fragment delegate; each call crosses a process boundary and may throw
 * RemoteException if the remote side has died.
 */
public interface c extends IInterface {

    com.google.android.gms.b.b a(com.google.android.gms.b.b layoutInflaterObjectWrapper,
            com.google.android.gms.b.b viewGroupObjectWrapper, Bundle savedInstanceState)
            throws RemoteException;

    void a(Bundle state) throws RemoteException;

    void a(com.google.android.gms.b.b activity, GoogleMapOptions options, Bundle savedInstanceState)
            throws RemoteException;
    void a(f onMapReadyCallback) throws RemoteException;
    void b() throws RemoteException;
    /**
     * The implementation in n fills outState in place from the reply, so the caller must pass a
     * non-null bundle.
     */
    void b(Bundle outState) throws RemoteException;
    void c() throws RemoteException;
    void d() throws RemoteException;
    void e() throws RemoteException;
    void f() throws RemoteException;
    void g() throws RemoteException;
    void z_() throws RemoteException;
}
