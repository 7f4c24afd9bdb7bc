// Stand-in for unnamed.SessionEventRecorder, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class SessionEventRecorder {
    public void persistEvent(java.lang.Throwable a0, java.lang.Thread a1, java.lang.String a2, unnamed.NonFatalEventInfo a3, boolean a4) {
    }
}
