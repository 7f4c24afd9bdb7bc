// Stand-in for unnamed.AdCache, an ad SDK loaded-ad cache that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<Object, LoadedAd> loadedAds = new HashMap<>();
}
