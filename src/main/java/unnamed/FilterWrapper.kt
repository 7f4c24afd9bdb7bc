/*
 * Wraps one FilterSpec as a FilterVariant case, exposing it unchanged as value.
 */
package unnamed

class FilterWrapper(@JvmField val value: FilterSpec) : FilterVariant()
