/*
 * Holds a single HeldValue as a read-only property on top of ValueHolderBase.
 */
package unnamed

public class SimpleValueHolder(public val value: HeldValue) : ValueHolderBase()
