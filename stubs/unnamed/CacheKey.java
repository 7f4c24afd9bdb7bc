// Stand-in for unnamed.CacheKey (kotlinx-serialization's key of the JSON names cache, picked by a kind number), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class CacheKey {
    public final int kind;

    public CacheKey(int kind) {
        this.kind = kind;
    }
}
