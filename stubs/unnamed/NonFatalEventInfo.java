// Stand-in for unnamed.NonFatalEventInfo, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class NonFatalEventInfo {
    public NonFatalEventInfo(java.lang.String a0, long a1, java.util.Map a2) {
    }

    public NonFatalEventInfo() {
    }
}
