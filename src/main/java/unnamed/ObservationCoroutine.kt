/*
 * Exposes an owner's observe call as a suspend function value that passes each event on.
 */
package unnamed

internal val ObservationOwner.observeAction: suspend (ObservationEvent) -> Unit
    get() = { value -> observe(value) }
