/*
 * Wraps a single WrappedValue as a ValueWrapper subclass.
 */
package unnamed

class ExpressionValueHolder(@JvmField val value: WrappedValue) : ValueWrapper()
