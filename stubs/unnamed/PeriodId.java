// Stand-in for unnamed.PeriodId, a library internal that only the bundled library fragments name
// (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        return new PeriodId(newPeriodUid, windowSequenceNumber);
    }
}
