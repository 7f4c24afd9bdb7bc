/*
 * Suspends until every deferred in the array completes. It starts each deferred and attaches a
 * completion node that shares one cancellable continuation. Once all nodes are attached, one
 * disposer holding every handle is given to each node.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class AwaitAll(@JvmField val deferreds: Array<Deferred>) {
    /**
     * Volatile Int starting at the number of deferreds, so the updater below can change it
     * atomically.
     */
    @Volatile
    private var `notCompletedCount$volatile`: Int = deferreds.size

    companion object {
        /**
         * The updater finds the field by its exact name, so renaming the field breaks it at
         * runtime.
         */
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAll> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount\$volatile")
    }

    fun awaitAll(frame: SuspendFrame): Any? {
        val continuation = CancellableSuspension(1, ContinuationUtils.intercepted(frame))
        continuation.initCancellability()
        val nodes = arrayOfNulls<AwaitNode>(deferreds.size)

        for (index in nodes.indices) {
            val deferred = deferreds[index]
            (deferred as JobBase).start()
            val node = AwaitNode(this, continuation)
            node.handle = JobUtils.invokeOnCompletion(deferred, false, node, 3)
            nodes[index] = node
        }

        val disposer = AwaitDisposer(nodes)
        for (node in nodes) {
            AwaitNode.disposerUpdater.set(node, disposer)
        }
        // If the continuation already left the not-completed state while handlers were being
        // installed, the handles are disposed now instead of on cancellation.
        if (CancellableSuspension.stateUpdater.get(continuation) !is NotCompletedState) {
            disposer.disposeAll()
        } else {
            continuation.invokeOnCancellation(disposer)
        }
        return continuation.getResult()
    }
}
