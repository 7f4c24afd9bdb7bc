/*
 * Turns each TournamentEventsListener call into one synchronous binder transaction on the remote
 * binder. Every method builds a parcel with obtain, which writes the interface token, then appends
 * the arguments in declared order and passes the parcel to call with the method's code. call sends
 * it, rethrows any exception the far side reported and hands back the reply. The codes run from 1
 * for getTournamentId to 34 for onUnsubscribed, so the receiving side must read each code's
 * arguments in exactly this order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Sends tournament events to a TournamentEventsListener living behind another binder; each call
 * is one transaction with the code TournamentListenerStub decodes.
 */
public final class TournamentEventsListenerProxy implements TournamentEventsListener {
    /**
     * Must be set before any method runs; every transaction goes through it, and asBinder hands it
     * out unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Runs one two-way transaction; the caller has written the arguments after the token. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Parcel.readException throws the exception the remote side wrote into the reply, if
            // any, so a failure in the listener reaches the caller as an exception rather than as
            // an empty reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * The token goes first; call relies on each caller appending its arguments after it, and every
     * method here does so.
     */
    private static Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public long getTournamentId() throws RemoteException {
        // The only method that reads a reply value: one long, read before the reply is recycled.
        Parcel reply = call(1, obtain());
        long id = reply.readLong();
        reply.recycle();
        return id;
    }

    @Override
    public void onTournamentInfo(ITournamentInfo info) throws RemoteException {
        Parcel data = obtain();
        // The info object is written through ParcelHelper right after the token; the reply is
        // empty and is recycled at once.
        ParcelHelper.writeTypedObject(data, info);
        call(2, data).recycle();
    }

    @Override
    public void onStatusChanged(int status, long tournamentId) throws RemoteException {
        Parcel data = obtain();
        // Status comes before id: for example, status 2 and tournament 7 go out as int 2 then long
        // 7, and the receiver must read them in that order.
        data.writeInt(status);
        data.writeLong(tournamentId);
        call(3, data).recycle();
    }

    @Override
    public void onLevelChanged(int level, long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(level);
        data.writeLong(tournamentId);
        call(4, data).recycle();
    }

    @Override
    public void onRegistrationOpened(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        // The single-id callbacks, codes 5 to 13, each carry only the tournament id.
        data.writeLong(tournamentId);
        call(5, data).recycle();
    }

    @Override
    public void onRegistrationClosed(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(6, data).recycle();
    }

    @Override
    public void onTournamentStarted(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(7, data).recycle();
    }

    @Override
    public void onTournamentFinished(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(8, data).recycle();
    }

    @Override
    public void onPaused(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(9, data).recycle();
    }

    @Override
    public void onRebuyStarted(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(10, data).recycle();
    }

    @Override
    public void onRebuyFinished(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(11, data).recycle();
    }

    @Override
    public void onAddonStarted(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(12, data).recycle();
    }

    @Override
    public void onAddonFinished(long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        call(13, data).recycle();
    }

    @Override
    public void onStartTimeChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        // Codes 14 to 19 share one layout: tournament id, then the new value, both longs.
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(14, data).recycle();
    }

    @Override
    public void onRegistrationStartChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(15, data).recycle();
    }

    @Override
    public void onRegistrationEndChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(16, data).recycle();
    }

    @Override
    public void onLevelTimeChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(17, data).recycle();
    }

    @Override
    public void onBreakTimeChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(18, data).recycle();
    }

    @Override
    public void onPrizeFundChanged(long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(19, data).recycle();
    }

    @Override
    public void onMembersCountChanged(int count, int total, long tournamentId, long value) throws RemoteException {
        Parcel data = obtain();
        // Two ints then two longs: count, total, tournament id, value.
        data.writeInt(count);
        data.writeInt(total);
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(20, data).recycle();
    }

    @Override
    public void onTablesCountChanged(int count, int total, long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(count);
        data.writeInt(total);
        // The same layout as code 20, without the trailing value.
        data.writeLong(tournamentId);
        call(21, data).recycle();
    }

    @Override
    public void onMemberRegistered(long tournamentId, IMemberInfo member) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        // In the member and table callbacks, the object follows the id.
        ParcelHelper.writeTypedObject(data, member);
        call(22, data).recycle();
    }

    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo member) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        ParcelHelper.writeTypedObject(data, member);
        call(23, data).recycle();
    }

    @Override
    public void onMemberStatusChanged(long tournamentId, int status, long memberId) throws RemoteException {
        Parcel data = obtain();
        // Mixed widths: long id, int status, long member id.
        data.writeLong(tournamentId);
        data.writeInt(status);
        data.writeLong(memberId);
        call(24, data).recycle();
    }

    @Override
    public void onMemberChipsChanged(long tournamentId, long memberId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        // Codes 25 to 27 write three longs: tournament id, member id, value.
        data.writeLong(memberId);
        data.writeLong(value);
        call(25, data).recycle();
    }

    @Override
    public void onMemberPlaceChanged(long tournamentId, long memberId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(memberId);
        data.writeLong(value);
        call(26, data).recycle();
    }

    @Override
    public void onMemberTableChanged(long tournamentId, long memberId, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        data.writeLong(memberId);
        data.writeLong(value);
        call(27, data).recycle();
    }

    @Override
    public void onMemberRebuy(long tournamentId, IMemberRebuyInfo rebuy) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        ParcelHelper.writeTypedObject(data, rebuy);
        call(28, data).recycle();
    }

    @Override
    public void onTableAdded(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        ParcelHelper.writeTypedObject(data, table);
        call(29, data).recycle();
    }

    @Override
    public void onTableUpdated(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(tournamentId);
        ParcelHelper.writeTypedObject(data, table);
        call(30, data).recycle();
    }

    @Override
    public void onListReceived(ArrayList list, long tournamentId) throws RemoteException {
        Parcel data = obtain();
        // The list comes before the id, the reverse of the member callbacks. Parcel.writeList
        // records each element with its type so the far side can rebuild it, and writes a length
        // of -1 for a null list.
        data.writeList(list);
        data.writeLong(tournamentId);
        call(31, data).recycle();
    }

    @Override
    public void onListUpdated(ArrayList list, long tournamentId) throws RemoteException {
        Parcel data = obtain();
        data.writeList(list);
        // The same layout as code 31.
        data.writeLong(tournamentId);
        call(32, data).recycle();
    }

    @Override
    public void onNotification(long delay, boolean showDialog, String text) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(delay);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(showDialog ? 1 : 0);
        // writeString also accepts null, so an absent text is passed through.
        data.writeString(text);
        call(33, data).recycle();
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        Parcel data = obtain();
        // Nothing follows the token, yet the call still waits for the reply.
        call(34, data).recycle();
    }
}
