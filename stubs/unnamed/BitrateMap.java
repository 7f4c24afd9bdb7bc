// Stand-in for the immutable map of a bundled Guava copy (a library internal, not served in this
// form); only the bundled library fragments (BandwidthEstimator: bitrates by network type) use it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BitrateMap {
    private final HashMap<Object, Object> map;

    private BitrateMap(Map<?, ?> map) {
        this.map = new HashMap<Object, Object>(map);
    }

    /** A copy that later changes of source do not reach. */
    public static BitrateMap copyOf(Map<?, ?> source) {
        return new BitrateMap(source);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
