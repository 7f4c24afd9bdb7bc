// Stand-in for the HTTP client library's Address (the origin server a Route reaches), which the
// bundled library fragment Route.kt names; only that fragment uses it. Compared by identity.
package unnamed;

public final class Address {
}
