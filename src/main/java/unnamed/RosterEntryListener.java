package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Told by a RosterListenerImpl about the one roster entry it watches: what 0 changed, 1 removed.
 */
public interface RosterEntryListener {

    void onRosterEntryChanged(int what, IRosterEntry entry);
}
