// Stand-in for the remote interface its binder stub implements that the bundled library fragment StubBinder names (a library
// internal, not served; only StubBinder uses it). It has no members that the fragment calls.
package unnamed;

public interface RemoteService {
}
