/*
 * Binder receiver for tournament events. onTransact unpacks each numbered transaction from the
 * incoming Parcel in the exact order the sender wrote it, then calls the matching
 * TournamentEventsListener method, leaving the handling to subclasses such as
 * TournamentInfoHolder. Of codes 1 to 34, only 1 returns data; the rest reply with no exception
 * once the handler returns.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

/**
 * Binder side of a TournamentEventsListener: decodes the transactions TournamentEventsListenerProxy
 * sends and calls the matching method. In the same process the service gets this object itself.
 */
public abstract class TournamentListenerStub extends Binder implements TournamentEventsListener {

    public TournamentListenerStub() {
        // Registers this object under DESCRIPTOR, so a same-process queryLocalInterface returns it
        // directly without Parcel marshalling.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returning this ties the listener interface to this binder when it is passed to the service.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The standard interface query is answered with the descriptor before any token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes 1 to 34 are this interface's calls; anything else goes to Binder's default
        // handling, which also covers system codes such as dump.
        if (code < 1 || code > 34) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException if the caller's interface token does not match DESCRIPTOR, so a
        // Parcel meant for another interface is not decoded.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                // Answered at once: the id follows the no-exception marker in the reply, and the
                // method returns before the shared reply at the end.
                long id = getTournamentId();
                reply.writeNoException();
                reply.writeLong(id);
                return true;
            case 2:
                // Each Parcelable argument is preceded by an int flag; 0 means the sender passed
                // null, and nothing more is read for that argument.
                onTournamentInfo(data.readInt() != 0 ? ITournamentInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 3:
                onStatusChanged(data.readInt(), data.readLong());
                break;
            case 4:
                onLevelChanged(data.readInt(), data.readLong());
                break;
            case 5:
                onRegistrationOpened(data.readLong());
                break;
            case 6:
                onRegistrationClosed(data.readLong());
                break;
            case 7:
                onTournamentStarted(data.readLong());
                break;
            case 8:
                onTournamentFinished(data.readLong());
                break;
            case 9:
                onPaused(data.readLong());
                break;
            case 10:
                onRebuyStarted(data.readLong());
                break;
            case 11:
                onRebuyFinished(data.readLong());
                break;
            case 12:
                onAddonStarted(data.readLong());
                break;
            case 13:
                onAddonFinished(data.readLong());
                break;
            case 14:
                onStartTimeChanged(data.readLong(), data.readLong());
                break;
            case 15:
                onRegistrationStartChanged(data.readLong(), data.readLong());
                break;
            case 16:
                onRegistrationEndChanged(data.readLong(), data.readLong());
                break;
            case 17:
                onLevelTimeChanged(data.readLong(), data.readLong());
                break;
            case 18:
                onBreakTimeChanged(data.readLong(), data.readLong());
                break;
            case 19:
                onPrizeFundChanged(data.readLong(), data.readLong());
                break;
            case 20:
                // Java evaluates arguments left to right, so the reads happen in parameter order:
                // two ints, then two longs; reordering them here would misread the Parcel.
                onMembersCountChanged(data.readInt(), data.readInt(), data.readLong(), data.readLong());
                break;
            case 21:
                onTablesCountChanged(data.readInt(), data.readInt(), data.readLong());
                break;
            case 22:
                onMemberRegistered(data.readLong(), data.readInt() != 0 ? IMemberInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 23:
                onMemberUpdated(data.readLong(), data.readInt() != 0 ? IMemberInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 24:
                onMemberStatusChanged(data.readLong(), data.readInt(), data.readLong());
                break;
            case 25:
                onMemberChipsChanged(data.readLong(), data.readLong(), data.readLong());
                break;
            case 26:
                onMemberPlaceChanged(data.readLong(), data.readLong(), data.readLong());
                break;
            case 27:
                onMemberTableChanged(data.readLong(), data.readLong(), data.readLong());
                break;
            case 28:
                onMemberRebuy(data.readLong(), data.readInt() != 0 ? IMemberRebuyInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 29:
                onTableAdded(data.readLong(), data.readInt() != 0 ? ITournamentTableInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 30:
                onTableUpdated(data.readLong(), data.readInt() != 0 ? ITournamentTableInfo.CREATOR.createFromParcel(data) : null);
                break;
            case 31:
                // The list elements are unmarshalled with this class's loader, so their classes
                // must be loadable from it.
                onListReceived(data.readArrayList(getClass().getClassLoader()), data.readLong());
                break;
            case 32:
                onListUpdated(data.readArrayList(getClass().getClassLoader()), data.readLong());
                break;
            case 33:
                // The boolean travels as an int, with nonzero meaning true.
                onNotification(data.readLong(), data.readInt() != 0, data.readString());
                break;
            case 34:
                onUnsubscribed();
                break;
        }
        // Shared by codes 2 to 34: a normal reply with no payload.
        reply.writeNoException();
        return true;
    }
}
