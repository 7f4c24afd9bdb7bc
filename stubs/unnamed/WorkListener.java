// Stand-in for unnamed.WorkListener, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class WorkListener {
    public WorkListener(unnamed.ConstraintTrackingWorker a0, unnamed.ListenableFuture a1, boolean a2, int a3) {
    }

    public WorkListener() {
    }
}
