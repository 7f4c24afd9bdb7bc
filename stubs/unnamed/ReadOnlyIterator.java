// Stand-in for the read-only iterator base class that the bundled library fragment StateIterator extends (a
// library internal, not served; only StateIterator uses it): an Iterator whose remove() is refused.
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
}
