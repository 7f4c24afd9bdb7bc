// Stands in for libGDX's typed listener array (SnapshotArray) as the Android backend keeps it.
package unnamed;

import java.util.ArrayList;

public class ListenerArray<T> extends ArrayList<T> {
    public final Class<T> type;

    public ListenerArray(Class<T> type) {
        this.type = type;
    }
}
