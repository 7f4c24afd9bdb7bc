package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Calls a UserProfileHandler living in another process through its binder: code 1 asks for the
 * user id, code 2 delivers the profile.
 */
public final class UserProfileHandlerProxy implements UserProfileHandler {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.userprofile.aidl.UserProfileHandler";
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onProfileReceived(IUserProfile profile) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A null profile travels as a 0 flag, a present one as 1 and its fields.
            if (profile != null) {
                data.writeInt(1);
                profile.writeToParcel(data, 0);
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
