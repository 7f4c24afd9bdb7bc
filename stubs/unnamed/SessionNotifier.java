// Stand-in for unnamed.SessionNotifier, a library internal that only the bundled library fragments
// name (not served): only the members they call. A player analytics collector; events go to its
// listener set.
package unnamed;

public class SessionNotifier {
    public final androidx.media3.common.util.ListenerSet<Object> listeners = new androidx.media3.common.util.ListenerSet<>(android.os.Looper.getMainLooper(), androidx.media3.common.util.Clock.DEFAULT, (listener, flags) -> { });

    /** The time stamp events carry: the elapsed real time when made. */
    public Long createEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** Sends one event of the given flag to every listener. */
    @SuppressWarnings("unchecked")
    public void sendEvent(Object eventTime, int eventFlag, Object event) {
        if (event instanceof androidx.media3.common.util.ListenerSet.Event) {
            listeners.sendEvent(eventFlag, (androidx.media3.common.util.ListenerSet.Event<Object>) event);
        }
    }
}
