// Stand-in for unnamed.CrashExceptionHandler, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class CrashExceptionHandler {
    public Object handlingException;
}
