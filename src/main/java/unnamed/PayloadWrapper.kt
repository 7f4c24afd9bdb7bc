/*
 * Wraps one ContentJsonTemplate as a PayloadVariant case, exposing it unchanged as value.
 */
package unnamed

class PayloadWrapper(@JvmField val value: ContentJsonTemplate) : PayloadVariant()
