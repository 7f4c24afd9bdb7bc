package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Base of list-refreshing roster listeners. A removal carries only the jid, and a presence change
 * only the presence, so both reach the subclass with a null entry.
 */
public abstract class BaseRosterListener implements RosterListener {

    public abstract void onRosterEntryRemoved(IRosterEntry entry);

    public abstract void onRosterEntryMoved(int oldPosition, IRosterEntry entry);

    @Override
    public void onRosterEntryRemoved(String jid) {
        onRosterEntryRemoved((IRosterEntry) null);
    }

    @Override
    public void onPresenceChanged(IPresence presence, int changedFields) throws RemoteException {
        onRosterEntryChanged((IRosterEntry) null);
    }
}
