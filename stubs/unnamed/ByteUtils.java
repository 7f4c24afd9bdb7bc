// Stand-in for unnamed.ByteUtils (a byte helper, renamed in the bundled library fragments): only
// the members the bundled code calls.
package unnamed;

public class ByteUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
