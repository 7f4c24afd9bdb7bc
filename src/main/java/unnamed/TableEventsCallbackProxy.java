/*
 * Sends TableEventsCallback calls across processes: each method builds a parcel with start, adds
 * its arguments and passes it to call, which transacts and returns the reply. call always recycles
 * the request parcel, and recycles the reply itself only when it throws, so each caller recycles
 * the reply it gets back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder proxy of a TableEventsCallback in another process, as TableGameServiceStub wraps a listener binder
 * that is not local (descriptor "...gameservice.TableEventsListener").
 * Each call writes the interface token, then the arguments; codes follow the interface's
 * declaration order from 1.
 */
public final class TableEventsCallbackProxy implements TableEventsCallback {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.TableEventsListener";

    /**
     * Every call goes through this binder, so it has to be set before the first call or that call
     * throws a NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Sends a call and rethrows what the other side threw; the reply is returned to be read. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that blocks until the listener's process has sent
            // back its reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the caller never sees the reply, so it is recycled here before
            // rethrowing.
            reply.recycle();
            throw e;
        } finally {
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
    public final void onEventsStarted() throws RemoteException {
        Parcel data = start();
        call(1, data).recycle();
    }

    @Override
    public final void onTableCreated2(long tableId, ITableInfo info) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        // A leading int of 1 or 0 tells the receiver whether a table info follows, so a null info
        // is sent as just the 0.
        if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(2, data).recycle();
    }

    @Override
    public final void onTableDestroyed2(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(3, data).recycle();
    }

    @Override
    public final void onPlaceBusy2(int placeNumber, long tableId, long userId) throws RemoteException {
        Parcel data = start();
        // The order is tableId, userId, placeNumber, not the parameter order; the receiving side
        // must read in this same order.
        data.writeLong(tableId);
        data.writeLong(userId);
        data.writeInt(placeNumber);
        call(4, data).recycle();
    }

    @Override
    public final void onPlaceEmpty2(int placeNumber, long tableId) throws RemoteException {
        Parcel data = start();
        // Here too tableId goes before placeNumber.
        data.writeLong(tableId);
        data.writeInt(placeNumber);
        call(5, data).recycle();
    }

    @Override
    public final void onPartyStarted2(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(6, data).recycle();
    }

    @Override
    public final void onPartyFinished2(long tableId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        call(7, data).recycle();
    }

    @Override
    public final void onTableMessage(long tableId, String text) throws RemoteException {
        Parcel data = start();
        data.writeLong(tableId);
        data.writeString(text);
        call(8, data).recycle();
    }

    @Override
    public final void onEventsStopped() throws RemoteException {
        Parcel data = start();
        call(9, data).recycle();
    }
}
