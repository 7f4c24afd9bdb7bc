// Stand-in for unnamed.AtomUtil (media3's Atom helpers), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class AtomUtil {
    private AtomUtil() {
    }

    /** The version byte of a full box header. */
    public static int parseFullBoxVersion(int fullAtomInt) {
        return (fullAtomInt >> 24) & 0xFF;
    }
}
