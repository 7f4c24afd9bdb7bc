// Stand-in for unnamed.DeferredValue (a kotlinx-serialization lazy value, picked by a kind number), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.Collections;

public final class DeferredValue {
    public DeferredValue(int kind, Descriptor descriptor, JsonFormat json) {
    }

    /** The alternative names of the descriptor's elements: none known to the stand-in. */
    public Object invoke() {
        return Collections.emptyMap();
    }
}
