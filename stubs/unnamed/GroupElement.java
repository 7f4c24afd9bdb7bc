// Stand-in for unnamed.GroupElement, DivKit's Div.Gallery that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class GroupElement implements DivNode {
}
