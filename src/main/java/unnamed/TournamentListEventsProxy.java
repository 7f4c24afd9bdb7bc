/*
 * Turns each tournament-list callback into a synchronous transaction on the remote binder. Every
 * method writes the same interface token, then its arguments in a fixed order, and calls transact
 * with its own code. It then reads back any exception the remote side reported. Both parcels are
 * recycled in finally on every path.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

// Client-side binder proxy for the tournament list events listener.
public final class TournamentListEventsProxy implements IInterface {
    /**
     * Must be set before any method runs, since every call transacts on it and asBinder returns
     * it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public void onTournamentListChanged() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token has to match what the receiving side expects for this interface, or the
            // call is rejected there.
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // Codes 1 through 8 each select one method on the receiving side; this one uses 8.
            // Flags 0 make the call wait for the reply.
            this.remote.transact(8, data, reply, 0);
            // Rethrows in this process an exception that the remote method wrote into the reply.
            reply.readException();
        } finally {
            // Recycled in finally so that the pooled parcels are returned even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentInfo(long baseTournamentId, ITournamentInfo tournamentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(baseTournamentId);
            // 1 marks the parcelable as present before its fields follow. writeToParcel is called
            // directly, so tournamentInfo must be non-null.
            data.writeInt(1);
            tournamentInfo.writeToParcel(data, 0);
            // Transaction code 1.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentTimer(long baseTournamentId, long startTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(baseTournamentId);
            // The start time follows the id; the receiving side must read two longs in this order.
            data.writeLong(startTime);
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentPlayers(long baseTournamentId, int iRegisteredPlayers, long freeSeats) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(baseTournamentId);
            // The write order is id, registered count as an int, then free seats as a long; the
            // reader must match both order and widths.
            data.writeInt(iRegisteredPlayers);
            data.writeLong(freeSeats);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentFinished(int tournamentMode, long baseTournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // The id is written before the mode, the reverse of the parameter order; the receiving
            // side reads them in this written order.
            data.writeLong(baseTournamentId);
            data.writeInt(tournamentMode);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentStarted(int tournamentMode, long baseTournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // Same layout as onTournamentFinished: long id first, then int mode, but under code 6.
            data.writeLong(baseTournamentId);
            data.writeInt(tournamentMode);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onTournamentUpdated(int tournamentMode, long baseTournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // Same id-then-mode layout, under code 4.
            data.writeLong(baseTournamentId);
            data.writeInt(tournamentMode);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The list subscription has ended; the listener is dropped after this. */
    public void onUnsubscribed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // Carries only the token, under code 2.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
