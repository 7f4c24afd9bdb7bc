/*
 * Declares no members; it only combines AbstractCollection2 with the RandomAccess and
 * MutableListMarker interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractCollection2 implements RandomAccess, MutableListMarker {
}
