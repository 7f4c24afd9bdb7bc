// Stand-in for unnamed.TimestampCorrector (media3's TimestampAdjuster, renamed in the bundled
// library fragments; applies no offset): only the members the bundled code calls.
package unnamed;

public class TimestampCorrector {
    public long adjust(long timestamp) {
        return timestamp;
    }
}
