/*
 * Holds a single ValueContent under the ValueBoxBase type.
 */
package unnamed

class ValueBox2(
  val value: ValueContent
) : ValueBoxBase()
