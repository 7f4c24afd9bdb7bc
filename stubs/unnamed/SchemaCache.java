// Stand-in for unnamed.SchemaCache (kotlinx-serialization's descriptor schema cache), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    /** Per descriptor, a map of cache key to value. */
    public final Map<Object, Object> entries = new ConcurrentHashMap<Object, Object>(16);

    public Object getCached(Descriptor descriptor, Object key) {
        Map<?, ?> cache = (Map<?, ?>) entries.get(descriptor);
        return cache != null ? cache.get(key) : null;
    }
}
