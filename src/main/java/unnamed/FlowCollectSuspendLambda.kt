/*
 * Collects the flow into the collector, cast to CollectorBase at construction and to
 * ValueCollector in run.
 */
package unnamed

class FlowCollectSuspendLambda<T : Any>(
    private val flow: ValueFlow<T>,
    collector: CollectorFunction,
    private val value: T,
) {
    private val collector: CollectorBase = collector as CollectorBase

    suspend fun run() {
        flow.collect(collector as ValueCollector<T>)
    }
}
