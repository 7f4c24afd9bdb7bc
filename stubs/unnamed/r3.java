// Stand-in for unnamed.r3, a list row item of the buddies list (RecyclerView version) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class r3 {
}
