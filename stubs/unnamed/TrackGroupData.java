// Stand-in for unnamed.TrackGroupData, a media3 TrackGroup that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class TrackGroupData {
}
