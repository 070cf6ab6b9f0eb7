// Stand-in for Play services' Binder stub base: checks the interface token and hands the call to a(...).
package com.google.android.gms.internal.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends Binder implements IInterface {
    private final String descriptor;

    protected b(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return a(code, data, reply, flags);
    }

    protected boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
