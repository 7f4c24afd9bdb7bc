package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Roster events of the messaging service. Listeners are called on the service's thread; a
 * RemoteException from one is logged and the others still get the event.
 */
public interface RosterListener {

    void onRosterEntryAdded(IRosterEntry entry) throws RemoteException;

    void onRosterEntryChanged(IRosterEntry entry) throws RemoteException;

    void onRosterEntryRemoved(String jid) throws RemoteException;

    void onPresenceChanged(IPresence presence, int changedFields) throws RemoteException;
}
