// Stand-in for a push messaging library's intent worker (package-private there); only the bundled
// library fragments (TaskDispatcher3, IndexedRunnable kind 28) use it: its serial executor.
package unnamed;

public class QueuedIntentWorker {
    public Object executor;
}
