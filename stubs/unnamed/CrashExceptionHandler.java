// Stand-in for unnamed.CrashExceptionHandler, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashExceptionHandler {
    /** Set while an uncaught exception is being handled. */
    public final AtomicBoolean handlingException = new AtomicBoolean();
}
