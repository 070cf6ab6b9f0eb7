package com.google.android.gms.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    private static final String FRAGMENT = "com.google.android.gms.maps.internal.IMapFragmentDelegate";
    private static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    interface Body { void run(Parcel data, Parcel reply); }
    /**
     * Lets each proxy method sit in an array next to its expected code.
     */
    interface Call { void run(MapFragmentDelegateProxy proxy) throws Exception; }

    // Fake remote side of MapFragmentDelegateProxy: checks the token, records the code, then lets the
    // test read and reply.
    private static final class Remote extends Binder {
        /**
         * -1 until a transaction arrives, since no code that is used is negative.
         */
        int code = -1;
        Exception failure;
        Body body = (data, reply) -> { };

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface throws when the token differs, so a proxy sending another
            // descriptor fails here.
            data.enforceInterface(FRAGMENT);
            if (failure != null) {
                // An exception written in place of the no-exception header makes the proxy rethrow
                // it.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                // The body writes after the header, matching the order in which the proxy reads
                // the reply.
                body.run(data, reply);
            }
            return true;
        }
    }

    private final Remote remote = new Remote();
    /**
     * The proxy talks to a Binder in the same process, so each transaction runs on the test thread
     * before the call returns.
     */
    private final MapFragmentDelegateProxy proxy = new MapFragmentDelegateProxy(remote);

    private static IObjectWrapper wrapper() {
        return new IObjectWrapper.Stub() { };
    }

    private static Bundle marked(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("marker", value);
        return bundle;
    }

    @Test
    public void eachCallSendsItsCodeUnderTheFragmentToken() throws Exception {
        IOnMapReadyCallback callback = new OnMapReadyCallbackStub() {
            @Override public void onMapReady(IGoogleMapDelegate delegate) { }
        };
        // codes[i] is the code expected for calls[i]; both arrays must keep the same length and
        // order.
        int[] codes = {5, 6, 7, 8, 9, 15, 16, 3, 12};
        Call[] calls = {p -> p.onResume(), p -> p.onPause(), p -> p.onDestroyView(), p -> p.onDestroy(),
                p -> p.onLowMemory(), p -> p.onStart(), p -> p.onStop(), p -> p.onCreate(new Bundle()),
                p -> p.getMapAsync(callback)};
        for (int i = 0; i < codes.length; i++) {
            calls[i].run(proxy);
            assertEquals(codes[i], remote.code);
        }
    }

    @Test
    public void onInflateSendsActivityThenOptionsThenBundle() throws Exception {
        var activity = wrapper();
        remote.body = (data, reply) -> {
            assertSame(activity.asBinder(), data.readStrongBinder());
            assertEquals(1, data.readInt()); // options present; the stand-in writes no fields
            // The bundle's presence flag, written by ParcelHelper just like the flag for options.
            assertEquals(1, data.readInt());
            assertEquals("create", data.readBundle().getString("marker"));
        };
        proxy.onInflate(activity, new GoogleMapOptions(), marked("create"));
        assertEquals(2, remote.code);
    }

    @Test
    public void onCreateViewSendsWrappersThenBundleAndReturnsTheRepliedView() throws Exception {
        var inflater = wrapper();
        var container = wrapper();
        var view = wrapper();
        remote.body = (data, reply) -> {
            assertSame(inflater.asBinder(), data.readStrongBinder());
            assertSame(container.asBinder(), data.readStrongBinder());
            assertEquals(1, data.readInt());
            assertEquals("view", data.readBundle().getString("marker"));
            reply.writeStrongBinder(view.asBinder());
        };
        assertSame(view, proxy.onCreateView(inflater, container, marked("view")));
        assertEquals(4, remote.code);
    }

    @Test
    public void saveStateFillsTheBundleOnlyWhenTheReplyIsFlagged() throws Exception {
        // A one-element array, so the lambda sees the flag change between the two calls.
        int[] flag = {1};
        remote.body = (data, reply) -> {
            assertEquals(1, data.readInt());
            assertEquals("old", data.readBundle().getString("marker"));
            reply.writeInt(flag[0]);
            marked("saved").writeToParcel(reply, 0); // after a 0 flag this must be left unread
        };
        Bundle filled = marked("old");
        proxy.onSaveInstanceState(filled);
        assertEquals(10, remote.code);
        assertEquals("saved", filled.getString("marker"));
        // With flag 0 the bundle that was passed in must keep its old marker.
        flag[0] = 0;
        Bundle kept = marked("old");
        proxy.onSaveInstanceState(kept);
        assertEquals("old", kept.getString("marker"));
    }

    @Test
    public void remoteExceptionIsRethrownWithAndWithoutAResult() {
        remote.failure = new IllegalStateException("x");
        assertEquals("x", assertThrows(IllegalStateException.class, proxy::onResume).getMessage());
        // Covers the call that reads a reply; the exception must surface before the flag is read.
        assertThrows(IllegalStateException.class, () -> proxy.onSaveInstanceState(new Bundle()));
    }

    @Test
    public void mapReadyUsesLocalDelegateProxiesRemoteOneAndPassesNull() throws Exception {
        List<IGoogleMapDelegate> got = new ArrayList<>();
        OnMapReadyCallbackStub callback = new OnMapReadyCallbackStub() {
            @Override public void onMapReady(IGoogleMapDelegate delegate) { got.add(delegate); }
        };
        Binder local = new Binder();
        // A lambda compiles here because asBinder is the interface's only abstract method.
        IGoogleMapDelegate map = () -> local;
        // attachInterface makes queryLocalInterface return map, so the stub passes it on
        // unwrapped.
        local.attachInterface(map, MAP);
        // No interface is attached, so the stub wraps this binder in a proxy.
        Binder remoteMap = new Binder();
        assertTrue(deliver(callback, 1, local));
        assertTrue(deliver(callback, 1, remoteMap));
        assertTrue(deliver(callback, 1, null));
        // Code 2 is not handled, so nothing is added and got stays at three entries.
        assertFalse(deliver(callback, 2, local));
        assertEquals(3, got.size());
        assertSame(map, got.get(0));
        assertTrue(got.get(1) instanceof GoogleMapDelegateProxy);
        assertSame(remoteMap, got.get(1).asBinder());
        assertNull(got.get(2));
    }

    private static boolean deliver(OnMapReadyCallbackStub callback, int code, IBinder delegate)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token matches the stub's descriptor; transact on a local binder calls onTransact
            // directly.
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
            data.writeStrongBinder(delegate);
            boolean handled = callback.asBinder().transact(code, data, reply, 0);
            if (handled) {
                assertTrue(reply.dataSize() > 0); // the no-exception header was written
                // Throws if the stub wrote an exception instead of the header.
                reply.readException();
            }
            return handled;
        } finally {
            // Both parcels are recycled even when an assertion fails.
            data.recycle();
            reply.recycle();
        }
    }
}
