/*
 * Wraps a TextContent as a TextVariant subtype, exposed as value.
 */
package unnamed

class TextValueHolder(@JvmField val value: TextContent) : TextVariant()
