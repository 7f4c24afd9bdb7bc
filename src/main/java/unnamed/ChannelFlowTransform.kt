/*
 * A channel-backed flow that either runs a suspend block against a producer scope (mode 0) or
 * re-emits an upstream flow (mode 1), the mode being fixed by which constructor is used. The
 * superclass holds context, capacity and overflow policy and supplies the default collect path. In
 * mode 1, collect first tries to avoid that default path by collecting the upstream directly or in
 * a merged context. collectInto fills a given producer scope from the block or the upstream, and
 * create rebuilds an instance of the same mode with new buffer settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ChannelFlowTransform : BufferedFlow {
    /**
     * Set only by the constructors, to 0 or 1, and selects the branch taken in collect,
     * collectInto, create, getFlow and toString.
     */
    @JvmField
    val mode: Int

    // A suspend block in mode 0, the upstream flow in mode 1
    @JvmField
    val transform: Any

    constructor(
            capacity: Int,
            onBufferOverflow: OverflowPolicy,
            flow: FlowSource,
            context: CoroutineContext
    ) : super(context, capacity, onBufferOverflow) {
        this.mode = 1
        this.transform = flow
    }

    constructor(
            block: Function2<*, *, *>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: OverflowPolicy
    ) : super(context, capacity, onBufferOverflow) {
        this.mode = 0
        // The cast to SuspendBlock runs here, so a block of another type fails at construction
        // rather than later during collection.
        this.transform = block as SuspendBlock
    }

    override fun collect(collector: FlowSink, continuation: SuspendContinuation): Any? {
        when (mode) {
            1 -> {
                // Only capacity -3 tries the two direct paths below; any other capacity, or a case
                // where neither test matches, falls through to the superclass collect at the end.
                if (capacity == -3) {
                    val collectContext = continuation.context
                    val ownContext = this.context
                    val newContext: CoroutineContext =
                        if (!ownContext.fold(false, ContextFoldOperations.hasCopyableElements)) {
                            collectContext.plus(ownContext)
                        } else {
                            ContextMerging.combineCopies(collectContext, ownContext, false)
                        }
                    // Merged context equals the collector's, so no switch is needed and the
                    // upstream is collected straight into the caller's collector.
                    if (newContext == collectContext) {
                        val result = collectFlow(collector, continuation)
                        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                            return result
                        }
                        return Unit
                    }
                    val elementKey = kotlin.coroutines.f.n8
                    // The contexts differ, but the element under this key matches, so the upstream
                    // runs in newContext through runInContext instead of the superclass path.
                    if (newContext[elementKey] == collectContext[elementKey]) {
                        val currentContext = continuation.context
                        val target: FlowSink =
                            if (!(collector is ScopeCollector || collector is DirectCollector)) {
                                ContextSwitchingCollector(collector, currentContext)
                            } else {
                                collector
                            }
                        val block = CollectUpstreamBlock(this, null)
                        val result = CoroutineHelpers.runInContext(
                            newContext, target, ThreadContextSupport.threadStateOf(newContext), block, continuation
                        )
                        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                            return result
                        }
                        return Unit
                    }
                }
                val result = super.collect(collector, continuation)
                // Any result other than COROUTINE_SUSPENDED collapses to Unit; the marker itself
                // is passed up so the caller suspends.
                return if (result !== SuspendMarker.COROUTINE_SUSPENDED) Unit else result
            }
            else -> return super.collect(collector, continuation)
        }
    }

    override fun collectInto(scope: ChannelProducer, continuation: SuspendContinuation): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (transform as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
                return if (result !== SuspendMarker.COROUTINE_SUSPENDED) Unit else result
            }
            else -> {
                // Since mode is only ever 0 or 1, this is mode 1: the upstream is collected
                // through a ScopeCollector built on the scope.
                val result = collectFlow(ScopeCollector(scope), continuation)
                return if (result !== SuspendMarker.COROUTINE_SUSPENDED) Unit else result
            }
        }
    }

    /**
     * The copy keeps the same mode and transform and changes only context, capacity and overflow
     * policy.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowPolicy): BufferedFlow = when (mode) {
        0 -> ChannelFlowTransform(transform as Function2<*, *, *>, context, capacity, onBufferOverflow)
        else -> ChannelFlowTransform(capacity, onBufferOverflow, transform as FlowSource, context)
    }

    override fun getFlow(): FlowSource? = when (mode) {
        1 -> transform as FlowSource
        else -> super.getFlow()
    }

    /**
     * Casts transform to FlowSource, so it only works in mode 1; both shown callers reach it only
     * in mode 1.
     */
    open fun collectFlow(collector: FlowSink, continuation: SuspendContinuation): Any? {
        val result = (transform as FlowSource).collect(collector, continuation)
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    final override fun toString(): String = when (mode) {
        0 -> "block[$transform] -> ${super.toString()}"
        else -> "$transform -> ${super.toString()}"
    }
}
