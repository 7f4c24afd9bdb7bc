// Stand-in for unnamed.ai, Crashlytics' settings-loaded continuation owner that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class ai {
    /** The Crashlytics controller (ap0). */
    public Object d;
}
