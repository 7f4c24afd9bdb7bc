// Stand-in for unnamed.ArrayPools, a library internal that only the bundled library fragments name
// (not served): only the members they call. Shared pools of byte arrays.
package unnamed;

public class ArrayPools {
    public static IndexedBase byteArrays;
}
