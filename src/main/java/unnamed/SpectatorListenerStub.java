package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Binder proxy of a SpectatorListener in another process, as TableGameServiceStub wraps a listener binder
 * that is not local (descriptor "...gameservice.aidl.SpectatorsListListener").
 * Each call writes the interface token, then the arguments; codes follow the interface's
 * declaration order from 1.
 */
public final class SpectatorListenerStub implements SpectatorListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener";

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
    public final void onSpectatorList(List spectators) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(spectators);
        call(1, data).recycle();
    }

    @Override
    public final void onSpectatorShow(IPlayerInfo spectator) throws RemoteException {
        Parcel data = start();
        if (spectator != null) {
            data.writeInt(1);
            spectator.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(2, data).recycle();
    }

    @Override
    public final void onSpectatorHide(IPlayerInfo spectator) throws RemoteException {
        Parcel data = start();
        if (spectator != null) {
            data.writeInt(1);
            spectator.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(3, data).recycle();
    }

    @Override
    public final void onTableClosed() throws RemoteException {
        Parcel data = start();
        call(4, data).recycle();
    }

    @Override
    public final long getTableId() throws RemoteException {
        Parcel data = start();
        Parcel reply = call(5, data);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }
}
