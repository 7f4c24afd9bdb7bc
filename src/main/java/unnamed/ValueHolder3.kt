/*
 * Wraps VariantContent as one ValueVariant case.
 */
package unnamed

class ValueHolder3(val value: VariantContent) : ValueVariant()
