package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a PlayerStatusListener in another process, as TableGameServiceStub wraps a listener binder
 * that is not local (descriptor "...gameservice.PlayerStatusListener").
 * Each call writes the interface token, then the arguments; codes follow the interface's
 * declaration order from 1.
 */
public final class PlayerStatusListenerStub implements PlayerStatusListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.PlayerStatusListener";

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Sends a call and rethrows what the other side threw; the reply is returned to be read. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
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
    public final long getUserId() throws RemoteException {
        Parcel data = start();
        Parcel reply = call(1, data);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void onStatusChanged(int status) throws RemoteException {
        Parcel data = start();
        data.writeInt(status);
        call(2, data).recycle();
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        Parcel data = start();
        call(3, data).recycle();
    }
}
