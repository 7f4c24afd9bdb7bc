/*
 * Immutable ARGB color with two shared constants.
 */
package unnamed;

public final class Color extends CloneableObject {
    public static final Color TRANSPARENT = new Color(0);
    public static final Color BLACK = new Color(-16777216);
    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    @Override
    public final String toString() {
        // %08x prints the int's bits unsigned, so BLACK (0xFF000000) shows as #ff000000.
        return String.format((String)"#%08x", (Object[])new Object[]{this.argb});
    }
}
