// Stand-in for unnamed.wp7, androidx core's WindowInsetsCompat that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class wp7 {
    /** The insets implementation. */
    public Impl a;

    /** The top system window inset. */
    public int d() { return 0; }

    public static class Impl {
        /** Whether the insets were consumed. */
        public boolean m() { return false; }
    }
}
