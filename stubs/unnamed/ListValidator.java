// Stand-in for DivKit's list validator (not served), named by the bundled fragments only: only the
// member they call. Tells whether a parsed list is acceptable.
package unnamed;

import java.util.List;

public interface ListValidator<T> {
    boolean isNonEmpty(List<T> values);
}
