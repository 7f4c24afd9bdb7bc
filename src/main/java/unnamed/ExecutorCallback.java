package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A task the TableManager worker's executor refuses (it is shut down after the stop marker) is
 * logged and dropped.
 */
public final class ExecutorCallback implements RejectedExecutionHandler {
    public final TableManager manager;

    public ExecutorCallback(TableManager manager) {
        this.manager = manager;
    }

    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        Log.w("et0", manager.name + ": task dropped, executor is shut down: " + task);
    }
}
