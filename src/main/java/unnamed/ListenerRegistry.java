package unnamed;

import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a tournament service channel (the tournament list, or the events of
 * subscribed tournaments). Safe to walk while listeners come and go.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final boolean addListener(Object listener) {
        return listener != null && listeners.add(listener);
    }

    /** False when the listener was not registered. */
    public final boolean removeListener(Object listener) {
        return listener != null && listeners.remove(listener);
    }

    /** How many event listeners follow the given tournament. */
    public final int getListenerCount(long tournamentId) {
        int count = 0;
        for (Object listener : listeners) {
            try {
                if (listener instanceof TournamentEventsListener && ((TournamentEventsListener) listener).getTournamentId() == tournamentId) {
                    count++;
                }
            } catch (RemoteException e) {
                // a dead remote listener no longer counts
            }
        }
        return count;
    }
}
