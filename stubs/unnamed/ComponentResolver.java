// Stand-in for unnamed.ComponentResolver (Firebase's component container, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public interface ComponentResolver {
    <T> T get(Class<T> type);
}
