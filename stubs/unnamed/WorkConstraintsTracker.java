// Stand-in for unnamed.WorkConstraintsTracker, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class WorkConstraintsTracker {
    public WorkConstraintsTracker(android.content.Context a0, androidx.work.impl.utils.taskexecutor.TaskExecutor a1, unnamed.ConstraintTrackingWorker a2) {
    }

    public WorkConstraintsTracker() {
    }

    public boolean areAllConstraintsMet(java.lang.String a0) {
        return false;
    }

    public Object replace(java.util.Collection a0) {
        return null;
    }
}
