// Stand-in for kotlin.coroutines.h, a renamed marker interface of the bundled (minified) Kotlin
// library that the served stdlib does not have: only the bundled library fragments name it.
package unnamed;

public interface h {
}
