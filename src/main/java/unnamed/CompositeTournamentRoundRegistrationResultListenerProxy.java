package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends round registration results to a listener behind another binder, with the codes
 * TournamentRegistrationBinder decodes.
 */
public final class CompositeTournamentRoundRegistrationResultListenerProxy implements RoundRegistrationResultListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** One two-way transaction carrying the interface token and, when given, one argument. */
    private void call(int code, Object arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (arg instanceof String) {
                data.writeString((String) arg);
            } else if (arg instanceof Long) {
                data.writeLong((Long) arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onRegistrationIdle() throws RemoteException {
        call(1, null);
    }

    @Override
    public void onRoundRegistrationCanceled() throws RemoteException {
        call(2, null);
    }

    @Override
    public void onRoundRegistrationFailed(String reason) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // a null reason still goes as a (null) string, as the binder reads one
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(reason);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onRoundRegistrationSuccess(long tournamentId) throws RemoteException {
        call(4, tournamentId);
    }

    @Override
    public void onRegistrationProgress() throws RemoteException {
        call(5, null);
    }
}
