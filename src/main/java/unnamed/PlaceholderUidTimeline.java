/*
 * Wraps a timeline and swaps one chosen period uid and window uid for shared placeholders. Reads
 * replace the real uid with PLACEHOLDER_UID or the single-window uid. getIndexOfPeriod maps the
 * placeholder back to the real period uid before asking the wrapped timeline.
 */
package unnamed;

public final class PlaceholderUidTimeline extends DelegatingTimeline {
    public final Object windowUid;
    public final Object periodUid;

    public PlaceholderUidTimeline(TimelineBase timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // When periodUid is null the placeholder passes through unchanged, so the wrapped timeline
        // decides.
        if (PLACEHOLDER_UID.equals(uid) && this.periodUid != null) {
            uid = this.periodUid;
        }

        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The swap happens only when setIds is true; getUidOfPeriod swaps regardless.
        if (Crc32Util.areEqual(period.uid, this.periodUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }

        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        return Crc32Util.areEqual(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Crc32Util.areEqual(window.uid, this.windowUid)) {
            window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }

        return window;
    }

    public static final Object PLACEHOLDER_UID = new Object();
}
