// Stand-in for unnamed.ColumnElement, DivKit's Div.Tabs that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public class ColumnElement implements DivNode {
    public List<ElementRef> children;
}
