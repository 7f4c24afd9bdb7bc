// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker under the member names of the
// bundled (minified) copy, which the served version lacks (g the log tag, b the worker parameters,
// c the lock, d "constraints unmet", e the result future, f the delegate). Only the bundled
// library fragments use it; it holds no input and delegates to nothing.
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static final String g = "ConstraintTrkngWrkr";
    public Object b;
    public final Object c = new Object();
    public volatile boolean d;
    public final SettableFuture<Object> e = SettableFuture.create();
    public Delegate f;
    public Context context;
    public UUID id;
    public TaskExecutor taskExecutor;
    public Executor backgroundExecutor;

    public InputData getInputData() {
        return new InputData();
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** The worker's input; b(key) reads a string value (none here). */
    public static class InputData {
        public String b(String key) {
            return null;
        }
    }

    /** Makes the delegate worker by class name (none here). */
    public static class Factory {
        public Delegate a(Context context, String className, Object parameters) {
            return null;
        }
    }

    /** The delegate worker. */
    public static class Delegate {
        public ListenableFuture startWork() {
            return new ListenableFuture();
        }
    }
}
