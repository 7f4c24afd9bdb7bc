/*
 * Client-side Binder proxy that turns two listener calls into synchronous transactions on the
 * wrapped IBinder: code 1 for a table change and code 2 for a whole table list. Each call writes
 * the interface token and then its arguments, waits for the reply, and rethrows any exception the
 * remote side reported. Both Parcels are recycled in finally, even when transact throws. remote
 * must be set before either call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

public final class ActiveTablesListListenerProxy implements ActiveTablesListListener {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyTablesChanged(Table addedTable, Table removedTable, int serverId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            // Each nullable table is sent as a 1/0 presence flag, followed by the table only when
            // it is present, so the receiver must read flag, table, flag, table, serverId in this
            // order.
            if (addedTable != null) {
                data.writeInt(1);
                addedTable.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (removedTable != null) {
                data.writeInt(1);
                removedTable.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(serverId);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void notifyTablesList(Table[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            data.writeTypedArray(tables, 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
