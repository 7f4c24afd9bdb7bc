/*
 * Describes a JSON array as a one-element list of JSON elements. Name, kind, count and flags are
 * fixed here, while element annotations, descriptors and name lookup go to a ListDescriptor built
 * over the JSON element serializer's descriptor.
 */
package unnamed

object JsonArrayDescriptor : SerialDescriptor {
    override val serialName: String = "kotlinx.serialization.json.JsonArray"
    override val kind: GeneralUtils get() = StructureKinds.LIST
    override val elementsCount: Int = 1
    override val annotations: List<Annotation> get() = emptyList()
    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
    /**
     * The delegate is still called with the index, but its answer is dropped and every element is
     * reported as required.
     */
    override fun isElementOptional(index: Int): Boolean {
        delegate.isElementOptional(index)
        return false
    }
    /**
     * Names are the decimal index, so element 3 is named "3".
     */
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
    override val isInline: Boolean = false
    override val isNullable: Boolean = false

    private val delegate: SerialDescriptor = ListDescriptor(JsonElementSerializer.serializer.descriptor, 1)
}
