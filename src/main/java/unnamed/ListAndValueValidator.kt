/*
 * Validates a single value and a list according to a numeric typeId fixed at construction; the
 * typeId decides the value's expected boxed type and its bound.
 */
package unnamed

class ListAndValueValidator(@JvmField val typeId: Int) : ValueValidator<Any>, ListValidator<Any> {
    /**
     * Ids 3 and 23 expect a Double in 0.0 to 1.0 inclusive, the long listed set accepts a Long of
     * zero or more, and every other id requires a Long above zero; a value of the wrong type
     * throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean {
        return when (typeId) {
            3, 23 -> {
                // We accept floats from 0.0 to 1.0
                var d: Double = value as Double
                d >= 0.0 && d <= 1.0
            }
            13, 15, 20, 28 -> {
                (value as Long) > 0
            }
            6 -> {
                (value as Long) > 0
            }
            0, 1, 2, 4, 5, 7, 8, 9, 10, 12, 14, 16, 17, 18, 19, 21, 24, 25 -> {
                (value as Long) >= 0
            }
            else -> {
                (value as Long) > 0
            }
        }
    }
    /**
     * Every typeId gets the same rule: the list needs at least one element, and null elements
     * count.
     */
    override fun isNonEmpty(values: List<Any?>): Boolean {
        return when (typeId) {
            11, 22, 26 -> {
                values.size >= 1
            }
            else -> {
                values.size >= 1
            }
        }
    }
}
