// Stand-in for unnamed.nq0, Crashlytics' background executor that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class nq0 {
}
