// Stand-in for unnamed.n83, a buddy row item of the buddies list (RecyclerView version) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class n83 extends r3 {
}
