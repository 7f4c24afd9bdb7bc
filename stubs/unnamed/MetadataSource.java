// Stand-in for unnamed.MetadataSource, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls.
package unnamed;

public class MetadataSource {
    /** Loads the emoji metadata; there is no font provider here, so the load fails at once. */
    public void load(FontLoadCallback callback) {
        callback.onFailed(new IllegalStateException("No emoji font provider"));
    }
}
