/*
 * An abstract timeline that passes every query to the wrapped timeline. The window and period
 * counts and index navigation are final. getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow
 * stay overridable, so a subclass can change how periods and windows are described while the
 * wrapped timeline's counts and order stay in force.
 */
package unnamed;

public abstract class ForwardingTimeline extends TimelineBase {

    /**
     * The wrapped timeline that every method delegates to. It is set once, in the constructor.
     */
    public final TimelineBase timeline;

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override
    public TimelinePeriod getPeriod(int i, TimelinePeriod timelinePeriod, boolean z) {
        return this.timeline.getPeriod(i, timelinePeriod, z);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2) {
        return this.timeline.getPreviousWindowIndex(i, i2);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        return this.timeline.getWindow(i, timelineWindow, j);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    public ForwardingTimeline(TimelineBase timelineBase) {
        this.timeline = timelineBase;
    }
}
