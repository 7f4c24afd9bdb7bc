// Stand-in for unnamed.MergingPeriod, a media3 MergingMediaPeriod that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class MergingPeriod implements ContinuousLoader {
    public PeriodCallback callback;
    public int pendingCount;
    public PreparedPeriod[] periods = new PreparedPeriod[0];
    public TrackGroupSet trackGroups;
}
