// Stand-in for unnamed.Buffer2 (okio's Buffer, renamed in the bundled library fragments), a
// library internal that only the bundled library fragments name (not served): bytes held in a
// ring of segments, with only the members the bundled code calls.
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;

public class Buffer2 {
    /** The first segment, null when empty. */
    public Segment2 head;
    /** The bytes held. */
    public long size;

    /** The byte at pos, counted from the first byte held; nothing is consumed. */
    public byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new IndexOutOfBoundsException("pos=" + pos + " size=" + size);
        }
        Segment2 s = head;
        while (pos >= s.limit - s.pos) {
            pos -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[s.pos + (int) pos];
    }

    /** Reads and consumes byteCount bytes as text. */
    public String readString(long byteCount, Charset charset) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            throw new EOFException();
        }
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        for (Segment2 s = head; offset < bytes.length; s = s.next) {
            int n = Math.min(bytes.length - offset, s.limit - s.pos);
            System.arraycopy(s.data, s.pos, bytes, offset, n);
            offset += n;
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Drops byteCount bytes from the head. */
    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (head == null) {
                throw new EOFException();
            }
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            size -= n;
            byteCount -= n;
            head.pos += n;
            if (head.pos == head.limit) {
                head = head.pop();
            }
        }
    }
}
