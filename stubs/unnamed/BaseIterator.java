// Stand-in for the read-only iterator base class that the bundled library fragment SingleValueIterator extends (a
// library internal, not served; only SingleValueIterator uses it): an Iterator whose remove() is refused.
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
}
