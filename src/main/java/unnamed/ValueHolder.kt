/*
 * Holds one RawValue as a BaseValue through its value field.
 */
package unnamed

class ValueHolder(@JvmField val value: RawValue) : BaseValue()
