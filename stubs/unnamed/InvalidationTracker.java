// Stand-in for unnamed.InvalidationTracker (Room's table invalidation tracker, renamed in the
// bundled fragments), a library internal that only the bundled library fragments name (not
// served): only the members the bundled code calls. It is never ready, so no check runs.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    /** The observers by table set. */
    public static class ObserverMap {
        public EntryIterator iterator() {
            return new EntryIterator();
        }
    }

    /** Runs the refresh check. */
    public static class Refresher {
        public void execute() {
        }
    }

    public DatabaseBase database;

    public final ObserverMap observerMap = new ObserverMap();

    public final AtomicBoolean pendingRefresh = new AtomicBoolean();

    public final Refresher refresher = new Refresher();

    public boolean isReady() {
        return false;
    }
}
