/*
 * Turns each TableListener callback into a Parcel sent through the remote binder, so the
 * listener's code runs in the other process. start() begins every request with the interface
 * token, and the calling method then writes its arguments in a fixed order. call() sends the
 * request synchronously, rethrows any exception the receiver reported, and returns the reply;
 * every method here recycles that reply without reading it. Each call uses the remote field, so it
 * must be assigned before any callback is invoked.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder proxy of a TableListener in another process, as TableGameServiceStub wraps a listener binder
 * that is not local (descriptor "...gameservice.entities.GameActionsListener").
 * Each call writes the interface token, then the arguments; codes follow the interface's
 * declaration order from 1.
 */
public final class NativeListenerStub implements TableListener {
    /**
     * Written first in every request, ahead of the arguments, so the receiving side can check
     * which interface the call is for.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.GameActionsListener";

    /**
     * Holds no value until a caller assigns it, and call() uses it on every transaction.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Sends a call and rethrows what the other side threw; the reply is returned to be read. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        // On success the caller owns this reply and must recycle it; on failure the catch recycles
        // it before rethrowing, so it is not left out of the pool.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a two-way call, which blocks until the other process has run the method
            // and written its reply.
            remote.transact(code, data, reply, 0);
            // If the receiver wrote an exception into the reply, it is thrown here in this
            // process.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on both success and failure, so a caller must not touch data
            // after passing it to call().
            data.recycle();
        }
        return reply;
    }

    private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public final void initTable(Bundle tableData, List placesData) throws RemoteException {
        Parcel data = start();
        // A 1/0 marker tells the reader whether a Bundle follows: a null Bundle is sent as the
        // single int 0 and nothing else, and a present one as 1 followed by its contents.
        if (tableData != null) {
            data.writeInt(1);
            tableData.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Parcel.writeList writes -1 for a null list, otherwise the size followed by each element.
        data.writeList(placesData);
        call(1, data).recycle();
    }

    @Override
    public final void onTableAction(Bundle data2, String action) throws RemoteException {
        Parcel data = start();
        if (data2 != null) {
            data.writeInt(1);
            data2.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(action);
        call(2, data).recycle();
    }

    @Override
    public final void onPlaceAction(Bundle placeData, String action) throws RemoteException {
        Parcel data = start();
        if (placeData != null) {
            data.writeInt(1);
            placeData.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(action);
        call(3, data).recycle();
    }

    @Override
    public final void onTableEvent(Bundle data2, String event) throws RemoteException {
        Parcel data = start();
        if (data2 != null) {
            data.writeInt(1);
            data2.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(event);
        call(4, data).recycle();
    }

    @Override
    public final void onPlaceEvent(Bundle placeData, String event) throws RemoteException {
        Parcel data = start();
        if (placeData != null) {
            data.writeInt(1);
            placeData.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(event);
        call(5, data).recycle();
    }

    @Override
    public final void onPartyStarted(Bundle tableData, List placesData) throws RemoteException {
        Parcel data = start();
        if (tableData != null) {
            data.writeInt(1);
            tableData.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeList(placesData);
        call(6, data).recycle();
    }

    @Override
    public final void onTableClosed() throws RemoteException {
        // This callback and onRemoved send only the interface token, with no arguments.
        Parcel data = start();
        call(7, data).recycle();
    }

    @Override
    public final void onRemoved() throws RemoteException {
        Parcel data = start();
        call(8, data).recycle();
    }
}
