/*
 * Wraps an ExpressionContent as an ExpressionVariant subtype, exposed as value.
 */
package unnamed

class ExpressionHolder(@JvmField val value: ExpressionContent) : ExpressionVariant()
