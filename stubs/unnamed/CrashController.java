// Stand-in for unnamed.CrashController, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class CrashController {
    public unnamed.SessionEventRecorder eventRecorder;

    public unnamed.CrashExceptionHandler exceptionHandler;

    public String getCurrentSessionId() {
        return null;
    }
}
