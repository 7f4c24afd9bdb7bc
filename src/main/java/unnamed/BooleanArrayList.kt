/*
 * Boolean storage that grows its array on demand; toArray copies only the first size entries.
 */
package unnamed

class BooleanArrayList : PrimitiveArrayBuilder() {
    lateinit var values: BooleanArray
    var size = 0

    override fun ensureCapacity(i: Int) {
        val old = values
        if (old.size < i) {
            val doubled = old.size * 2
            // For an array of length 4, asking for 5 gives 8, while asking for 20 gives 20.
            values = old.copyOf(if (i < doubled) doubled else i)
        }
    }

    override fun toArray(): Any = values.copyOf(size)

    override fun length(): Int = size
}
