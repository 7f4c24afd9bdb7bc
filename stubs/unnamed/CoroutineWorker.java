// Stand-in for androidx.work.CoroutineWorker as the bundled (minified) copy is called: its future's
// value is read as field b, which the served version does not expose. Only the bundled library
// fragments use it.
package unnamed;

public class CoroutineWorker {
    public final Future future = new Future();
    public Object job;

    public Future getFuture$work_runtime_ktx_release() {
        return future;
    }

    public Object getJob$work_runtime_ktx_release() {
        return job;
    }

    /** The result future; b holds its value (a CancellationHolder once cancelled). */
    public static class Future {
        public Object b;
    }
}
