package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Binder side of a request for a user's career: the service asks for the user id and game kind
 * and hands back the answer. Transaction codes: 1 getUserId, 2 onUserCareerResponse,
 * 3 getGameKindId.
 */
public abstract class UserCareerCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.UserCareerCallback";

    public UserCareerCallback() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract long getUserId() throws RemoteException;

    public abstract void onUserCareerResponse(IUserCareerResponse response) throws RemoteException;

    public abstract int getGameKindId() throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                long userId = getUserId();
                reply.writeNoException();
                reply.writeLong(userId);
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                onUserCareerResponse(data.readInt() != 0 ? IUserCareerResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface(DESCRIPTOR);
                int gameKindId = getGameKindId();
                reply.writeNoException();
                reply.writeInt(gameKindId);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
