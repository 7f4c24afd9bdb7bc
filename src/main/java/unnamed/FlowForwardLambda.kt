/*
 * Collects the shared flow through a ForwardingCollector that wraps the given scope.
 */
package unnamed

class FlowForwardLambda<T : Any>(
    private val flow: SharedEventFlow<T>,
) {
    suspend fun collectValue(value: FlowScope<T>) = flow.collect(ForwardingCollector(value, 1))
}
