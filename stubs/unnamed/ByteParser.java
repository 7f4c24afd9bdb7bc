// Stand-in for unnamed.ByteParser, media3's ParsableByteArray, that only the bundled library
// fragments name (not served): only the members they call. Reads big-endian ints.
package unnamed;

public class ByteParser {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    /** Reads over data up to limit, from the start. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readInt() {
        int v = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return v;
    }
}
