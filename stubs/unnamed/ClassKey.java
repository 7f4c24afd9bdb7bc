// Stand-in for unnamed.ClassKey (Kotlin's KClass), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface ClassKey {
}
