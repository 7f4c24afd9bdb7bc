/*
 * Holds a single ValueData under the ValueWrapperBase type.
 */
package unnamed

class ValueWrapper4(
  val value: ValueData
) : ValueWrapperBase()
