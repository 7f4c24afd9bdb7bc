// Stand-in for unnamed.WorkerRunner, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

import androidx.work.impl.model.WorkSpec;

public class WorkerRunner {
    public static final String TAG = "WorkerWrapper";

    public FutureSource innerFuture;

    public WorkResult result;

    public WorkSpec workSpec;

    public Worker worker;

    /** The worker being run: starting it gives the future of its result. */
    public interface Worker {
        FutureSource startWork();
    }

    public void onWorkFinished() {
    }
}
