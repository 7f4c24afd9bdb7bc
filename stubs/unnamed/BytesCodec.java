// Stand-in for unnamed.BytesCodec (a byte helper, renamed in the bundled library fragments): only
// the members the bundled code calls.
package unnamed;

public class BytesCodec {
    /** Big-endian int at offset. */
    public static int readIntAt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
