// Stand-in for Play services' IObjectWrapper: a Binder handle to an object, local or remote.
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;

public interface b extends IInterface {

    abstract class a_2 extends com.google.android.gms.internal.c.b implements b {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public a_2() {
            super(DESCRIPTOR);
        }

        public static b a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof b ? (b) local : new a(binder);
        }

        private static final class a extends com.google.android.gms.internal.c.a_2 implements b {
            a(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
