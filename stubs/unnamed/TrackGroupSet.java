// Stand-in for unnamed.TrackGroupSet, a media3 TrackGroupArray that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class TrackGroupSet {
    public final int length;
    private final TrackGroupData[] groups;

    public TrackGroupSet(TrackGroupData... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroupData groupAt(int index) {
        return groups[index];
    }
}
