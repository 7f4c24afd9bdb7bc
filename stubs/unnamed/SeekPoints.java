// Stand-in for a bundled media library's pair of seek points around a target time (a library
// internal, not served): only the bundled library fragments use it.
package unnamed;

public class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
