/*
 * Wraps a ValueContent as a ValueVariant subtype, exposed as value.
 */
package unnamed

class DivValueHolder(@JvmField val value: ValueContent) : ValueVariant()
