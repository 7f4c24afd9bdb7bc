// Stand-in for unnamed.PreparedPeriod, a media3 MediaPeriod that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class PreparedPeriod {
    public TrackGroupSet trackGroups = new TrackGroupSet();

    /** Fails when the period was read before it was prepared. */
    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
