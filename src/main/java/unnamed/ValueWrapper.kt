/*
 * Wraps one ValueData as a WrappedValue case, exposing it unchanged as value.
 */
package unnamed

class ValueWrapper(@JvmField val value: ValueData) : WrappedValue()
