// Stand-in for a bundled media library's seek map interface (a library internal, not served): the
// members its bundled implementations override. Only the bundled library fragments use it.
package unnamed;

public interface SeekMap2 {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();
}
