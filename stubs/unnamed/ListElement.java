// Stand-in for unnamed.ListElement, DivKit's Div.Pager that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class ListElement implements DivNode {
}
