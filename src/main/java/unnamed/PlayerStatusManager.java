package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screens following users' online status (TableGameService.addListener), by user id, and the
 * last status known of each user. The stub subscribes a user at the server with the first
 * listener and unsubscribes with the last; calls are made under this object's lock.
 */
public final class PlayerStatusManager {
    /** Sends the (un)subscribe requests. */
    public final GameTableService messageService;
    public final HashMap<Long, List<PlayerStatusListener>> listenersByUserId = new HashMap<>();
    public final HashMap<Long, Integer> onlineStatuses = new HashMap<>();

    public PlayerStatusManager(GameTableService messageService) {
        this.messageService = messageService;
    }

    /** A listener whose process is gone is not added. */
    public final synchronized void addListener(PlayerStatusListener listener) {
        long userId;
        try {
            userId = listener.getUserId();
        } catch (RemoteException e) {
            return;
        }
        List<PlayerStatusListener> list = listenersByUserId.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            listenersByUserId.put(userId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** False when the listener was not registered. */
    public final synchronized boolean removeListener(PlayerStatusListener listener) {
        for (List<PlayerStatusListener> list : listenersByUserId.values()) {
            if (list.remove(listener)) {
                return true;
            }
        }
        return false;
    }

    /** A user's status changed: kept, and told to the user's listeners. */
    public final synchronized void onStatusChanged(long userId, int status) {
        onlineStatuses.put(userId, status);
        List<PlayerStatusListener> list = listenersByUserId.get(userId);
        if (list == null) {
            return;
        }
        for (PlayerStatusListener listener : new ArrayList<>(list)) {
            // A dead listener is dropped; the others still hear of the change.
            try {
                listener.onStatusChanged(status);
            } catch (RemoteException e) {
                Log.w("m0", "player status listener failed, removed", e);
                list.remove(listener);
            }
        }
    }
}
