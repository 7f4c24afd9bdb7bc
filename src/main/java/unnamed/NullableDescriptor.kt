/*
 * Presents a serial descriptor as its nullable form. The name gains a trailing question mark and
 * isNullable is true, while element queries, kind, annotations and the inline flag come from the
 * wrapped descriptor.
 */
package unnamed

internal class NullableDescriptor(
    private val original: SerialDescriptor
) : SerialDescriptor, KeySetProvider {
    override val serialName: String = original.serialName + "?"

    /**
     * Computed once per instance from the wrapped descriptor, and keys returns this same set on
     * every call.
     */
    private val cachedNames: Set<String> = ChainSolver.cachedSerialNames(original)

    override fun keys(): Set<String> {
        return cachedNames
    }

    override val isNullable: Boolean = true

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val annotations: List<Annotation> get() = original.annotations

    override val kind: SerialKind get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    /**
     * Two wrappers are equal only when their wrapped descriptors are equal. Any object of another
     * class is not equal to a wrapper.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NullableDescriptor -> false
        original != other.original -> false
        else -> true
    }

    override val isInline: Boolean get() = original.isInline

    /**
     * Derived only from the wrapped descriptor, which is the same thing equals compares, so equal
     * wrappers hash alike.
     */
    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
