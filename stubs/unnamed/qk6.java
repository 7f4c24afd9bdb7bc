// Stand-in for unnamed.qk6, number formats that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class qk6 {
    /** Grouped whole numbers. */
    public static final java.text.NumberFormat a = java.text.NumberFormat.getIntegerInstance();
}
