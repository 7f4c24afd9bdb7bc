// Stand-in for unnamed.EventCollector, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class EventCollector {
    public unnamed.PlayerHandle player;

    public unnamed.PeriodQueueTracker queueTracker;

    public Object reportLoadError(java.lang.Integer a0, unnamed.PeriodId a1, java.lang.Exception a2) {
        return null;
    }
}
