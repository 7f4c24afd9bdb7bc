// Stand-in for unnamed.ArrayPools, a library internal that only the bundled library fragments name
// (not served): only the members they call. Shared pools of byte arrays.
package unnamed;

public class ArrayPools {
    /** Byte buffers given back by stream readers, kept for reuse (at most 8). */
    public static final IndexedBase byteArrays = new IndexedBase(8);
}
