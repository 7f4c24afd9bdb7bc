// Stand-in for a bundled library's provider interface (a library internal, not served): get()
// hands out an instance. Only the bundled library fragments use it.
package unnamed;

public interface ProviderLike {
    Object get();
}
