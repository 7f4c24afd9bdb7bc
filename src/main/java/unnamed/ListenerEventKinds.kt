package unnamed

/**
 * Events that carry no values, chosen by kind: 12 tells a listener that the player was released.
 * Listeners of another type let the event pass.
 */
fun ListenerEvent(kind: Int): ListenerEvent = object : ListenerEvent {
    override fun invoke(listener: Any) {
        when (kind) {
            12 -> (listener as? ListenerEvent.PlayerReleasedListener)?.onPlayerReleased()
            else -> throw IllegalArgumentException("Unknown listener event kind $kind")
        }
    }
}
