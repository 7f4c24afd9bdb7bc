// Stand-in for unnamed.TagGroup, a DivKit tag group that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.List;

public class TagGroup {
    public List<Object> items;
}
