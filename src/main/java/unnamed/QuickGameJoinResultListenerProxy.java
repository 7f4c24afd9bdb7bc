/*
 * Binder client proxy: each callback writes the interface token and its arguments into a fresh
 * Parcel, sends it to the remote binder with its own transaction code, and rethrows any exception
 * the reply carries.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public final class QuickGameJoinResultListenerProxy implements IGameOperationCallback {
    /**
     * Must be assigned before any callback is made, since both methods transact on it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onAvailabilityChanged(boolean available) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token has to match the one the receiving side checks, or the call is rejected
            // there.
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
            data.writeInt((available)?1:0);
            // Code 1 with flags 0 makes a blocking call, so readException can then report a remote
            // failure.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onOperationResult(IOperationResult operationResult) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
            // A leading 1 or 0 marks whether a result follows, so a null result is sent as just
            // the 0 flag.
            if (operationResult != null) {
                data.writeInt(1);
                operationResult.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
