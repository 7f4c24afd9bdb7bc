// Stand-in for unnamed.mq6, a library constants holder that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class mq6 {
    public static final Object h = new Object();
}
