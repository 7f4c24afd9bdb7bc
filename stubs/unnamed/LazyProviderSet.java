// Stand-in for unnamed.LazyProviderSet, Firebase components' LazySet, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

import java.util.Set;

public class LazyProviderSet {
    public Set<Object> values;
    public Set<DependencyProvider> pendingProviders;
}
