package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Composite tournament round listeners by key, with the rounds cached per key. The map is the
 * lock for the entries (TournamentServiceStub takes it too).
 */
public final class CompositeRoundsRegistry {
    public final HashMap<String, RoundsListenerEntry> listenersByKey = new HashMap<>();
    /** The owning TournamentService. */
    public final Object service;

    public CompositeRoundsRegistry(Object service) {
        this.service = service;
    }

    /** Stores the rounds of a key and tells every listener of it. */
    public final void onRoundsReceived(String key, ArrayList rounds) {
        synchronized (listenersByKey) {
            RoundsListenerEntry entry = listenersByKey.get(key);
            if (entry == null) {
                entry = new RoundsListenerEntry();
                entry.listeners = new ArrayList<>();
                listenersByKey.put(key, entry);
            }
            entry.rounds = rounds;
            for (CompositeTournamentRoundsListener listener : new ArrayList<>(entry.listeners)) {
                try {
                    listener.onRoundsChanged(rounds);
                } catch (RemoteException e) {
                    Log.w("CompositeRoundsRegistry", "Can't notify rounds listener", e);
                }
            }
        }
    }
}
