// Stand-in for unnamed.CrashWorker (a Firebase Crashlytics background worker), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class CrashWorker {
    /** Runs the task in place: the stand-in has no thread of its own. */
    public void submit(Runnable task) {
        task.run();
    }
}
