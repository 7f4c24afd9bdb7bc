// Stand-in for a DivKit Div node (named ElementNode in TaggedWrapper's first form; that name is
// a different node type elsewhere) that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface DivNode {
    /** Recycling type of the view this node makes (the view pool of MultiTypeHolder keys on it). */
    default int viewType() { return getClass().getName().hashCode(); }
}
