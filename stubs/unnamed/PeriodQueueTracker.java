// Stand-in for unnamed.PeriodQueueTracker, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class PeriodQueueTracker {
    public Object currentPeriod;

    public unnamed.PeriodId playingPeriod;

    public Object queue;

    public Object readingPeriod;

    public Object timelinePeriod;
}
