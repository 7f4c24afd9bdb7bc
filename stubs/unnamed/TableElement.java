// Stand-in for unnamed.TableElement, DivKit's Div.Custom that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public class TableElement implements DivNode {
    public List<Cell> cells;

    public static class Cell {
        public ElementRef content;
    }
}
