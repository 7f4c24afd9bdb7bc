// Stand-in for io.bidmachine.media3.common.Timeline, from BidMachine's bundled media3 copy (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.media3.common;

public class Timeline {
    public boolean isEmpty() {
        return true;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }

    public static class Period {
        public long positionInWindowUs;
    }
}
