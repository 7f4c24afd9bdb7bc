/*
 * Client-side Binder proxy that turns each FriendService call into a synchronous transaction on
 * the remote IBinder. Each method obtains a request and a reply Parcel and writes the interface
 * token, then its arguments. It transacts with its own code (1 for the result lookup, 2 for the
 * fetch, 3 for the operation) and lets readException rethrow any error sent back. It then reads a
 * presence flag and, if set, an IOperationResult. Both parcels are recycled in finally even when
 * the call fails, and remote must be assigned before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

public final class FriendsServiceProxy implements FriendService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final IOperationResult getOperationResult(long requestId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.friends.aidl.IFriendsService");
            _data.writeLong(requestId);
            // Flag 0 makes the call block until the service has written its reply.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            IOperationResult result;
            // A zero flag means the service wrote no result, so the caller gets null rather than
            // an exception.
            result = _reply.readInt() != 0 ? (IOperationResult) IOperationResult.CREATOR.createFromParcel(_reply) : null;
            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IOperationResult performOperation(int type, long requestId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.friends.aidl.IFriendsService");
            // requestId is written before type, which is the reverse of the parameter order; the
            // service must read them in this same order.
            _data.writeLong(requestId);
            _data.writeInt(type);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            IOperationResult result;
            result = _reply.readInt() != 0 ? (IOperationResult) IOperationResult.CREATOR.createFromParcel(_reply) : null;
            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IOperationResult fetchOperationResult() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.friends.aidl.IFriendsService");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            IOperationResult result;
            result = _reply.readInt() != 0 ? (IOperationResult) IOperationResult.CREATOR.createFromParcel(_reply) : null;
            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
