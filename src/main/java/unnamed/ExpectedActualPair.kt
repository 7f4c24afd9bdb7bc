/*
 * Holds an expected and an actual ValueType as a StateChecks subclass.
 */
package unnamed

class ExpectedActualPair(
    @JvmField val expected: ValueType,
    @JvmField val actual: ValueType
) : StateChecks()
