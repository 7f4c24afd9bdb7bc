/*
 * Holds a single HeldRef as a read-only property on top of RefHolderBase.
 */
package unnamed

public class SimpleRefHolder(public val value: HeldRef) : RefHolderBase()
