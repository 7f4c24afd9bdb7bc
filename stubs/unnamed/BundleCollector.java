// Stand-in for unnamed.BundleCollector, a library internal that only the bundled library fragments
// name (not served): only the members they call. Collects bundles into entries and tells how many
// were added.
package unnamed;

public class BundleCollector {
    public final java.util.List<android.os.Bundle> entries = new java.util.ArrayList<>();
    public int offset;

    public boolean addBundle(android.os.Bundle data) {
        return data != null && entries.add(data);
    }

    public void notifyAdded(int count) {
    }
}
