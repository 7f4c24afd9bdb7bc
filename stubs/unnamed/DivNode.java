// Stand-in for unnamed.DivNode (DivKit's Div node, renamed in the bundled library fragments): only
// the members the bundled code calls.
package unnamed;

public abstract class DivNode {
    /** Recycling type of the view this node makes. */
    public int viewType() {
        return getClass().getName().hashCode();
    }
}
