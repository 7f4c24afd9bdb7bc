// Stand-in for unnamed.TagEntry, a DivKit tag entry that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.Collections;
import java.util.List;

public class TagEntry {
    public List<Object> items = Collections.emptyList();

    public void refresh() {
    }
}
