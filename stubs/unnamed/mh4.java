// Stand-in for unnamed.mh4, kotlin's lazy() factory that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class mh4 {
    public static on6 b(kotlin.jvm.functions.Function0<?> init) { return new on6(init); }
}
