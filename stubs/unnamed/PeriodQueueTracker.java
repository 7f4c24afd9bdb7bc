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

    /** The queued period the player is playing now; the stand-in has no player, so none. */
    public static PeriodId findCurrentPeriod(PlayerHandle player, PeriodQueue queue, PeriodId playingPeriod, TimelinePeriod period) {
        return null;
    }

    /** Brings the periods' timelines up to date with timeline; nothing to update here. */
    public void update(Object timeline) {
    }
}
