/*
 * Forwards getKey and onRoundsChanged over the binder as two-way transactions with codes 1 and 2,
 * each starting with the interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/** Calls a CompositeTournamentRoundsListener that lives behind another binder. */
public final class CompositeTournamentRoundsListenerProxy implements CompositeTournamentRoundsListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getKey() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before the key string
            // that follows it is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Recycled in finally so the pooled parcels go back even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onRoundsChanged(ArrayList rounds) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // writeList writes each element with its type, so the list's items must be kinds a
            // Parcel can write.
            data.writeList(rounds);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
