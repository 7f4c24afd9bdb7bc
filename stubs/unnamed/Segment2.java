// Stand-in for unnamed.Segment2 (okio's Segment, renamed in the bundled library fragments), a
// library internal that only the bundled library fragments name (not served): a piece of a
// buffer, linked in a ring with the buffer's other segments.
package unnamed;

public final class Segment2 {
    public static final int SIZE = 8192;

    public final byte[] data;
    /** The next byte to read. */
    public int pos;
    /** The first byte free to write. */
    public int limit;
    public Segment2 next;
    public Segment2 prev;

    public Segment2() {
        data = new byte[SIZE];
    }

    /** Takes this segment out of its ring; answers the segment after it, or null if it was alone. */
    public Segment2 pop() {
        Segment2 result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
