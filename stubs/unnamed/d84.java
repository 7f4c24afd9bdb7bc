// Stand-in for unnamed.d84, a library null check that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class d84 {
    public static void a(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
