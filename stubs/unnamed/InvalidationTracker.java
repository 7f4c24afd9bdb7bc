// Stand-in for unnamed.InvalidationTracker, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class InvalidationTracker {
    public unnamed.DatabaseBase database;

    public Object observerMap;

    public Object pendingRefresh;

    public Object refresher;

    public boolean isReady() {
        return false;
    }
}
