// Stand-in for unnamed.n96, Crashlytics' app settings that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class n96 {
}
