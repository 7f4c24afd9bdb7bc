// Stand-in for a bundled library's list dispatcher (a library internal, not served): only the
// bundled library fragments call it; it dispatches nothing.
package unnamed;

import java.util.List;

public class ListHelper {
    public static void dispatch(int kind, List<?> items) {
    }
}
