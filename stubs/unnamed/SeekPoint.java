// Stand-in for a bundled media library's seek point (a library internal, not served): a time and
// the byte position to read from. Only the bundled library fragments use it.
package unnamed;

public class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
