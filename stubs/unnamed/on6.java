// Stand-in for unnamed.on6, kotlin's Lazy (synchronized) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class on6 {
    private kotlin.jvm.functions.Function0<?> init;
    private Object value;

    public on6(kotlin.jvm.functions.Function0<?> init) { this.init = init; }

    /** Computes the value on first use, once. */
    public synchronized Object getValue() {
        if (init != null) {
            value = init.invoke();
            init = null;
        }
        return value;
    }
}
