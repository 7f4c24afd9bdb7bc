// Stand-in for unnamed.SectionElement, DivKit's Div.Grid that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class SectionElement implements DivNode {
}
