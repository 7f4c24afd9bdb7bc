package unnamed

// Emits the held value (the sentinel stands for null) and then clears it
class StateEmitLambda(
    val collector: ValueCollector<Any?>,
    val state: ValueHolder<Any?>
) {
    suspend fun emitState() {
        val value = state.element
        collector.emit(if (value === SharedHelpers.NULL_SENTINEL) null else value)
        // Runs only after emit returns, so a throwing emit leaves the value in place.
        state.element = null
    }
}
