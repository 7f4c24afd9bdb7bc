/*
 * Gives a collection's size, counting null as empty, so callers skip the null check.
 */
package unnamed;

import java.util.Collection;

/** Null-safe collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Collection collection) {
        return collection != null ? collection.size() : 0;
    }
}
