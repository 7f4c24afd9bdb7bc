// Stand-in for unnamed.TaggedElement, a DivKit element with a tag that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class TaggedElement implements DivNode {
    public String tag;
}
