package unnamed;

import android.os.IInterface;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A service-side value with remote listeners: addListener hands a new listener the current value
 * at once (onListenerAttached), removeListener tells it goodbye (onListenerDetached); updates go
 * to every listener in the set.
 */
public abstract class RemoteNotifierBase {
    /** Which notifier this is, for the logs of the service holding several. */
    public final int kind;
    /** The listeners (IInterface), raw so that each notifier reads them as its own type. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public RemoteNotifierBase(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final void addListener(IInterface listener) {
        if (listener != null && listeners.add(listener)) {
            onListenerAttached(listener);
        }
    }

    public final void removeListener(IInterface listener) {
        if (listener != null && listeners.remove(listener)) {
            onListenerDetached(listener);
        }
    }

    /** A listener came: it gets the current value. */
    public abstract void onListenerAttached(Object listener);

    /** A listener left. */
    public abstract void onListenerDetached(IInterface listener);
}
