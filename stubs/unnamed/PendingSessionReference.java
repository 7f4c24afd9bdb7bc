// Stand-in for unnamed.PendingSessionReference, media3's DefaultDrmSessionManager
// PreacquiredSessionReference, that only the bundled library fragments name (not served): only the members they call.
package unnamed;

import android.os.Looper;
import java.util.Set;

public class PendingSessionReference {
    public SessionManager sessionManager;
    public boolean released;
    public Object session;
    public Object eventDispatcher;

    public static class SessionManager {
        public int prepareCount;
        public Looper playbackLooper;
        public Set<PendingSessionReference> preacquiredReferences;

        public Object acquireSession(Looper looper, Object eventDispatcher, b format, boolean placeholder) {
            return null;
        }
    }
}
