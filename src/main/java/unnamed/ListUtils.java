package unnamed;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The element at index, null when the list is shorter. */
    public static Object getAt(int index, List list) {
        return (index >= 0 && index < list.size()) ? list.get(index) : null;
    }
}
