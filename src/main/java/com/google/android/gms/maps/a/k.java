package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract for the creator; the first call returns a map fragment delegate bound to the
 * given activity wrapper.
 */
public interface k extends IInterface {

    c a(com.google.android.gms.b.b fragmentActivity) throws RemoteException;
    void a(com.google.android.gms.b.b context, int renderer) throws RemoteException;
    com.google.android.gms.internal.c.e b() throws RemoteException;
    a_2 y_() throws RemoteException;
}
