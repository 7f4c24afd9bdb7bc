package unnamed;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Watches the roster entry of one user (jid "userId@host") and reports it to the callback:
 * what 0 when it is added or changed (its presence too), what 1 when it is removed. The last
 * entry seen is kept for getRosterEntry.
 */
public final class RosterListenerImpl implements RosterListener {
    public final long userId;
    public final RosterEntryListener callback;
    public volatile IRosterEntry entry;

    public RosterListenerImpl(long userId, RosterEntryListener callback) {
        this.userId = userId;
        this.callback = callback;
    }

    private boolean isWatched(String jid) {
        return (jid != null) && jid.startsWith(userId + "@");
    }

    /** The entry of the watched user, null while none is known or after its removal. */
    public final IRosterEntry getRosterEntry(long id) {
        return id == userId ? entry : null;
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry rosterEntry) {
        onRosterEntryChanged(rosterEntry);
    }

    @Override
    public final void onRosterEntryChanged(IRosterEntry rosterEntry) {
        if ((rosterEntry != null) && isWatched(rosterEntry.jid)) {
            entry = rosterEntry;
            callback.onRosterEntryChanged(0, rosterEntry);
        }
    }

    @Override
    public final void onRosterEntryRemoved(String jid) {
        if (isWatched(jid)) {
            // The last entry seen stands for the removed one; an unseen one is reported empty.
            IRosterEntry removed = entry != null ? entry : new IRosterEntry();
            entry = null;
            callback.onRosterEntryChanged(1, removed);
        }
    }

    @Override
    public final void onPresenceChanged(IPresence presence, int changedFields) {
        IRosterEntry known = entry;
        if ((known != null) && (presence != null) && isWatched(presence.jid)) {
            callback.onRosterEntryChanged(0, known);
        }
    }
}
