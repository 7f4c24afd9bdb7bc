// Stand-in for unnamed.StackElement, DivKit's Div.State that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public class StackElement implements DivNode {
    public List<ScopedRef> entries;
}
