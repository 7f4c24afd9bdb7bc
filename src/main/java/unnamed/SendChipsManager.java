package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the chips sending in progress and tells the attached screen's callback of each change.
 * Every field is guarded by lock.
 */
public class SendChipsManager {

    /** What is being sent: entries to retry, values waiting, values being tracked. */
    public static final class Request {
        public List<Object> retryEntries = Collections.emptyList();
        public List<BelledMoneyValue> pendingEntries = Collections.emptyList();
        public List<BelledMoneyValue> trackedEntries = Collections.emptyList();
    }

    /** One sending; inactive once finished or cancelled. */
    public static final class Session {
        public final Request request = new Request();
        public boolean active = true;

        public final boolean isActive() {
            return active;
        }
    }

    public final Object lock = new Object();
    public Session sendChipsData;
    public RemoteChipsCallback callback;

    public static void attachCallback(SendChipsManager manager, RemoteChipsCallback callback) {
        synchronized (manager.lock) {
            manager.callback = callback;
        }
    }

    /** Sends the current state to the callback. */
    public void requestUpdate() {
        RemoteChipsCallback target;
        Session session;
        synchronized (lock) {
            target = callback;
            session = sendChipsData;
        }
        if (target == null) {
            return;
        }
        try {
            target.onSendChipsChanged(session);
        } catch (RemoteException e) {
            Log.w("SendChipsManager", "Can't deliver the chips sending state", e);
        }
    }

    /** Called after the session changed: the callback gets it when ready. */
    public void notifyChanged() {
        RemoteChipsCallback target;
        synchronized (lock) {
            target = callback;
        }
        try {
            if (target != null && target.isReady()) {
                requestUpdate();
            }
        } catch (RemoteException e) {
            Log.w("SendChipsManager", "Chips sending listener is gone", e);
        }
    }
}
