/*
 * Subclass of ValueHolder that holds one HeldValue and adds no behaviour of its own.
 */
package unnamed

class ValueWrapper5 constructor(val value: HeldValue) : ValueHolder()
