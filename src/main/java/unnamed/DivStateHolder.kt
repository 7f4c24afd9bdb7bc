/*
 * Wraps a StateContent as a StateVariant subtype, exposed as value.
 */
package unnamed

class DivStateHolder(@JvmField val value: StateContent) : StateVariant()
